/*
 * Builds one unsigned archive, signs copies of it with two fresh self-signed RSA keys through
 * JarSigner, and makes tampered copies of the host-signed one. It then checks how DexVerify and
 * CertChainVerify judge each archive. The archives and the host certificate are made once per
 * class and shared by all tests, so no test may change them. hostWithCertificate makes the app's
 * own package carry the host certificate, and the package comparisons are measured against that.
 */
package com.qihoo360.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import com.qihoo360.common.file.DexVerify;
import com.qihoo360.common.utils.CertChainVerify;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Filled once by archives() before any test runs.
     */
    static File unsigned, hostSigned, foreignSigned;
    static X509Certificate hostCert;

    /** A key pair with a self-signed certificate, made by the JDK's keytool. */
    static KeyStore.PrivateKeyEntry key(String alias) throws Exception {
        File store = new File(tmp.getRoot(), alias + ".p12");
        // Runs the JDK's keytool to make a 2048-bit RSA key with a self-signed certificate valid
        // for 365 days, in a PKCS12 store under the temporary folder.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-alias", alias, "-dname", "CN=" + alias,
                "-validity", "365", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret")
                .redirectErrorStream(true).start();
        // The output, with the error stream merged in, is read to the end so keytool cannot block
        // on a full pipe before waitFor. Exit code 0 is required.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "secret".toCharArray());
        }
        return (KeyStore.PrivateKeyEntry) ks.getEntry(alias, new KeyStore.PasswordProtection("secret".toCharArray()));
    }

    static File sign(KeyStore.PrivateKeyEntry key, String name) throws Exception {
        // The certificate path holds only the self-signed certificate, and every signed copy
        // starts from the same unsigned archive.
        CertPath path = CertificateFactory.getInstance("X.509").generateCertPath(Collections.singletonList(key.getCertificate()));
        File signed = new File(tmp.getRoot(), name);
        try (ZipFile in = new ZipFile(unsigned); FileOutputStream out = new FileOutputStream(signed)) {
            new JarSigner.Builder((PrivateKey) key.getPrivateKey(), path).build().sign(in, out);
        }
        return signed;
    }

    /** hostSigned with one entry written last with new content, unsigned. */
    static File tampered(String name, String content) throws Exception {
        File out = tmp.newFile();
        // Entries are copied under fresh ZipEntry objects, so only names and content carry over.
        // The signature files stay, while the named entry no longer matches them.
        try (ZipFile in = new ZipFile(hostSigned); ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                if (!entry.getName().equals(name)) {
                    zip.putNextEntry(new ZipEntry(entry.getName()));
                    zip.write(in.getInputStream(entry).readAllBytes());
                }
            }
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes());
        }
        return out;
    }

    @BeforeClass
    public static void archives() throws Exception {
        // The unsigned archive holds classes.dex and lib/a.so and is the base of every signed and
        // tampered copy.
        unsigned = ZipUtilTest.zip(tmp.newFile("unsigned.apk"), "classes.dex", "dex", "lib/a.so", "so");
        KeyStore.PrivateKeyEntry host = key("host");
        hostCert = (X509Certificate) host.getCertificate();
        hostSigned = sign(host, "host.apk");
        foreignSigned = sign(key("foreign"), "foreign.apk");
    }

    Context hostWithCertificate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Replaces the signatures Robolectric reports for the app's own package with the host
        // certificate.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(hostCert.getEncoded())};
        return context;
    }

    @Test
    public void dexVerifyAcceptsOnlyArchivesSignedLikeTheHost() throws Exception {
        Context context = hostWithCertificate();
        // Only the archive signed by the host key matches; the foreign-signed and unsigned ones do
        // not.
        assertTrue(DexVerify.sameAsPackage(hostSigned.getPath(), context));
        assertFalse(DexVerify.sameAsPackage(foreignSigned.getPath(), context));
        assertFalse(DexVerify.sameAsPackage(unsigned.getPath(), context));
        Signature hostSignature = new Signature(hostCert.getEncoded());
        // An archive with no manifest and a path to no file give distinct error codes.
        assertEquals(DexVerify.ERR_MANIFEST_NOT_EXISTS, DexVerify.verify(unsigned.getPath(), hostSignature));
        assertEquals(DexVerify.ERR_PARSE_FILE, DexVerify.verify(new File(tmp.getRoot(), "none").getPath(), hostSignature));
    }

    @Test
    public void certChainsOfApkJarAndPackage() throws Exception {
        // A valid self-signed chain passes, and an archive with no signature gives CHNERR_CERT.
        assertEquals(CertChainVerify.CHNERR_OK, CertChainVerify.verifyApk(hostSigned.getPath()));
        assertEquals(CertChainVerify.CHNERR_CERT, CertChainVerify.verifyApk(unsigned.getPath()));
        // an entry after the first that was changed, or added unsigned, fails the whole archive
        assertEquals(CertChainVerify.CHNERR_CERT, CertChainVerify.verifyApk(tampered("lib/a.so", "changed").getPath()));
        assertEquals(CertChainVerify.CHNERR_CERT, CertChainVerify.verifyApk(tampered("z.txt", "added").getPath()));
        try (JarFile jar = new JarFile(foreignSigned)) {
            // verifyJarFile checks only the archive's own chain, so the foreign signature passes
            // here too.
            assertEquals(CertChainVerify.CHNERR_OK, CertChainVerify.verifyJarFile(jar));
        }
        Context context = hostWithCertificate();
        assertEquals(CertChainVerify.CHNERR_OK, CertChainVerify.verifyPackage(context, context.getPackageName()));
        // An unknown package name counts as an invalid argument.
        assertEquals(CertChainVerify.CHNERR_INVARG, CertChainVerify.verifyPackage(context, "no.such.package"));
        X509Certificate foreignCert = (X509Certificate) CertChainVerify.getCertChain(foreignSigned.getPath())[0];
        // Foreign followed by host is not a chain, because the host certificate did not issue the
        // foreign one. A null chain is an invalid argument.
        assertEquals(CertChainVerify.CHNERR_CHAIN, CertChainVerify.validateChain(new X509Certificate[]{foreignCert, hostCert}));
        assertEquals(CertChainVerify.CHNERR_INVARG, CertChainVerify.validateChain(null));
        // The principal of the host signature is the dname that was given to keytool.
        assertEquals("CN=host", CertChainVerify.getSigPrincipal(new Signature(hostCert.getEncoded())));
    }

    @Test
    public void hexNamesAreDecoded() {
        // A #-prefixed hex value is replaced by the text it encodes when its length byte fits. A
        // name with no hex value comes back unchanged.
        assertEquals("CN=Hello, O=x", CertChainVerify.decodeHexName("CN=#0c0548656c6c6f, O=x"));
        // a length byte that does not match leaves the name as it is
        assertEquals("CN=#0c0948656c6c6f, O=x", CertChainVerify.decodeHexName("CN=#0c0948656c6c6f, O=x"));
        assertEquals("O=x", CertChainVerify.decodeHexName("O=x"));
    }
}
