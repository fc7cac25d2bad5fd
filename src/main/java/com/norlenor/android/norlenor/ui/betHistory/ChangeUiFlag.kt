/*
 * Three UI change modes, coded 0 default, 1 auto cashout, 2 before showing cashout.
 */
package com.norlenor.android.norlenor.ui.betHistory

enum class ChangeUiFlag(val value: Int) {
    DEFAULT(0),
    AUTO_CASHOUT(1),
    BEFORE_SHOW_CASHOUT(2)
}
