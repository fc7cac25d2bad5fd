/*
 * Status filter choices, each carrying the stateValue the presenter compares with a row's st
 * field. The All state's -1 is never compared, because the presenter skips status filtering for
 * it.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.implementation

interface StatusFilterStateInterface {
    val stateValue: Int

    object StatusFilterStatePending : StatusFilterStateInterface {
        override val stateValue: Int = 0
    }

    object StatusFilterStateCancel : StatusFilterStateInterface {
        override val stateValue: Int = 1
    }

    object StatusFilterStateEnd : StatusFilterStateInterface {
        override val stateValue: Int = 3
    }

    object StatusFilterStateAll : StatusFilterStateInterface {
        override val stateValue: Int = -1
    }
}
