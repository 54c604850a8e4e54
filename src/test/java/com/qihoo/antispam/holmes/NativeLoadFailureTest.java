/*
 * Checks that when the native library cannot be loaded, the failure is written to a report file
 * under the temp directory, the SDK's init still completes and buildEncryptData adds nothing. The
 * custom runner changes class loading only for this test class, and the app subclass sets the
 * failing state before the normal start.
 */
package com.qihoo.antispam.holmes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.loader.NativeLoader;
import com.tencent.MISS.FenshenApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.File;
import java.nio.file.Files;

import strings.lookup.table.LookupStrings;

/**
 * Its own sandbox, where the native module is loaded anew and left as it is, so that the system
 * loader really looks for the library that does not exist here.
 */
@RunWith(NativeLoadFailureTest.Runner.class)
@Config(application = NativeLoadFailureTest.NoNativeLibraryApp.class)
public class NativeLoadFailureTest {
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // NativeModuleImpl is left uninstrumented so its real static code runs. The loader
            // package is instrumented so NativeLoader lives in the sandbox's class loader and the
            // flag set below is the one the SDK reads.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotInstrumentClass(NativeModuleImpl.class.getName())
                    .addInstrumentedPackage("com.qihoo.antispam.holmes.loader").build();
        }
    }

    /**
     * The failure report lives in a report directory under java.io.tmpdir.
     */
    static final File REPORT = new File(new File(System.getProperty("java.io.tmpdir"), LookupStrings.getReportDir()), ConfigConstants.reportFilename);

    public static class NoNativeLibraryApp extends FenshenApplication {
        @Override
        public void onCreate() {
            // Set before super.onCreate, so the SDK's init already sees the library as
            // unavailable.
            NativeLoader.available = false;
            // Deleting any earlier report means the assertion only sees text from this run.
            REPORT.delete();
            // Without extras, but it gives the battery reading a sticky intent to find.
            sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
            super.onCreate();
        }
    }

    @Test
    public void aFailedLoadIsReportedToAFileAndTheInitGoesOn() throws Exception {
        HolmesContextImpl impl = (HolmesContextImpl) HolmesHost.instance.future.get();
        // Draining the executor lets tasks queued by the init, such as the failure report, finish.
        HolmesHost.instance.executor.submit(() -> 0).get();
        assertTrue(impl.initialized);
        assertFalse(NativeModuleImpl.sLoadSuccess);
        // UnsatisfiedLinkError is what the JVM throws when a native library cannot be found or
        // linked.
        assertTrue(new String(Files.readAllBytes(REPORT.toPath())).contains(UnsatisfiedLinkError.class.getName()));
        JSONObject info = new JSONObject();
        // With the load failed, buildEncryptData leaves the output object empty.
        impl.monitor.nativeModule.buildEncryptData(RuntimeEnvironment.getApplication(), info, new JSONObject().put("key", 1));
        assertEquals(0, info.length());
        REPORT.delete();
    }
}
