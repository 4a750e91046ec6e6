package com.ixtarex.world.util_code

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    /** AES/CBC/PKCS5Padding of [data] with [key] and [iv]; decrypts when [encrypt] is false. Null on failure. */
    @JvmStatic
    fun encrypt(data: ByteArray?, key: ByteArray, iv: ByteArray, encrypt: Boolean): ByteArray? {
        // Null or empty input gives null, the same as a failed cipher call.
        if (data == null || data.isEmpty()) return null
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // CBC needs a 16-byte iv, and AES a 16, 24 or 32-byte key. Other sizes fail and give
            // null.
            cipher.init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            cipher.doFinal(data)
        } catch (e: Exception) {
            null
        }
    }
}

object CipherUtils {
    /** Decrypts hex text made by encrypting with [key] and [iv] (see CryptoUtils). Null on failure. */
    @JvmStatic
    fun decrypt(hexText: String, key: ByteArray, iv: ByteArray): ByteArray? =
        HexUtils.hexToBytes(hexText)?.let { CryptoUtils.encrypt(it, key, iv, false) }
}
