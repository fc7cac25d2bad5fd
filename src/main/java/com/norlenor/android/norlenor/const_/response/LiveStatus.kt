/*
 * Pairs the live and line states with integer codes 1 and 0.
 */
package com.norlenor.android.norlenor.const_.response

enum class LiveStatus(val value: Int) {
    LIVE(1),
    LINE(0)
}
