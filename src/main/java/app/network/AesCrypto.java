/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding and returns the UTF-8 plaintext. On
 * any failure it prints the stack trace and returns null.
 */
package app.network;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    public static final Charset charset = StandardCharsets.UTF_8;

    public static String decrypt(String encryptedText, String key) {
        try {
            byte[] decodedBytes = Base64.decode(encryptedText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            int keyLength = key.length();
            // short keys are right-padded with '0' up to 32 characters
            if (keyLength < 32) {
                StringBuilder newKey = new StringBuilder(key);
                for (int i = 0; i < 32 - keyLength; i++) {
                    newKey.append("0");
                }
                key = newKey.toString();
            }
            // Key bytes are taken as UTF-8, so a 3-character ASCII key padded with 29 zeros gives
            // 32 bytes. Keys longer than 32 characters are used as they are, and a key whose bytes
            // are not 16, 24 or 32 long makes init throw, which yields null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(charset), "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] originalBytes = cipher.doFinal(decodedBytes);
            return new String(originalBytes, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
