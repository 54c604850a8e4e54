/*
 * Tests the OAID lookup under Robolectric: the factory that picks a loader for a brand, each
 * vendor loader against a faked content provider or bound service, the system-variant switch, the
 * app-level fetch that caches the id, and the token cipher. Before each test the factory's cached
 * provider is cleared and the fake vendor service is set to answer "vendor-oaid" with permission.
 * A test that needs a vendor then installs its package or registers its provider itself. Answers
 * arrive through OAIDInfoCallback, which Result turns into fields plus a latch, so a test can
 * block until either callback has run.
 */
package com.qihoo360.ld.sdk.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import app.ui.DeviceInfoUtil;
import app.ui.TokenCipher;

import com.qihoo360.ld.sdk.LDSdk;
import com.qihoo360.ld.sdk.a.b;
import com.qihoo360.ld.sdk.oaid.core.ExecutorCallback;
import com.qihoo360.ld.sdk.oaid.core.OaidLoader;
import com.qihoo360.ld.sdk.oaid.core.OaidProviderFactory;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider15;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider2;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider6;
import com.qihoo360.ld.sdk.oaid.impl.OaidVendorProvider8;
import com.qihoo360.ld.sdk.oaid.provider.OaidDefaultProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.security.GeneralSecurityException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import encoded.strings.pool.Columns;
import encoded.strings.table.LookupStrings;
import vendor.oaid.VendorOaidProvider;
import vendor.oaid.VendorOaidService;

@RunWith(RobolectricTestRunner.class)
public class OaidTest {
    /**
     * The Robolectric application whose package manager the install and serve helpers fake.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The provider the factory had cached when the test began, chosen by the load made at app
     * start before any fake was registered.
     */
    OaidLoader startProvider;

    /** What a load answered: the id, or the error code (0 for none). */
    static class Result implements OAIDInfoCallback {
        /**
         * Either callback counts this down, so await returns after the first answer of either
         * kind.
         */
        final CountDownLatch done = new CountDownLatch(1);
        boolean available;
        String oaid;
        /**
         * Stays 0 after a success; the error codes these tests expect are 101 and 103.
         */
        int code;
        /**
         * Set only on success, so a test can check which thread delivered the id; it stays null
         * after an error.
         */
        Thread thread;

        public void onOAIDGetComplete(boolean available, String oaid) {
            this.available = available;
            this.oaid = oaid;
            thread = Thread.currentThread();
            done.countDown();
        }

        /**
         * The error path leaves oaid and thread untouched.
         */
        public void onOAIDGetError(boolean available, int errCode, Exception exception) {
            this.available = available;
            this.code = errCode;
            done.countDown();
        }

        Result await() throws InterruptedException {
            // Fails the test instead of hanging when neither callback arrives within five seconds.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            return this;
        }
    }

    @After
    public void forgetProvider() {
        // The factory caches its choice in impl, so clearing it keeps one test's provider from
        // being handed back in the next.
        OaidProviderFactory.impl = null;
    }

    @Before
    public void startFresh() throws Exception {
        // Submitting an empty task and waiting on it lets earlier work on the SDK executor run
        // before impl is read and cleared.
        LDSdk.executor.submit(() -> { }).get(); // the start's own load is over
        startProvider = OaidProviderFactory.impl;
        OaidProviderFactory.impl = null;
        // Tests change the fake service's answer and permission, so both are restored here.
        VendorOaidService.oaid = "vendor-oaid";
        VendorOaidService.allowed = true;
    }

    /**
     * Registers a bare package so the package manager reports it installed; loaders that look for
     * a vendor app see it only after this.
     */
    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The authority is taken from the URI and reused as the package name, so a query or call on
     * that URI reaches VendorOaidProvider.
     */
    void serve(String uri) {
        ProviderInfo info = new ProviderInfo();
        info.authority = Uri.parse(uri).getAuthority();
        info.name = VendorOaidProvider.class.getName();
        info.packageName = info.authority;
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        Robolectric.setupContentProvider(VendorOaidProvider.class, info.authority);
    }

    Result load(OaidLoader loader) throws InterruptedException {
        Result result = new Result();
        loader.loadOaid(result);
        // A loader may post its answer to the main looper, which under Robolectric runs only when
        // idled; without this the await would time out.
        shadowOf(Looper.getMainLooper()).idle();
        return result.await();
    }

