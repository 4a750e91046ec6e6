package extensions

/** The ids as a plain list, in their order. */
fun Collection<Int>.toIdList(): List<Int> = toList()
