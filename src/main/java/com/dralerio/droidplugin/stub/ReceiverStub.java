/*
 * Declares 120 receiver classes, StubP00 through StubP119, nested inside ReceiverStub, which
 * extends BaseReceiver. Each nested class is an empty subclass, so it inherits all of its
 * behaviour from BaseReceiver through ReceiverStub. Because no stub adds a field or method, the
 * only thing that tells one stub from another is its class name. Any code that picks a stub
 * therefore works from those names. ReceiverStub itself is not abstract, so it is also a receiver
 * type that can be instantiated alongside its nested classes.
 */
package com.dralerio.droidplugin.stub;

import com.qihoo.SdkProtected.DroidPluginEngine.Keep;

/**
 * Unlike ServiceStub in the same package, this class is concrete and can be constructed directly.
 * Any method written or overridden here reaches all 120 nested stubs at once, because none of them
 * declares members of its own.
 */
@Keep
public class ReceiverStub extends BaseReceiver {

    /**
     * Each stub is a static nested class, so it can be created by reflection without an enclosing
     * ReceiverStub instance. Its binary name uses a dollar sign, as in
     * com.dralerio.droidplugin.stub.ReceiverStub$StubP00, which is the form Class.forName expects
     * for nested classes.
     */
    @Keep
	public static class StubP00 extends ReceiverStub {}
    @Keep
	public static class StubP01 extends ReceiverStub {}
    @Keep
	public static class StubP02 extends ReceiverStub {}
    @Keep
	public static class StubP03 extends ReceiverStub {}
    @Keep
	public static class StubP04 extends ReceiverStub {}
    @Keep
	public static class StubP05 extends ReceiverStub {}
    @Keep
	public static class StubP06 extends ReceiverStub {}
    @Keep
	public static class StubP07 extends ReceiverStub {}
    @Keep
	public static class StubP08 extends ReceiverStub {}
    @Keep
	public static class StubP09 extends ReceiverStub {}
    @Keep
	public static class StubP10 extends ReceiverStub {}
    @Keep
	public static class StubP11 extends ReceiverStub {}
    @Keep
	public static class StubP12 extends ReceiverStub {}
    @Keep
	public static class StubP13 extends ReceiverStub {}
    @Keep
	public static class StubP14 extends ReceiverStub {}
    @Keep
	public static class StubP15 extends ReceiverStub {}
    @Keep
	public static class StubP16 extends ReceiverStub {}
    @Keep
	public static class StubP17 extends ReceiverStub {}
    @Keep
	public static class StubP18 extends ReceiverStub {}
    @Keep
	public static class StubP19 extends ReceiverStub {}
    /**
     * Every stub is declared public, so its implicit no-argument constructor is public too. Java
     * gives a default constructor the same access as its class, and this lets the stub be
     * instantiated from outside the package.
     */
    @Keep
	public static class StubP20 extends ReceiverStub {}
    @Keep
	public static class StubP21 extends ReceiverStub {}
    @Keep
	public static class StubP22 extends ReceiverStub {}
    @Keep
	public static class StubP23 extends ReceiverStub {}
    @Keep
	public static class StubP24 extends ReceiverStub {}
    @Keep
	public static class StubP25 extends ReceiverStub {}
    @Keep
	public static class StubP26 extends ReceiverStub {}
    @Keep
	public static class StubP27 extends ReceiverStub {}
    @Keep
	public static class StubP28 extends ReceiverStub {}
    @Keep
	public static class StubP29 extends ReceiverStub {}
    @Keep
	public static class StubP30 extends ReceiverStub {}
    @Keep
	public static class StubP31 extends ReceiverStub {}
    @Keep
	public static class StubP32 extends ReceiverStub {}
    @Keep
	public static class StubP33 extends ReceiverStub {}
    @Keep
	public static class StubP34 extends ReceiverStub {}
    @Keep
	public static class StubP35 extends ReceiverStub {}
    @Keep
	public static class StubP36 extends ReceiverStub {}
    @Keep
	public static class StubP37 extends ReceiverStub {}
    @Keep
	public static class StubP38 extends ReceiverStub {}
    @Keep
	public static class StubP39 extends ReceiverStub {}
    @Keep
	public static class StubP40 extends ReceiverStub {}
    @Keep
	public static class StubP41 extends ReceiverStub {}
    @Keep
	public static class StubP42 extends ReceiverStub {}
    @Keep
	public static class StubP43 extends ReceiverStub {}
    @Keep
	public static class StubP44 extends ReceiverStub {}
    @Keep
	public static class StubP45 extends ReceiverStub {}
    @Keep
	public static class StubP46 extends ReceiverStub {}
    @Keep
	public static class StubP47 extends ReceiverStub {}
    @Keep
	public static class StubP48 extends ReceiverStub {}
    @Keep
	public static class StubP49 extends ReceiverStub {}
    @Keep
	public static class StubP50 extends ReceiverStub {}
    @Keep
	public static class StubP51 extends ReceiverStub {}
    @Keep
	public static class StubP52 extends ReceiverStub {}
    @Keep
	public static class StubP53 extends ReceiverStub {}
    @Keep
	public static class StubP54 extends ReceiverStub {}
    @Keep
	public static class StubP55 extends ReceiverStub {}
    @Keep
	public static class StubP56 extends ReceiverStub {}
    @Keep
	public static class StubP57 extends ReceiverStub {}
    @Keep
	public static class StubP58 extends ReceiverStub {}
    @Keep
	public static class StubP59 extends ReceiverStub {}

