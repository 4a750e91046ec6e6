package net.garrimex.core.net.http.client.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of the helpdesk request layer.
 */
public final class BodyCipher {

    private BodyCipher() {
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two hex digits per byte, high nibble first, keeping leading zeros: the byte 0x0A
                // gives "0a".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 and SHA-256 must be present on every Java platform, so this should not occur.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The SHA-256 digest of the text's UTF-8 bytes in lower-case hex.
     */
    public static String hash(String text) {
        return hex("SHA-256", text);
    }

    /**
     * The MD5 digest of the text's UTF-8 bytes in lower-case hex (how ids are listed for log
     * sampling).
     */
    public static String encode(String text) {
        return hex("MD5", text);
    }

    /**
     * The bytes in Base64 on one line.
     */
    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The body as it goes to the server in release builds: its bytes in Base64 (an encoding, no key).
     */
    public static byte[] encrypt(byte[] bytes) {
        // The output is about 4/3 the input's size: every 3 bytes become 4 characters.
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    /**
     * Undoes encrypt; "" when the bytes aren't such a body.
     */
    public static String decode(byte[] bytes) {
        try {
            // Malformed Base64 throws and gives ""; bytes that decode but aren't UTF-8 become
            // replacement characters instead.
            return new String(Base64.decode(bytes, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
