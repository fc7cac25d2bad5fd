/*
 * Maps system kinds to string codes; the codes are not contiguous.
 */
package com.norlenor.android.norlenor.const_.response

enum class SystemId(val value: String) {
    SINGLE("1"),
    EXPRESS("2"),
    TOTAL("81"),
    TV_BET_TYPE_1("83"),
    TV_BET_TYPE_2("84"),
    FAST_GAMES("85")
}
