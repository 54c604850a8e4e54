/*
 * Turns strings into hex digests: digestHex hashes one value, toHex renders the digest bytes, and
 * hashSet applies digestHex to the first eight characters of each entry in a set. The algorithm,
 * charset, padding digit, and the placeholder and rejected values all come from LookupStrings.
 * Each method first calls PatchProxy with changeQuickRedirect and its own index, and returns the
 * proxy result instead when isSupported is true. digestHex reports skipped or failed input as an
 * empty string.
 */
package com.qihoo.antispam.device2;

import android.text.TextUtils;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import encoded.strings.lookup.LookupStrings;

public class HashUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String digestHex(String text) {
        // Fetched before the proxy check, so this lookup runs even when the proxy result is
        // returned.
        String placeholder = LookupStrings.placeholderValue();
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 357, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Stays empty unless hashing finishes and passes the rejected-hash check, so a skipped
        // placeholder and a thrown error both yield an empty string.
        String hash = "";
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // Placeholder values are not hashed
            if (!text.isEmpty() && !text.equals("") && !text.equals(placeholder) && !text.equalsIgnoreCase(placeholder) && !text.equals(LookupStrings.placeholderExact()) && !text.equalsIgnoreCase(LookupStrings.placeholderIgnoreCase()) && !text.equals(LookupStrings.placeholderAlternative())) {
                MessageDigest digest = MessageDigest.getInstance(LookupStrings.digestAlgorithm());
                digest.update(text.getBytes(LookupStrings.charsetName()));
                hash = toHex(digest.digest());
                // A digest equal to rejectedHash in any letter case is reported as empty, the same
                // as having no input.
                if (hash.equalsIgnoreCase(LookupStrings.rejectedHash())) {
                    hash = "";
                }
            }
        } catch (Throwable th) {
            // Any Throwable, such as an unknown algorithm or charset, is logged at error level,
            // and the method still returns hash, which is normally still empty.
            Logger.error(th, null, new Object[0]);
        }
        return hash;
    }

    public static String toHex(byte[] binary) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{binary}, null, changeQuickRedirect, true, 358, new Class[]{byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = new StringBuilder(64);
        for (byte b : binary) {
            // Masking undoes sign extension, so byte -1 becomes 255 and prints as ff rather than
            // ffffffff.
            int intValue = b & 255;
            // Integer.toHexString gives a single digit below 16, so hexPadding goes first; for
            // example, byte 10 yields the padding followed by a.
            if (intValue < 16) {
                sb.append(LookupStrings.hexPadding());
            }
            sb.append(Integer.toHexString(intValue));
        }
        return sb.toString();
    }

    public static Set hashSet(Set source) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, null, changeQuickRedirect, true, 360, new Class[]{Set.class}, Set.class);
        if (proxyResult.isSupported) {
            return (Set) proxyResult.result;
        }
        // Null and empty input both give null, not an empty set.
        if (source == null || source.isEmpty()) {
            return null;
        }
        Set result = new HashSet(2);
        // Only the first 8 characters of each entry are hashed
        for (String domain : (Set<String>) source) {
            // Entries are cast to String, so other element types throw ClassCastException. Entries
            // sharing their first eight characters collapse into one result: abcdefghXY and
            // abcdefghZ both hash abcdefgh.
            if (domain.length() >= 8) {
                result.add(digestHex(domain.substring(0, 8)));
            } else {
                result.add(digestHex(domain));
            }
        }
        return result;
    }
}
