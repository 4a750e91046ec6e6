package app.net.http

/** A path token goes out as it stands. */
fun String.transferString(): String = this

/**
 * With no args the url comes back untouched, so a literal % in it is never read as a format spec.
 */
fun formatUrl(url: String, vararg args: Any?): String = if (args.isEmpty()) url else String.format(url, *args)

