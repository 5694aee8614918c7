/*
 * Encrypts and decrypts single strings and stores them as Base64 text. Each encrypt call picks a
 * fresh IV, and decrypt reads that IV back from the same string, so the key is the only shared
 * state and one value encrypts differently each time.
 */
package app.ads.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES-CBC under a key digested from the store's secret; the random IV goes before the cipher text.
public final class ValueCipher {
    public final SecretKeySpec key;

    public ValueCipher(String secret) {
        try {
            // SHA-256 gives 32 bytes whatever the secret's length, so the key is always AES-256. A
            // null secret or a missing algorithm surfaces as IllegalStateException.
            key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String value) throws Exception {
        if (value == null) {
            return null;
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV followed by the cipher text. A 5-character value pads to 16 bytes,
        // which makes 32 bytes in all and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String stored) throws AdException {
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are the IV. Bad Base64, null input, input shorter than 16 bytes
            // or bad padding all end as AdException.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AdException(e.toString());
        }
    }
}
