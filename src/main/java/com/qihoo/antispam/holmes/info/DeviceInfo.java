/*
 * Groups string attribute keys into static nested classes that serve only as namespaces. Most
 * holders expose public static final String constants and have no methods, so callers reach a key
 * as DeviceInfo.BuildInfo.ATTRS_NQ17 without creating any object. Two holders, SDCardInfo and
 * SocInfo, break this pattern with a mutable instance field. One key, ATTRS_NQ102, sits directly
 * on the outer class.
 */
package com.qihoo.antispam.holmes.info;

/**
 * DeviceInfo holds no state of its own apart from the ATTRS_NQ102 constant. Every nested class is
 * declared static, so none of them keeps a reference to a DeviceInfo instance and each can be used
 * on its own.
 */
public class DeviceInfo {


    /**
     * This is the largest key group. Each value is set from a string literal, which makes it a
     * compile-time constant that the Java compiler copies into every class that reads it. Changing
     * a value here therefore reaches those callers only after they are recompiled.
     */
    public static class TelephonyInfo {
        public static final String ATTRS_NQ104 = "nq104";
        public static final String ATTRS_NQ122 = "nq122";
        public static final String ATTRS_NQ87 = "nq87";
        public static final String ATTRS_NQ105 = "nq105";
        public static final String ATTRS_NQ22 = "nq22";
        public static final String ATTRS_NQ3 = "nq3";
        /**
         * The constant name keeps the dollar sign from its value. A dollar sign is a legal
         * character in a Java identifier, so the name compiles as written.
         */
        public static final String ATTRS_$M2 = "$m2";
        public static final String ATTRS_NQ97 = "nq97";
        public static final String ATTRS_NQ101 = "nq101";
        public static final String ATTRS_NQ86 = "nq86";
        public static final String ATTRS_NQ85 = "nq85";
        public static final String ATTRS_NQ121 = "nq121";
        public static final String ATTRS_NQ100 = "nq100";
        public static final String ATTRS_NQ127 = "nq127";
        public static final String ATTRS_NQ68 = "nq68";
        public static final String ATTRS_NQ124 = "nq124";

        public static final String ATTRS_NQ51 = "nq51";
        public static final String ATTRS_NQ21 = "nq21";
        public static final String ATTRS_NQ69 = "nq69";
        public static final String ATTRS_NQ55 = "nq55";
        public static final String ATTRS_NQ120 = "nq120";
        public static final String ATTRS_NQ125 = "nq125";
        public static final String ATTRS_NQ129 = "nq129";
        public static final String ATTRS_NQ50 = "nq50";
        public static final String ATTRS_NQ76 = "nq76";
        public static final String ATTRS_NQ4 = "nq4";
        public static final String ATTRS_NQ49 = "nq49";
        public static final String ATTRS_NQ77 = "nq77";
        public static final String ATTRS_NQ98 = "nq98";
        public static final String ATTRS_NQ117 = "nq117";
        public static final String ATTRS_NQ5 = "nq5";
        public static final String ATTRS_NQ58 = "nq58";
        public static final String ATTRS_NQ115 = "nq115";
        public static final String ATTRS_NQ126 = "nq126";
        public static final String ATTRS_NQ2 = "nq2";
        public static final String ATTRS_NQ128 = "nq128";
        public static final String ATTRS_NQ57 = "nq57";
        public static final String ATTRS_NQ52 = "nq52";
        public static final String ATTRS_NQ71 = "nq71";
        public static final String ATTRS_NQ70 = "nq70";
        public static final String ATTRS_NQ59 = "nq59";
        public static final String ATTRS_NQ60 = "nq60";
        public static final String ATTRS_NQ65 = "nq65";
        public static final String ATTRS_NQ99 = "nq99";
        public static final String ATTRS_NQ116 = "nq116";
        public static final String ATTRS_NQ119 = "nq119";
        public static final String ATTRS_NQ123 = "nq123";
        public static final String ATTRS_NQ88 = "nq88";
        public static final String ATTRS_NQ89 = "nq89";
        public static final String ATTRS_NQ118 = "nq118";
        public static final String ATTRS_NQ90 = "nq90";

        /**
         * From here on, the values no longer follow the nq-plus-number form. The constant names
         * still mirror their values in upper case, except for ATTRS_qdsoldM2 below.
         */
        public static final String ATTRS_JEH = "jeh";
        public static final String ATTRS_JDA = "jda";
        public static final String ATTRS_JAA = "jaa";
        public static final String ATTRS_JAI = "jai";
        public static final String ATTRS_JAP = "jap";
        public static final String ATTRS_JDE = "jde";
        public static final String ATTRS_JAE = "jae";
        public static final String ATTRS_JAB = "jab";
        public static final String ATTRS_NQ74 = "nq74";
        public static final String ATTRS_APPCODE = "appcode";
        public static final String ATTRS_SID = "sid";
        public static final String ATTRS_MID = "mid";
        /**
         * Here the constant name and its value differ, and the string the constant carries is
         * qom2. A text search for that value will not turn up this name's spelling, and the
         * reverse also holds.
         */
        public static final String ATTRS_qdsoldM2 = "qom2";
        public static final String ATTRS_AID = "aid";

    }

