/*
 * Checks certificate chains taken from jar or APK files, from Signature objects or from an
 * installed package's signatures, and reads issuer names from them. Jar certificates come from
 * getCertChain, which reads every entry. Signature bytes are parsed into X509 certificates by
 * toX509Certificate. verifyChain cuts the certificate array into issuer-linked runs with
 * buildChainAt and checks each run with validateChain. Results are the CHNERR_* codes, where zero
 * means success and each negative value names the step that failed. The issuer-name helpers pass
 * their text through decodeHexName.
 */
package com.qihoo360.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import app.strings.table.Columns;


public class CertChainVerify {
    public static final String TAG = "CertChainVerify";

    /**
     * validateChain turns each checked exception it catches into one of these negative codes, so
     * callers only ever compare against ints.
     */
    public static final int CHNERR_OK = 0;

    public static final int CHNERR_INVARG = -1;
    public static final int CHNERR_CERT = -2;
    public static final int CHNERR_INVKEY = -3;
    public static final int CHNERR_NOALGO = -4;
    public static final int CHNERR_NOPROV = -5;
    public static final int CHNERR_SIGN = -6;
    public static final int CHNERR_ROOT = -7;
    public static final int CHNERR_CHAIN = -8;

    // Every file entry outside the skipped prefix is read, so a changed one fails its digest, and
    // each must carry certificates; the first entry's chain is returned.
    public static Certificate[] getCertChain(final JarFile jarFile) {
        InputStream jarIn = null;
        Certificate[] first = null;
        try {
            final Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                final JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith(Columns.skippedEntryPrefix())) {
                    continue;
                }
                // The entry has to be read to its end before getCertificates, because JarFile only
                // fills in an entry's certificates once its stream has been fully consumed.
                final byte[] buffer = new byte[4096];
                jarIn = jarFile.getInputStream(entry);
                while (jarIn.read(buffer, 0, buffer.length) != -1) {
                }
                // Closing here releases each entry's stream before the next one opens; the finally
                // block closes the last one again if an exception cuts the loop short.
                IoUtils.silentlyClose(jarIn);
                final Certificate[] chain = entry.getCertificates();
                if (chain == null || chain.length == 0) {
                    // A single entry without certificates rejects the whole jar, even if earlier
                    // entries had chains.
                    return null;
                }
                if (first == null) {
                    first = chain;
                }
            }
        } catch (final Throwable e) {
            // Any failure while reading gives null, including a SecurityException from a digest
            // mismatch.
            return null;
        } finally {
            IoUtils.silentlyClose(jarIn);
        }
        return first;
    }
    public static String getSigPrincipal(final Signature sign) throws CertificateException {
        final CertificateFactory certFactory = CertificateFactory.getInstance(Columns.principalCertificateType());
        final X509Certificate xcert = (X509Certificate) certFactory
                .generateCertificate(new ByteArrayInputStream(sign.toByteArray()));

        // This reads the issuer, not the subject, of the certificate.
        String name = xcert.getIssuerX500Principal().toString();
        name = decodeHexName(name);
        return name;
    }


    /**
     * A certificate counts as self-signed when its signature verifies under its own public key. A
     * bad signature or an unusable key gives false, and the other checked exceptions go up to the
     * caller.
     */
    public static boolean isSelfSigned(final X509Certificate cert)
        throws NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        try {
            final PublicKey key = cert.getPublicKey();
            cert.verify(key);
            return true;
        } catch (final SignatureException e) {
        } catch (final InvalidKeyException e) {
        }
        return false;
    }

    public static Certificate[] getCertChain(final String apkPath) {
        JarFile jar = null;
        try {
            jar = new JarFile(apkPath);
            return getCertChain(jar);
        } catch (final Throwable th) {
        } finally {
            // The jar is closed on every path, including after the nested call has returned its
            // array.
            IoUtils.silentlyClose(jar);
        }
        return null;
    }

    /**
     * Returns null when parsing fails; verifySignature turns that null into CHNERR_CERT.
     */
    public static X509Certificate toX509Certificate(final Signature sign) {
        final byte[] signByte = sign.toByteArray();
        final InputStream inputStream = new ByteArrayInputStream(signByte);
        X509Certificate signCert = null;
        try {
            final CertificateFactory certificateFactory = CertificateFactory.getInstance(Columns.signatureCertificateType());
            signCert = (X509Certificate) certificateFactory.generateCertificate(inputStream);
        } catch (final CertificateException e) {
        }
        return signCert;
    }

    /**
     * Starting at startAt, this moves forward while the next certificate's subject equals the
     * current one's issuer, and returns that longest run. Example: for [A,B,C] where B issued A
     * but C did not issue B, startAt 0 gives [A,B] and startAt 2 gives [C]. It returns null when
     * startAt is past the end, and it casts every element to X509Certificate.
     */
    public static X509Certificate[] buildChainAt(final Certificate[] certs, final int startAt) {
        if (startAt > certs.length - 1) {
            return null;
        }
        int lastIdx = startAt;
        while (lastIdx < certs.length - 1) {
            final X509Certificate nextCert = (X509Certificate) certs[lastIdx + 1];
            final X509Certificate lastCert = (X509Certificate) certs[lastIdx];
            if (nextCert.getSubjectDN().equals(lastCert.getIssuerDN())) {
                ++lastIdx;
            } else {
                break;
            }
        }
        // A run always holds at least one certificate, so verifyChain moves forward each time it
        // steps by chain.length.
        final int chainLen = lastIdx - startAt + 1;
        final X509Certificate[] chain = new X509Certificate[chainLen];
        for (int k = 0; k < chainLen; ++k) {
            chain[k] = (X509Certificate) certs[startAt + k];
        }
        return chain;
    }

    public static void processSignature(final Signature sign) {
        processCertificate(toX509Certificate(sign));
    }

    public static int verifyApk(final String apk) {
        final Certificate[] certs = getCertChain(apk);
        if (certs == null) {
            return CHNERR_CERT;
        }
        return verifyChain(certs);
    }

    /**
     * Each run has to pass on its own, and the first failing code is returned. Example: five
     * certificates that split into runs of 3 and 2 give certBeg 0, then 3, then 5, which ends the
     * loop.
     */
    public static int verifyChain(final Certificate[] certs) {
        int certBeg = 0;
        while (certBeg < certs.length) {
            final X509Certificate[] chain = buildChainAt(certs, certBeg);
            final int retCode = validateChain(chain);
            if (retCode != CHNERR_OK) {
                return retCode;
            }
            // buildChainAt cannot return null here, because certBeg is still below certs.length.
            certBeg += chain.length;
        }
        return CHNERR_OK;
    }

    public static int verifyJarFile(final JarFile f) {
        final Certificate[] certs = getCertChain(f);
        if (certs == null) {
            return CHNERR_CERT;
        }
        return verifyChain(certs);
    }

    public static int verifyPackage(final Context c, final String packageName) {
        try {
            final PackageInfo info = c.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // The package's signatures are checked as a chain in the order the PackageManager
            // returns them.
            return verifySignature(info.signatures);
        } catch (final PackageManager.NameNotFoundException e) {
            return CHNERR_INVARG;
        }

    }

    public static int verifySignature(final Signature[] signatures) {
        // Order is kept, so linking in buildChainAt depends on the order of the incoming array.
        final X509Certificate[] certs = new X509Certificate[signatures.length];
        int i = 0;
        for (final Signature sign : signatures) {
            final X509Certificate cert = toX509Certificate(sign);
            if (cert == null) {
                return CHNERR_CERT;
            }
            certs[i++] = cert;
        }
        return verifyChain(certs);
    }

    // Intentionally does nothing.
    public static void processCertificate(final X509Certificate cert) {

    }

    public static int validateChain(final X509Certificate[] chain) {
        if (chain == null || chain.length == 0) {
            return CHNERR_INVARG;
        }
        int i = 0;
        X509Certificate cert;
        X509Certificate nextCert;
        PublicKey key;
        // For each neighbouring pair, both certificates must be within their validity period now,
        // and certificate i must verify under the key of certificate i+1. A SignatureException
        // means i+1 did not sign i and gives CHNERR_CHAIN.
        while (i < chain.length - 1) {
            cert = chain[i];
            ++i;
            nextCert = chain[i];
            try {
                cert.checkValidity();
                nextCert.checkValidity();
            } catch (final CertificateException e) {
                return CHNERR_CERT;
            }
            try {
                key = nextCert.getPublicKey();
                cert.verify(key);
            } catch (final InvalidKeyException e) {
                return CHNERR_INVKEY;
            } catch (final CertificateException e) {
                return CHNERR_CERT;
            } catch (final NoSuchAlgorithmException e) {
                return CHNERR_NOALGO;
            } catch (final NoSuchProviderException e) {
                return CHNERR_NOPROV;
            } catch (final SignatureException e) {
                return CHNERR_CHAIN;
            }
        }

        // The last certificate must be currently valid and self-signed; for a chain of one this is
        // the only check.
        cert = chain[chain.length - 1];
        try {
            cert.checkValidity();
            if (!isSelfSigned(cert)) {
                return CHNERR_ROOT;
            }
        } catch (final CertificateException e) {
            return CHNERR_CERT;
        } catch (final NoSuchAlgorithmException e) {
            return CHNERR_NOALGO;
        } catch (final NoSuchProviderException e) {
            return CHNERR_NOPROV;
        }
        return CHNERR_OK;
    }
    public static String getSigPrincipal(final JarFile jarFile) {
        final Certificate[] certs = getCertChain(jarFile);
        if (certs == null) {
            return null;
        }
        // getCertChain returns either null or a non-empty array, so buildChainAt at 0 returns a
        // run, and index 0 is the first certificate of the first entry.
        final X509Certificate myCert = buildChainAt(certs, 0)[0];
        String name = myCert.getIssuerX500Principal().toString();
        name = decodeHexName(name);
        return name;
    }


    // Replaces a hex-encoded leading name part with its decoded text.
    public static String decodeHexName(String name) {
        if (name == null) {
            return null;
        }
        if (!name.startsWith(Columns.encodedNamePrefix())) {
            return name;
        }

        // Without the end marker the leading part cannot be isolated, so the name comes back
        // unchanged.
        final String NAME_END = Columns.nameEnd();

        final int nEndIdx = name.indexOf(NAME_END);
        if (nEndIdx < 0) {
            return name;
        }

        // Only the text before the end marker is searched. The hex digits begin two characters
        // past where the begin marker is found.
        final String hexName = name.substring(0, nEndIdx);
        final String HEX_BEG = Columns.hexBegin();
        final int hexBeg = hexName.indexOf(HEX_BEG);
        if (hexBeg < 0) {
            return name;
        }

        final String xHexName = hexName.substring(hexBeg + 2);
        // The hex text needs its 4-character header plus data, so anything of 5 characters or
        // fewer is left as it is.
        if (xHexName.length() <= 5) {
            return name;
        }

        // Characters 2 and 3 of the header hold the byte count in hex; characters 0 and 1 are not
        // checked.
        final String xHexNameLen = xHexName.substring(2, 4);

        // After the header, every two hex digits make one byte. Example: 10 characters give
        // (10-4)/2 = 3 bytes, so characters 2 and 3 must read "03".
        final int nRawNameLen = (xHexName.length() - 4) / 2;
        if (Integer.valueOf(xHexNameLen, 16) != nRawNameLen) {
            return name;
        }

        final byte[] rawName = new byte[nRawNameLen];
        for (int chIdx = 4; chIdx < xHexName.length();) {
            final String temp = xHexName.substring(chIdx, chIdx + 2);
            rawName[(chIdx - 4) / 2] = (byte) Integer.parseInt(temp, 16);
            chIdx += 2;
        }

        // The result is the decoded prefix, then the bytes turned into text with the platform
        // default charset, then the original name from the end marker onward.
        final String strOut = Columns.decodedNamePrefix() + new String(rawName) + name.substring(name.indexOf(NAME_END));
        name = strOut;
        return name;
    }
}