    /**
     * The blank line before this class only groups the source visually. The numbering continues
     * from StubP59 with no gap, and this group ends at StubP89.
     */
    @Keep
	public static class StubP60 extends ReceiverStub {}
    @Keep
	public static class StubP61 extends ReceiverStub {}
    @Keep
	public static class StubP62 extends ReceiverStub {}
    @Keep
	public static class StubP63 extends ReceiverStub {}
    @Keep
	public static class StubP64 extends ReceiverStub {}
    @Keep
	public static class StubP65 extends ReceiverStub {}
    @Keep
	public static class StubP66 extends ReceiverStub {}
    @Keep
	public static class StubP67 extends ReceiverStub {}
    @Keep
	public static class StubP68 extends ReceiverStub {}
    @Keep
	public static class StubP69 extends ReceiverStub {}
    @Keep
	public static class StubP70 extends ReceiverStub {}
    @Keep
	public static class StubP71 extends ReceiverStub {}
    @Keep
	public static class StubP72 extends ReceiverStub {}
    @Keep
	public static class StubP73 extends ReceiverStub {}
    @Keep
	public static class StubP74 extends ReceiverStub {}
    @Keep
	public static class StubP75 extends ReceiverStub {}
    @Keep
	public static class StubP76 extends ReceiverStub {}
    @Keep
	public static class StubP77 extends ReceiverStub {}
    @Keep
	public static class StubP78 extends ReceiverStub {}
    @Keep
	public static class StubP79 extends ReceiverStub {}
    @Keep
	public static class StubP80 extends ReceiverStub {}
    @Keep
	public static class StubP81 extends ReceiverStub {}
    @Keep
	public static class StubP82 extends ReceiverStub {}
    @Keep
	public static class StubP83 extends ReceiverStub {}
    @Keep
	public static class StubP84 extends ReceiverStub {}
    @Keep
	public static class StubP85 extends ReceiverStub {}
    @Keep
	public static class StubP86 extends ReceiverStub {}
    @Keep
	public static class StubP87 extends ReceiverStub {}
    @Keep
	public static class StubP88 extends ReceiverStub {}
    @Keep
	public static class StubP89 extends ReceiverStub {}

    /**
     * All stubs in this group are identical in code to the earlier ones. Giving one stub different
     * behaviour would mean adding a body to that single class, and the rest would be left
     * unchanged.
     */
    @Keep
	public static class StubP90 extends ReceiverStub {}
    @Keep
	public static class StubP91 extends ReceiverStub {}
    @Keep
	public static class StubP92 extends ReceiverStub {}
    @Keep
	public static class StubP93 extends ReceiverStub {}
    @Keep
	public static class StubP94 extends ReceiverStub {}
    @Keep
	public static class StubP95 extends ReceiverStub {}
    @Keep
	public static class StubP96 extends ReceiverStub {}
    @Keep
	public static class StubP97 extends ReceiverStub {}
    @Keep
	public static class StubP98 extends ReceiverStub {}
    @Keep
	public static class StubP99 extends ReceiverStub {}
    /**
     * Indices below 100 are zero-padded to two digits, as in StubP05, but from here on names use
     * three digits. A plain string sort therefore places StubP100 between StubP10 and StubP11, so
     * ordering these classes by name needs the number parsed rather than compared as text.
     */
    @Keep
	public static class StubP100 extends ReceiverStub {}
    @Keep
	public static class StubP101 extends ReceiverStub {}
    @Keep
	public static class StubP102 extends ReceiverStub {}
    @Keep
	public static class StubP103 extends ReceiverStub {}
    @Keep
	public static class StubP104 extends ReceiverStub {}
    @Keep
	public static class StubP105 extends ReceiverStub {}
    @Keep
	public static class StubP106 extends ReceiverStub {}
    @Keep
	public static class StubP107 extends ReceiverStub {}
    @Keep
	public static class StubP108 extends ReceiverStub {}
    @Keep
	public static class StubP109 extends ReceiverStub {}

    @Keep
	public static class StubP110 extends ReceiverStub {}
    @Keep
	public static class StubP111 extends ReceiverStub {}
    @Keep
	public static class StubP112 extends ReceiverStub {}
    @Keep
	public static class StubP113 extends ReceiverStub {}
    @Keep
	public static class StubP114 extends ReceiverStub {}
    @Keep
	public static class StubP115 extends ReceiverStub {}
    @Keep
	public static class StubP116 extends ReceiverStub {}
    @Keep
	public static class StubP117 extends ReceiverStub {}
    @Keep
	public static class StubP118 extends ReceiverStub {}
    /**
     * StubP119 is the last stub, which gives 120 in all for indices 0 to 119. A further stub would
     * follow the same pattern as StubP120: public, static, empty, annotated with Keep and
     * extending ReceiverStub.
     */
    @Keep
	public static class StubP119 extends ReceiverStub {}
}