    /**
     * The key groups from here to AddressInfo hold only nq-numbered values. Within a group the
     * numbers are neither contiguous nor always ascending, so where a new key is placed tells
     * nothing about its number.
     */
    public static class PackageInfo {
        public static final String ATTRS_NQ15 = "nq15";
        public static final String ATTRS_NQ78 = "nq78";
        public static final String ATTRS_NQ80 = "nq80";
        public static final String ATTRS_NQ56 = "nq56";
        public static final String ATTRS_NQ61 = "nq61";
        public static final String ATTRS_NQ62 = "nq62";
        public static final String ATTRS_NQ79 = "nq79";
        public static final String ATTRS_NQ63 = "nq63";
        public static final String ATTRS_NQ75 = "nq75";
        public static final String ATTRS_NQ103 = "nq103";
        public static final String ATTRS_NQ81 = "nq81";

    }


    public static class DisplayMetricsInfo {
        public static final String ATTRS_NQ6 = "nq6";
        public static final String ATTRS_NQ7 = "nq7";
        public static final String ATTRS_NQ8 = "nq8";
        public static final String ATTRS_NQ9 = "nq9";
        public static final String ATTRS_NQ11 = "nq11";

    }

    /**
     * The blank lines inside this group only split the constants visually. All of them are members
     * of SystemSettingsInfo alike.
     */
    public static class SystemSettingsInfo {

        public static final String ATTRS_NQ10 = "nq10";
        public static final String ATTRS_NQ64 = "nq64";

        public static final String ATTRS_NQ23 = "nq23";
        public static final String ATTRS_NQ24 = "nq24";
        public static final String ATTRS_NQ67 = "nq67";
        public static final String ATTRS_NQ83 = "nq83";

        public static final String ATTRS_NQ47 = "nq47";


    }


    public static class GlobalSettingsInfo {

        public static final String ATTRS_NQ36 = "nq36";
        public static final String ATTRS_NQ37 = "nq37";

    }

    public static class BuildInfo {

        public static final String ATTRS_NQ17 = "nq17";
        public static final String ATTRS_NQ18 = "nq18";
        public static final String ATTRS_NQ19 = "nq19";
        public static final String ATTRS_NQ20 = "nq20";
        public static final String ATTRS_NQ25 = "nq25";
        public static final String ATTRS_NQ26 = "nq26";
        public static final String ATTRS_NQ27 = "nq27";
        public static final String ATTRS_NQ28 = "nq28";
        public static final String ATTRS_NQ29 = "nq29";
        public static final String ATTRS_NQ30 = "nq30";
        public static final String ATTRS_NQ31 = "nq31";

    }

    public static class BatteryInfo {
        public static final String ATTRS_NQ13 = "nq13";
        public static final String ATTRS_NQ14 = "nq14";
        public static final String ATTRS_NQ16 = "nq16";
    }

    public static class PropertiesInfo {

        public static final String ATTRS_NQ39 = "nq39";

        public static final String ATTRS_NQ40 = "nq40";
        public static final String ATTRS_NQ82 = "nq82";
        public static final String ATTRS_NQ84 = "nq84";
        public static final String ATTRS_NQ41 = "nq41";
    }


    /**
     * CpuModelInfo, CpuRatelInfo, MemoryRatelInfo, CpuCoresInfo and AddressInfo each hold a single
     * static constant. They are read exactly like the larger groups, for example
     * DeviceInfo.CpuCoresInfo.ATTRS_NQ33.
     */
    public static class CpuModelInfo {
        public static final String ATTRS_NQ32 = "nq32";
    }

    public static class CpuRatelInfo {
        public static final String ATTRS_NQ95 = "nq95";

    }

    public static class MemoryRatelInfo {
        public static final String ATTRS_NQ96 = "nq96";
    }

    public static class CpuCoresInfo {
        public static final String ATTRS_NQ33 = "nq33";
    }

    public static class AddressInfo {
        public static final String ATTRS_NQ42 = "nq42";
    }

    /**
     * Unlike the key holders above, SDCardInfo stores data. nq34 is a non-final instance field, so
     * a caller must create an instance to use it. The field starts as null until assigned, and
     * each instance keeps its own value.
     */
    public static class SDCardInfo {
        public String nq34;
    }

    /**
     * SocInfo follows the same instance-field pattern with nq43. That field is likewise null on a
     * new instance until something sets it.
     */
    public static class SocInfo {
        public String nq43;
    }

    /**
     * This is the only key declared on DeviceInfo itself rather than in a nested group. It is read
     * as DeviceInfo.ATTRS_NQ102.
     */
    public static final String ATTRS_NQ102 = "nq102";

}
