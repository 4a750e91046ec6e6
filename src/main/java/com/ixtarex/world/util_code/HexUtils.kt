package com.ixtarex.world.util_code

object HexUtils {
    @JvmField
    val HEX_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

    /** The bytes of a hex string; null when [hex] is not hex of whole bytes. */
    @JvmStatic
    fun hexToBytes(hex: String): ByteArray? {
        // An empty string passes this check and yields an empty array.
        if (hex.length % 2 != 0) return null
        val out = ByteArray(hex.length / 2)
        for (i in out.indices) {
            // Character.digit accepts both upper and lower case and returns -1 for a non-hex
            // character.
            val hi = Character.digit(hex[i * 2], 16)
            val lo = Character.digit(hex[i * 2 + 1], 16)
            if (hi < 0 || lo < 0) return null
            // "A5" gives 10 shl 4 or 5 = 165, stored as the byte -91.
            out[i] = (hi shl 4 or lo).toByte()
        }
        return out
    }
}
