/*
 * Builds a request signature by joining the client id, a request id and the current Unix time in
 * seconds with underscores. It encrypts the bytes of that string with a public key and
 * Base64-encodes the result. The algorithm names, the Base64 X.509 key and the client id come from
 * native methods, which become callable once the static block has loaded native-lib at class
 * initialisation. Failures are printed, and getSignature then returns an empty string.
 */
package com.brarevex.gcool.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

public class EncodeUtil {
    private static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.DEFAULT);
    }

    private static byte[] encryptWithPublicKey(byte[] bytes, PublicKey publicKey) {
        // Encrypt the text
        try {
            // The cipher transformation comes from native code, and any failure during init or
            // encryption yields null.
            Cipher cipher = Cipher.getInstance(EncodeUtil.getEncryptionAlgPadding());
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Expects a Base64 X.509 public key. A malformed spec or null input is rethrown as a plain
     * Exception, which getSignature catches.
     */
    private static PublicKey parsePublicKey(String stored) throws Exception {
        byte[] keyBytes;
        try {
            keyBytes = Base64.decode(stored, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(EncodeUtil.getEncryptionAlg());
            X509EncodedKeySpec keySpec = new  X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new Exception("Invalid");
        } catch (NullPointerException e) {
            throw new Exception("Null");
        }
    }

    public static String getSignature(String requestId) {
        // Whole seconds are used, so 1700000000123 ms becomes "1700000000".
        String timestamp = "" + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        try {
            PublicKey publicKey = EncodeUtil.parsePublicKey(EncodeUtil.getSecret());
            byte[] encryptedBytes = EncodeUtil.encryptWithPublicKey(
                    EncodeUtil.getClientId()
                            .concat("_")
                            .concat(requestId)
                            .concat("_")
                            .concat(timestamp)
                            .getBytes(), publicKey);
            return encodeBase64(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    // Algorithm names, key and client id come from the native library
    private static native String getEncryptionAlg();
    private static native String getEncryptionAlgPadding();

    public static native String getSecret();

    public static native String getClientId();

    static {
        System.loadLibrary("native-lib");
    }
}
