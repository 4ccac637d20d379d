/*
 * Encrypts and decrypts with AES in ECB mode with PKCS7 padding through the "BC" provider, behind
 * a lazily created singleton. Both paths require a 32-byte key. They return null for any other
 * key, or when the cipher throws one of the caught exceptions.
 */
package com.evleto.live.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	private static AesCipher instance;

	private AesCipher() {
	}

	public static AesCipher getInstance() {
		// Double-checked locking: the outer check skips the lock once the instance exists, and the
		// inner one keeps two threads that both saw null from each creating one.
		if (instance == null) {
			synchronized (AesCipher.class) {
				if (instance == null) {
					instance = new AesCipher();
				}
			}
		}
		return instance;
	}

	public String decrypt(byte[] key, byte[] content) {
		if (key == null || key.length != 32) return null;
		try {
			SecretKeySpec spec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			// The decrypted bytes are read back in the platform default charset, the same charset
			// encrypt uses.
			return new String(cipher.doFinal(content));
		} catch (NoSuchAlgorithmException | InvalidKeyException
				| NoSuchPaddingException | BadPaddingException
				| NoSuchProviderException | IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return null;
	}

	public byte[] encrypt(byte[] key, String content) {
		// Content becomes bytes in the platform default charset; null content throws here instead
		// of returning null.
		return encryptBytes(key, content.getBytes());
	}

	public byte[] encryptBytes(byte[] key, byte[] content) {
		byte[] data = null;
		if (key == null || key.length != 32) return null;
		try {
			SecretKeySpec spec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
			cipher.init(Cipher.ENCRYPT_MODE, spec);
			data = cipher.doFinal(content);
		} catch (IllegalArgumentException | NoSuchAlgorithmException
				| NoSuchPaddingException | InvalidKeyException
				| BadPaddingException | NoSuchProviderException
				| IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return data;
	}

}
