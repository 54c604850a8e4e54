package app.ui;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import protect.strings.table.LookupStrings;

public final class TokenCipher {
	
	public static final byte[] iv = {};
	
	/**
	 * Hashes the Base64-decoded token bytes with the digest algorithm named by LookupStrings and
	 * uses the whole digest as key material, so the key length equals the digest length and the
	 * same token always yields the same key.
	 */
	public static SecretKeySpec deriveKey(String token) throws NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance(LookupStrings.digestAlgorithm());
		byte[] tokenBytes = Base64.decode(token, Base64.NO_WRAP);
		digest.update(tokenBytes, 0, tokenBytes.length);
		byte[] hashedToken = digest.digest();
		return new SecretKeySpec(hashedToken, LookupStrings.keyAlgorithm());
	}
	
	/**
	 * Derives a new key from the token on every call, then encrypts the plaintext bytes in the
	 * configured charset using the shared iv; decrypt needs the same token to rebuild the key.
	 */
	public static byte[] encrypt(String token, String plaintext) throws GeneralSecurityException {
		try {
			SecretKeySpec skey = deriveKey(token);
			Cipher cipher = Cipher.getInstance(LookupStrings.encryptTransformation());
			IvParameterSpec ivp = new IvParameterSpec(iv);
			cipher.init(Cipher.ENCRYPT_MODE, skey, ivp);
			byte[] ptBytes = plaintext.getBytes(LookupStrings.encryptCharset());
			return cipher.doFinal(ptBytes);
		} catch (UnsupportedEncodingException e) {
			com.qihoo360.ld.sdk.a.j.a(LookupStrings.encryptErrorMessage(), e);
			throw new GeneralSecurityException(e);
		}
	}
	
	public static String decrypt(String token, byte[] ciphertext) throws GeneralSecurityException {
		try {
			SecretKeySpec skey = deriveKey(token);
			Cipher cipher = Cipher.getInstance(LookupStrings.decryptTransformation());
			IvParameterSpec ivp = new IvParameterSpec(iv);
			cipher.init(Cipher.DECRYPT_MODE, skey, ivp);
			byte[] ptBytes = cipher.doFinal(ciphertext);
			return new String(ptBytes, LookupStrings.decryptCharset());
		} catch (UnsupportedEncodingException e) {
			com.qihoo360.ld.sdk.a.j.a(LookupStrings.decryptErrorMessage(), e);
			throw new GeneralSecurityException(e);
		}
	}
	
	/**
	 * An empty value means the token has not been built yet; getToken fills it, and later calls
	 * return the cached value.
	 */
	public static String token = "";
	
	/**
	 * Builds the token once from a fixed prefix, a decoded seed and two device values, then caches it.
	 */
	public static String getToken() {
		if (!token.isEmpty()) return token;
		
		String x = new String(Base64.decode(LookupStrings.encodedTokenSeed(), Base64.NO_WRAP));
		
		final String mac = com.qihoo360.ld.sdk.a.b.b();
		final String uid = com.qihoo360.ld.sdk.a.b.c();
		// The parts are joined as prefix, seed, mac, uid; changing this order or any part changes
		// the token and every key derived from it.
		x = new StringBuilder(LookupStrings.tokenPrefix()).append(x).append(mac).append(uid).toString();
		
		try {
			byte[] h = x.getBytes(LookupStrings.tokenCharset());
			token = Base64.encodeToString(h, Base64.NO_WRAP);
			
		} catch (UnsupportedEncodingException e) {
			com.qihoo360.ld.sdk.a.j.a(LookupStrings.tokenErrorMessage(), e);
		}
		
		return token;
	}
}
