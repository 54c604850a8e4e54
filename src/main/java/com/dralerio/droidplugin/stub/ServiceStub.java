/*
 * Declares 120 service classes, StubP00 through StubP119, nested inside an abstract ServiceStub
 * that extends BaseService. Each nested class is concrete and has an empty body. The outer class
 * cannot be constructed, so only the numbered stubs are usable service types. The stubs differ
 * from one another only by name, and all of their behaviour comes from BaseService through
 * ServiceStub. The layout and numbering match ReceiverStub in the same package.
 */
package com.dralerio.droidplugin.stub;

import com.qihoo.SdkProtected.DroidPluginEngine.Keep;

/**
 * Being abstract, ServiceStub may leave abstract methods of BaseService unimplemented. Every
 * nested stub, however, is concrete with an empty body, so this compiles only while ServiceStub or
 * BaseService implements every abstract method. Declaring a new abstract method here would stop
 * all 120 stubs from compiling.
 */
@Keep
public abstract class ServiceStub extends BaseService {

	/**
	 * Because this is a static nested class, it needs no ServiceStub instance and can be created
	 * through its implicit public no-argument constructor. Its binary name is
	 * com.dralerio.droidplugin.stub.ServiceStub$StubP00, the dollar-sign form used when a nested
	 * class is loaded by name.
	 */
	@Keep
	public static class StubP00 extends ServiceStub {}
	@Keep
	public static class StubP01 extends ServiceStub {}
	@Keep
	public static class StubP02 extends ServiceStub {}
	@Keep
	public static class StubP03 extends ServiceStub {}
	@Keep
	public static class StubP04 extends ServiceStub {}
	@Keep
	public static class StubP05 extends ServiceStub {}
	@Keep
	public static class StubP06 extends ServiceStub {}
	@Keep
	public static class StubP07 extends ServiceStub {}
	@Keep
	public static class StubP08 extends ServiceStub {}
	@Keep
	public static class StubP09 extends ServiceStub {}
	@Keep
	public static class StubP10 extends ServiceStub {}
	@Keep
	public static class StubP11 extends ServiceStub {}
	@Keep
	public static class StubP12 extends ServiceStub {}
	@Keep
	public static class StubP13 extends ServiceStub {}
	@Keep
	public static class StubP14 extends ServiceStub {}
	@Keep
	public static class StubP15 extends ServiceStub {}
	@Keep
	public static class StubP16 extends ServiceStub {}
	@Keep
	public static class StubP17 extends ServiceStub {}
	@Keep
	public static class StubP18 extends ServiceStub {}
	@Keep
	public static class StubP19 extends ServiceStub {}
	/**
	 * As with every other stub here, there is no code of its own. A change made in ServiceStub
	 * therefore applies uniformly to all of them, and only a body added to this single class would
	 * set it apart.
	 */
	@Keep
	public static class StubP20 extends ServiceStub {}
	@Keep
	public static class StubP21 extends ServiceStub {}
	@Keep
	public static class StubP22 extends ServiceStub {}
	@Keep
	public static class StubP23 extends ServiceStub {}
	@Keep
	public static class StubP24 extends ServiceStub {}
	@Keep
	public static class StubP25 extends ServiceStub {}
	@Keep
	public static class StubP26 extends ServiceStub {}
	@Keep
	public static class StubP27 extends ServiceStub {}
	@Keep
	public static class StubP28 extends ServiceStub {}
	@Keep
	public static class StubP29 extends ServiceStub {}
	@Keep
	public static class StubP30 extends ServiceStub {}
	@Keep
	public static class StubP31 extends ServiceStub {}
	@Keep
	public static class StubP32 extends ServiceStub {}
	@Keep
	public static class StubP33 extends ServiceStub {}
	@Keep
	public static class StubP34 extends ServiceStub {}
	@Keep
	public static class StubP35 extends ServiceStub {}
	@Keep
	public static class StubP36 extends ServiceStub {}
	@Keep
	public static class StubP37 extends ServiceStub {}
	@Keep
	public static class StubP38 extends ServiceStub {}
	@Keep
	public static class StubP39 extends ServiceStub {}
	@Keep
	public static class StubP40 extends ServiceStub {}
	@Keep
	public static class StubP41 extends ServiceStub {}
	@Keep
	public static class StubP42 extends ServiceStub {}
	@Keep
	public static class StubP43 extends ServiceStub {}
	@Keep
	public static class StubP44 extends ServiceStub {}
	@Keep
	public static class StubP45 extends ServiceStub {}
	@Keep
	public static class StubP46 extends ServiceStub {}
	@Keep
	public static class StubP47 extends ServiceStub {}
	@Keep
	public static class StubP48 extends ServiceStub {}
	@Keep
	public static class StubP49 extends ServiceStub {}
	@Keep
	public static class StubP50 extends ServiceStub {}
	@Keep
	public static class StubP51 extends ServiceStub {}
	@Keep
	public static class StubP52 extends ServiceStub {}
	@Keep
	public static class StubP53 extends ServiceStub {}
	@Keep
	public static class StubP54 extends ServiceStub {}
	@Keep
	public static class StubP55 extends ServiceStub {}
	@Keep
	public static class StubP56 extends ServiceStub {}
	@Keep
	public static class StubP57 extends ServiceStub {}
	@Keep
	public static class StubP58 extends ServiceStub {}
	@Keep
	public static class StubP59 extends ServiceStub {}

