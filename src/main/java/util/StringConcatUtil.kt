package util

/**
 * Which pictures a compression run takes: every path but an empty one or a GIF (kind names the
 * caller's filter).
 */
class StringConcatUtil(val kind: Int) {
    /**
     * The match ignores case, so "A.GIF" is skipped too; kind plays no part in the check.
     */
    fun apply(path: String?): Boolean = !path.isNullOrEmpty() && !path.lowercase().endsWith(".gif")
}
