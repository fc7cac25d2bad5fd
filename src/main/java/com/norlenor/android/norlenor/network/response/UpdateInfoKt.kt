@file:JvmName("UpdateInfoKt")

package com.norlenor.android.norlenor.network.response

import java.math.BigInteger
import kotlin.math.pow

/**
 * Turns a dotted version into a comparable number: each part is weighted by
 * 10000^(parts - position - 1); a non-numeric part counts as 1.
 */
fun String.getVersion(): String {
    // Splitting "2.10.3" gives three parts, so the weights are 10000^2, 10000^1 and 10000^0, which
    // yields 200100003.
    val versionSplit = this.split(".")
    var version = BigInteger.ZERO

    versionSplit.forEachIndexed { index, item ->
        val valueAddition = item.toBigIntegerOrNull() ?: BigInteger.ONE
        // The weight goes through a Double before being cast to Long. Ten or more parts need
        // 10000^9 or higher, which overflows Long, so very long version strings do not compare
        // correctly.
        val multiplier =
            BigInteger.valueOf(10000.toDouble().pow(versionSplit.size - index - 1).toLong())
        version += valueAddition * multiplier
    }
    // This is returned as a decimal string, so callers comparing two results must compare them as
    // numbers. Compared as text, "99" sorts after "100".
    return version.toString()
}

@JvmName("getVersionOf")
fun getVersion(versionName: String): String = versionName.getVersion()
