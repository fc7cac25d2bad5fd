/*
 * Pairs single, express and system bet types with string codes.
 */
package com.norlenor.android.norlenor.const_.response

enum class TypeId(val value: String) {
    SINGLE("1"),
    EXPRESS("2"),
    SYSTEM("3")
}
