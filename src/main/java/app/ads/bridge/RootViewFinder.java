/*
 * Hashes a signing signature's bytes with SHA-256; any failure, including a missing algorithm,
 * returns null instead of throwing.
 */
package app.ads.bridge;

import android.content.pm.Signature;

import java.security.MessageDigest;

public final class RootViewFinder {
    public static final class SignatureDigest {
        public static byte[] digest(Signature signature) {
            try {
                return MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            } catch (Exception e) {
                return null;
            }
        }
    }
}
