/*
 * Names two VIP status codes, 0 and 3; other codes have no constant here.
 */
package com.norlenor.android.norlenor.const_.response

enum class VipStatus(val value: Int) {
    ON_CONFIRM(0),
    REJECTED(3)
}