    @Test
    public void factoryPicksTheBrandsProviderThenTheGenericOneThenTheDefault() throws Exception {
        assertTrue(startProvider instanceof OaidDefaultProvider); // the start asked; nothing here serves an OAID
        // Each getProvider below is preceded by clearing impl, because the factory otherwise
        // returns its cached choice.
        assertTrue(OaidProviderFactory.getProvider(app, Columns.brandOfVendorProvider8()) instanceof OaidVendorProvider8);
        OaidProviderFactory.impl = null;
        // With no content provider registered, this brand falls back to the default provider.
        assertTrue(OaidProviderFactory.getProvider(app, Columns.brandOfVendorProvider6()) instanceof OaidDefaultProvider);
        OaidProviderFactory.impl = null;
        install(LookupStrings.provider15PackageName());
        // Once the generic vendor package is installed, it wins over the brand's own loader.
        OaidLoader generic = OaidProviderFactory.getProvider(app, Columns.brandOfVendorProvider6());
        assertTrue(generic instanceof OaidVendorProvider15);
        // impl was not cleared, so a different brand gets the same cached instance.
        assertSame(generic, OaidProviderFactory.getProvider(app, Columns.brandOfVendorProvider8()));

        Result error = new Result();
        new OaidDefaultProvider().loadOaid(new ExecutorCallback(error, Executors.newSingleThreadExecutor()));
        // The default provider always reports error 103 with available false.
        assertEquals(103, error.await().code);
        assertFalse(error.available);
        serve(LookupStrings.provider6Uri());
        Result found = new Result();
        new OaidVendorProvider6(app).loadOaid(new ExecutorCallback(found, Executors.newSingleThreadExecutor()));
        assertEquals("vendor-oaid", found.await().oaid);
        assertTrue(found.available);
        // A success passed through ExecutorCallback is delivered on the executor's thread, not on
        // the test thread.
        assertNotSame(Thread.currentThread(), found.thread);
    }

    @Test
    public void boundVendorServiceAnswersItsIdOrWhyNot() throws Exception {
        OaidVendorProvider15 provider = new OaidVendorProvider15(app);
        assertEquals(103, load(provider).code); // the vendor app is not installed
        install(LookupStrings.provider15PackageName());
        assertEquals(101, load(provider).code); // installed, but no service answers
        // Binds the fake service's binder to this component, so the provider's bind connects.
        Intent bind = new Intent().setClassName(LookupStrings.provider15ServicePackage(), LookupStrings.provider15BindClass());
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.setupService(VendorOaidService.class).onBind(bind));
        assertEquals("vendor-oaid", load(provider).oaid);
        // With permission withdrawn the service still connects but the answer is error 101.
        VendorOaidService.allowed = false;
        assertEquals(101, load(provider).code);
        // The three loads after the install account for three unbound connections.
        assertEquals(3, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void vendorContentProvidersAnswerTheirIdOrNothing() throws Exception {
        OaidVendorProvider6 query = new OaidVendorProvider6(app);
        OaidVendorProvider8 call = new OaidVendorProvider8(app);
        assertFalse(query.isLoaded());
        serve(LookupStrings.provider6Uri());
        serve(LookupStrings.provider8Uri());
        assertEquals("vendor-oaid", load(query).oaid);
        assertEquals("vendor-oaid", load(call).oaid);
        // A null id from the fake gives error 101 both to the query loader and to the call loader.
        VendorOaidService.oaid = null;
        assertEquals(101, load(query).code);
        assertEquals(101, load(call).code);
    }

    @Test
    public void systemVariantPicksTheHandler() throws Exception {
        assertEquals(103, load(new OaidVendorProvider2(app)).code); // no variant on this system
        // The system property picks the variant, and only that variant's URI is served.
        ShadowSystemProperties.override(LookupStrings.variantProperty(), LookupStrings.provider2VariantOne());
        serve(LookupStrings.variantOneUri());
        assertEquals("vendor-oaid", load(new OaidVendorProvider2(app)).oaid);
        ShadowSystemProperties.override(LookupStrings.variantProperty(), "a later variant");
        // An unknown variant throws from loadOaid itself, not through the error callback.
        assertThrows(IllegalArgumentException.class, () -> new OaidVendorProvider2(app).loadOaid(new Result()));
    }

    @Test
    public void appReadsTheDeviceIdOfTheBrandsProvider() throws Exception {
        // Setting the brand steers the app's fetch to provider 6; the same id must then show in
        // the cache, the SDK's device id and the device-info JSON.
        ShadowBuild.setBrand(Columns.brandOfVendorProvider6());
        serve(LookupStrings.provider6Uri());
        Result result = new Result();
        DeviceInfoUtil.fetchOaid(result);
        assertEquals("vendor-oaid", result.await().oaid);
        assertEquals("vendor-oaid", DeviceInfoUtil.getCachedOaid());
        assertEquals("vendor-oaid", LDSdk.getDeviceId());
        assertEquals("vendor-oaid", new JSONObject(DeviceInfoUtil.getDeviceInfo()).getString(
                protect.strings.table.LookupStrings.deviceInfoOaidKey()));
    }

    @Test
    public void tokenCipherRoundTrip() throws Exception {
        String token = TokenCipher.getToken();
        // getToken returns the very same instance on a second call.
        assertSame(token, TokenCipher.getToken());
        assertTrue(new String(Base64.decode(token, Base64.NO_WRAP)).endsWith(b.b() + b.c()));
        byte[] secret = TokenCipher.encrypt(token, "device 42");
        // Read as single bytes, the ciphertext is not the plain text.
        assertNotEquals("device 42", new String(secret, "ISO-8859-1"));
        assertEquals("device 42", TokenCipher.decrypt(token, secret));
        // A one-byte wrong key either throws or decrypts to other text; both outcomes pass.
        try {
            assertNotEquals("device 42", TokenCipher.decrypt(Base64.encodeToString(new byte[] {1}, Base64.NO_WRAP), secret));
        } catch (GeneralSecurityException expected) {
            // a wrong key mostly fails on the padding
        }
    }
}
