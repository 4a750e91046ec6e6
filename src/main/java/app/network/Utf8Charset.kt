/*
 * Holds the UTF-8 Charset as a constant, looked up once by name.
 */
package app.network

import java.nio.charset.Charset

object Utf8Charset {
    val UTF_8: Charset = Charset.forName("UTF-8")
}
