/*
 * Checks AesCrypto.decrypt against ciphertext made here with AES/ECB/PKCS5Padding and Base64
 * without line breaks. One test shows that a short key is right-padded with '0' characters to 32
 * bytes. The other shows that a wrong key, or text that is not Base64, gives null instead of
 * throwing.
 */
package app.network

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AesCryptoTest {
    /**
     * Uses the key's bytes as given, so keys passed here must already be 16, 24 or 32 bytes long.
     */
    private fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun shortKeyIsPaddedWithZerosToThirtyTwo() {
        // The key abc followed by 29 zero characters makes the 32-byte key that decrypt is
        // expected to build from abc alone.
        val secret = encrypt("chapter text", "abc" + "0".repeat(29))
        assertEquals("chapter text", AesCrypto.decrypt(secret, "abc"))
    }

    @Test
    fun wrongKeyOrGarbageGivesNull() {
        val secret = encrypt("chapter text", "k".repeat(32))
        assertNull(AesCrypto.decrypt(secret, "other"))
        assertNull(AesCrypto.decrypt("not base64 !!", "k"))
    }
}
