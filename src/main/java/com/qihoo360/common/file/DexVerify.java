package com.qihoo360.common.file;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.qihoo360.common.utils.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import strings.runtime.lookup.LookupStrings;

/**
 * Utility class to verify signature.
 *
 */
public class DexVerify {

    public static final String TAG = "DexVerify";

    public static final int ERR_FALSE = 0;
    public static final int ERR_OK = 1;
    public static final int ERR_MANIFEST_NOT_EXISTS = -1;
    public static final int ERR_CERT_NOT_EXITSTS = -2;
    public static final int ERR_PARSE_FILE = -3;
    public static final int ERR_CERT_ENCODE = -4;


    /**
     * Checks whether the file at the given path is signed with the first
     * signature of the calling package, see {@link #verify(String, Signature)}.
     */
    public static boolean sameAsPackage(String path, Context context) {
        PackageInfo pkg = null;
        try {
            pkg = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        Signature[] sigs = pkg.signatures;
        // Only the first signature is compared, and only ERR_OK (1) counts as a match.
        return sigs != null && sigs.length > 0 && (verify(path, sigs[0]) == 1);
    }

    /**
     * Checks the signing certificates of the archive's entries. Returns
     * ERR_OK when every entry's first certificate equals expectedSig,
     * ERR_CERT_NOT_EXITSTS when an entry has no certificate,
     * ERR_FALSE when an entry does not match or there is no entry to check
     * and ERR_PARSE_FILE on read errors.
     */
    public static int verify(String path, Signature expectedSig) {
        JarFile jarFile = null;
        try {
            // The JarFile is closed on every path here.
            jarFile = new JarFile(path);

            Manifest manifest = jarFile.getManifest();

            // A missing manifest returns before any entry is read.
            if (manifest == null) {
                return ERR_MANIFEST_NOT_EXISTS;
            }

            List<JarEntry> toVerify = new ArrayList<JarEntry>();

            final byte[] readBuffer = new byte[8192];

            // Now go through all the entries and include any not in META-INF
            for (Enumeration<JarEntry> i = jarFile.entries(); i.hasMoreElements(); ) {
                final JarEntry entry = i.nextElement();
                if (!entry.isDirectory()) {
                    // Only add non-directory to the list, providing files
                    // in META-INF are ignored.
                    if (!entry.getName().startsWith(LookupStrings.metaInfPrefix())) {
                        toVerify.add(entry);
                        // The entry must be read fully before its
                        // certificates are available.
                        final InputStream inputStream = jarFile.getInputStream(entry);
                        while (true) {
                            int count = inputStream.read(readBuffer, 0, readBuffer.length);
                            if (count == -1) {
                                break;
                            }
                        }
                        inputStream.close();
                    }
                }
            }

            // And finally check certificates for every entry that might be signed.
            for (JarEntry entry : toVerify) {
                Certificate[] entryCerts = entry.getCertificates();
                if (entryCerts == null || entryCerts.length <= 0) {

                    // Non-directory file is lacking signatures.
                    entry.getName().startsWith(LookupStrings.certMissingPrefix());
                    return ERR_CERT_NOT_EXITSTS;
                }

                // Only the first certificate is compared.
                final byte[] pkgCert = entryCerts[0].getEncoded();
                final byte[] expectedCert = expectedSig.toByteArray();
                if (pkgCert == null || expectedCert == null || !Arrays.equals(pkgCert, expectedCert)) {
                    return ERR_FALSE;
                }
            }

            // An archive with only directories or META-INF entries has nothing to check and falls
            // through to ERR_FALSE.
            if (!toVerify.isEmpty()) {
                return ERR_OK;
            }
        } catch (IOException e) {
            return ERR_PARSE_FILE;
        } catch (CertificateEncodingException e) {
            return ERR_PARSE_FILE;
        } finally {
            IoUtils.silentlyClose(jarFile);
        }
        return ERR_FALSE;
    }
}
