package uf5buf42uf60uf67

import java.io.InputStream

/**
 * A picture to compress: where it is and how to read it.
 */
abstract class uf41uf60uf61uf5b_2 {
    abstract val path: String

    /**
     * The stream returned is the caller's to close.
     */
    abstract fun open(): InputStream
}