	/**
	 * The blank line before this class only groups the source visually. The sequence runs on from
	 * StubP59 without a gap.
	 */
	@Keep
	public static class StubP60 extends ServiceStub {}
	@Keep
	public static class StubP61 extends ServiceStub {}
	@Keep
	public static class StubP62 extends ServiceStub {}
	@Keep
	public static class StubP63 extends ServiceStub {}
	@Keep
	public static class StubP64 extends ServiceStub {}
	@Keep
	public static class StubP65 extends ServiceStub {}
	@Keep
	public static class StubP66 extends ServiceStub {}
	@Keep
	public static class StubP67 extends ServiceStub {}
	@Keep
	public static class StubP68 extends ServiceStub {}
	@Keep
	public static class StubP69 extends ServiceStub {}
	@Keep
	public static class StubP70 extends ServiceStub {}
	@Keep
	public static class StubP71 extends ServiceStub {}
	@Keep
	public static class StubP72 extends ServiceStub {}
	@Keep
	public static class StubP73 extends ServiceStub {}
	@Keep
	public static class StubP74 extends ServiceStub {}
	@Keep
	public static class StubP75 extends ServiceStub {}
	@Keep
	public static class StubP76 extends ServiceStub {}
	@Keep
	public static class StubP77 extends ServiceStub {}
	@Keep
	public static class StubP78 extends ServiceStub {}
	@Keep
	public static class StubP79 extends ServiceStub {}
	@Keep
	public static class StubP80 extends ServiceStub {}
	@Keep
	public static class StubP81 extends ServiceStub {}
	@Keep
	public static class StubP82 extends ServiceStub {}
	@Keep
	public static class StubP83 extends ServiceStub {}
	@Keep
	public static class StubP84 extends ServiceStub {}
	@Keep
	public static class StubP85 extends ServiceStub {}
	@Keep
	public static class StubP86 extends ServiceStub {}
	@Keep
	public static class StubP87 extends ServiceStub {}
	@Keep
	public static class StubP88 extends ServiceStub {}
	@Keep
	public static class StubP89 extends ServiceStub {}

	/**
	 * This group holds the last ten two-digit names, StubP90 through StubP99. After it, the names
	 * widen to three digits.
	 */
	@Keep
	public static class StubP90 extends ServiceStub {}
	@Keep
	public static class StubP91 extends ServiceStub {}
	@Keep
	public static class StubP92 extends ServiceStub {}
	@Keep
	public static class StubP93 extends ServiceStub {}
	@Keep
	public static class StubP94 extends ServiceStub {}
	@Keep
	public static class StubP95 extends ServiceStub {}
	@Keep
	public static class StubP96 extends ServiceStub {}
	@Keep
	public static class StubP97 extends ServiceStub {}
	@Keep
	public static class StubP98 extends ServiceStub {}
	@Keep
	public static class StubP99 extends ServiceStub {}

	/**
	 * From StubP100 onward, names use three digits while earlier names are zero-padded to two. As
	 * a result, text ordering puts StubP100 between StubP10 and StubP11 rather than after StubP99.
	 */
	@Keep
	public static class StubP100 extends ServiceStub {}
	@Keep
	public static class StubP101 extends ServiceStub {}
	@Keep
	public static class StubP102 extends ServiceStub {}
	@Keep
	public static class StubP103 extends ServiceStub {}
	@Keep
	public static class StubP104 extends ServiceStub {}
	@Keep
	public static class StubP105 extends ServiceStub {}
	@Keep
	public static class StubP106 extends ServiceStub {}
	@Keep
	public static class StubP107 extends ServiceStub {}
	@Keep
	public static class StubP108 extends ServiceStub {}
	@Keep
	public static class StubP109 extends ServiceStub {}

	@Keep
	public static class StubP110 extends ServiceStub {}
	@Keep
	public static class StubP111 extends ServiceStub {}
	@Keep
	public static class StubP112 extends ServiceStub {}
	@Keep
	public static class StubP113 extends ServiceStub {}
	@Keep
	public static class StubP114 extends ServiceStub {}
	@Keep
	public static class StubP115 extends ServiceStub {}
	@Keep
	public static class StubP116 extends ServiceStub {}
	@Keep
	public static class StubP117 extends ServiceStub {}
	@Keep
	public static class StubP118 extends ServiceStub {}
	/**
	 * StubP119 closes the set at 120 stubs, indexed 0 to 119, the same count as ReceiverStub. A
	 * further stub would follow the same pattern as StubP120: public, static, empty and extending
	 * ServiceStub.
	 */
	@Keep
	public static class StubP119 extends ServiceStub {}
}
