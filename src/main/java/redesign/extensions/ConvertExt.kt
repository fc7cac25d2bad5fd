/*
 * Boolean and Int conversions. Any non-zero Int reads as true, so 2 becomes true and then 1.
 */
package redesign.extensions

/**
 * The server's 0/1 flags.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0

fun Int.toBoolean(): Boolean = this != 0
