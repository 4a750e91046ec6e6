package network

import java.util.Base64

/**
 * Payload encoding of the request layer: plain URL-safe Base64 (no padding), which the stand-in
 * server (stubs/server) also implements. It is an encoding, not a cipher: no key exists for it.
 */
object EncodeUtils {

    @JvmStatic
    fun encode(text: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray(Charsets.UTF_8))

    /**
     * Takes the URL-safe or the standard alphabet; null when the text is not Base64.
     */
    @JvmStatic
    fun decode(text: String): ByteArray? = try {
        // The MIME decoder skips characters outside the alphabet, such as line breaks. Dashes and
        // underscores are first mapped to the standard alphabet.
        Base64.getMimeDecoder().decode(text.trim().replace('-', '+').replace('_', '/'))
    } catch (e: IllegalArgumentException) {
        null
    }

    @JvmStatic
    fun bytesToString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)
}
