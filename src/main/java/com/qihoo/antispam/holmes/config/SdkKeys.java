/*
 * Lists seven key names taken from LookupStrings once, at class load, in a fixed order; the array
 * is public and mutable.
 */
package com.qihoo.antispam.holmes.config;

import encoded.text.strings.LookupStrings;

public class SdkKeys {

    public static String[] keyNames = {
            LookupStrings.firstKeyName(),
            LookupStrings.secondKeyName(),
            LookupStrings.thirdKeyName(),
            LookupStrings.fourthKeyName(),
            LookupStrings.fifthKeyName(),
            LookupStrings.sixthKeyName(),
            LookupStrings.seventhKeyName()
    };
    
}
