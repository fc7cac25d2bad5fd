/*
 * Function object that cancels bet requests for an id by creating a new basket component and
 * calling its presenter.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent

internal object CancelBetRequestsFunction : (Long) -> Unit {
    override fun invoke(id: Long) {
        DaggerIBasketComponent.create().presenter.cancelBetRequests(id)
    }
}
