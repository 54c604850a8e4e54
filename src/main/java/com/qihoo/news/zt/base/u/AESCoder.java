/*
 * Converts strings and files to cipher output and back using javax.crypto, with lowercase hex as
 * the text form of cipher bytes. The string methods build a key directly from the key text's
 * bytes. The file methods share initFileAESCipher, which pads the key toward SECRET_KEY_LENGTH
 * through toMakeKey and getSecretKey and uses a zeroed IV one cipher block long. encryptFile pulls
 * plaintext through a CipherInputStream, while decryptFile pushes ciphertext into a
 * CipherOutputStream, both in 2048-byte chunks. Failures are printed and returned as an empty
 * string or null rather than thrown.
 */
package com.qihoo.news.zt.base.u;

import app.ui.StringBuilderFactory;
import app.ui.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import encoded.strings.lookup.LookupStrings;

public class AESCoder {
    /**
     * Target key length in characters for the file cipher; shorter keys are padded up by toMakeKey
     * and longer ones are kept as they are.
     */
    public static final int SECRET_KEY_LENGTH = 16;

    /**
     * Each byte is masked with 255 so negative values map to 0..255, and single-digit results get
     * a leading zero, giving exactly two lowercase digits per byte; for example bytes {10, -1}
     * give "0aff".
     */
    public static String bytesToHex2(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Null is ignored and a failed close is printed rather than thrown, so callers can use this
     * during cleanup.
     */
    public static void closeStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses hexData into bytes and decrypts them in mode 2 (Cipher.DECRYPT_MODE) with a key made
     * from the platform-charset bytes of key. It returns the plaintext as hex rather than text.
     * Any failure, including a key length the cipher rejects, returns the decoded empty literal.
     */
    public static String decrypt(String hexData, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(LookupStrings.decryptKeyAlgorithm()));
            Cipher instance = Cipher.getInstance(StringDecoder.decode(LookupStrings.decryptTransformation()));
            byte[] parseHexStr2Byte = parseHexStr2Byte(hexData);
            instance.init(2, secretKeySpec);
            return bytesToHex2(instance.doFinal(parseHexStr2Byte));
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("");
        }
    }

    /**
     * Opens the file and delegates to the stream overload; only a missing input file is caught
     * here, returning null.
     */
    public static File decryptFile(File file, File outFile, String key) {
        try {
            return decryptFile(new FileInputStream(file), outFile, key);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encrypts the platform-charset bytes of text in mode 1 (Cipher.ENCRYPT_MODE) and returns the
     * ciphertext as lowercase hex, which is the form decrypt expects.
     */
    public static String encrypt(String text, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(LookupStrings.encryptKeyAlgorithm()));
            Cipher instance = Cipher.getInstance(StringDecoder.decode(LookupStrings.encryptTransformation()));
            byte[] bytes = text.getBytes();
            instance.init(1, secretKeySpec);
            return bytesToHex2(instance.doFinal(bytes));
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode("");
        }
    }

    /**
     * Writes an encrypted copy of file to dirPath/fileName, replacing any existing file there, and
     * returns that File, or null on any error.
     */
    public static File encryptFile(File file, String dirPath, String fileName, String key) {
        try {
            File outFile = new File(dirPath, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(outFile);
            Cipher initFileAESCipher = initFileAESCipher(key, 1);
            // Encryption happens on the read side, so each chunk read from this stream is already
            // cipher output ready to be written.
            CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(file), initFileAESCipher);
            byte[] buffer = new byte[2048];
            while (true) {
                int read = cipherInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
                fileOutputStream.flush();
            }
            // Closing the cipher stream also closes the wrapped FileInputStream.
            cipherInputStream.close();
            closeStream(fileOutputStream);
            return outFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pads key with the decoded padding text so it has at least SECRET_KEY_LENGTH characters, then
     * uses its platform-charset bytes as key material. A key of 16 or more characters is used
     * unchanged, so the key byte length depends on the input.
     */
    public static SecretKeySpec getSecretKey(String key) {
        return new SecretKeySpec(toMakeKey(key, SECRET_KEY_LENGTH, StringDecoder.decode(LookupStrings.keyPaddingText())).getBytes(), StringDecoder.decode(LookupStrings.fileKeyAlgorithm()));
    }

    /**
     * Removes every decoded separator, then reads two characters per byte, so an odd trailing
     * character is dropped and an unparsable pair leaves that byte zero. The bytes are decoded in
     * the looked-up charset; if that decoding fails, the separator-stripped hex is returned
     * instead. Null input returns null.
     */
    public static String hexStringToString(String hex) {
        if (hex == null || hex.equals(StringDecoder.decode(""))) {
            return null;
        }
        String replace = hex.replace(StringDecoder.decode(LookupStrings.hexSeparator()), StringDecoder.decode(""));
        byte[] bytes = new byte[(replace.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            try {
                bytes[i] = (byte) (Integer.parseInt(replace.substring(i * 2, (i * 2) + 2), 16) & 255);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            replace = new String(bytes, StringDecoder.decode(LookupStrings.hexTextCharset()));
            new String();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replace;
    }

    /**
     * Builds the cipher for encryptFile (i = 1, encrypt) and decryptFile (i = 2, decrypt) from
     * getSecretKey and an IV of getBlockSize() zero bytes. Any failure returns null without
     * printing anything.
     */
    public static Cipher initFileAESCipher(String key, int i) {
        try {
            SecretKeySpec secretKey = getSecretKey(key);
            Cipher instance = Cipher.getInstance(StringDecoder.decode(LookupStrings.fileTransformation()));
            instance.init(i, secretKey, new IvParameterSpec(new byte[instance.getBlockSize()]));
            return instance;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Combines each digit pair as high*16 + low; for example "3f" gives 3*16 + 15 = 63. Empty
     * input returns null, an odd last digit is ignored, and a non-hex digit throws
     * NumberFormatException to the caller.
     */
    public static byte[] parseHexStr2Byte(String hexStr) {
        if (hexStr.length() < 1) {
            return null;
        }
        byte[] bytes = new byte[(hexStr.length() / 2)];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int pos = i * 2;
            bytes[i] = (byte) ((Integer.parseInt(hexStr.substring(pos, pos + 1), 16) * 16) + Integer.parseInt(hexStr.substring(pos + 1, pos + 2), 16));
        }
        return bytes;
    }

    // Appends the padding once for every character the key is short of the given length.
    public static String toMakeKey(String key, int i, String padding) {
        int length = key.length();
        // Keys that are already long enough are returned untouched and never truncated.
        if (length >= i) {
            return key;
        }
        StringBuilder builder = StringBuilderFactory.create(key);
        // The padding is appended i - length times whatever its own length. For example, key "abc"
        // with i = 16 gets 13 copies, so only a one-character padding yields exactly i characters.
        for (int j = 0; j < i - length; j++) {
            builder.append(padding);
        }
        return builder.toString();
    }

    /**
     * Creates the parent directory if needed, deletes any existing file, then streams inputStream
     * through a decrypting CipherOutputStream into file. inputStream is closed on success, and an
     * IOException returns null.
     */
    public static File decryptFile(InputStream inputStream, File file, String key) {
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.delete();
            Cipher initFileAESCipher = initFileAESCipher(key, 2);
            CipherOutputStream cipherOutputStream = new CipherOutputStream(new FileOutputStream(file), initFileAESCipher);
            byte[] buffer = new byte[2048];
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                cipherOutputStream.write(buffer, 0, read);
                cipherOutputStream.flush();
            }
            // close() completes the cipher and writes the final block, so the output file is
            // incomplete until this call.
            cipherOutputStream.close();
            closeStream(inputStream);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
