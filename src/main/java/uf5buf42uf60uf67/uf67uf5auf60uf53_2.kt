package uf5buf42uf60uf67

import java.io.FileInputStream
import java.io.InputStream

/**
 * A picture read from a file path.
 */
class uf67uf5auf60uf53_2(override val path: String) : uf41uf60uf61uf5b_2() {
    /**
     * Every call opens a new stream that the caller must close; a missing file fails only here.
     */
    override fun open(): InputStream = FileInputStream(path)
}
