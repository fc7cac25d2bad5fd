/*
 * Callbacks the line events presenter drives on its screen, on top of the betslip update and
 * mini-betslip visibility listeners.
 */
package com.norlenor.android.norlenor.ui.line.events.mvp

import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.newLive.delegate.BetTypeDTO

interface ILineEventsView : IView<ILineEventsPresenter>, BetslipUpdateListenerView,
    MiniBetslipVisibilityListener {
    fun getLineScreenType(): LineScreenType
    /**
     * isFiltered defaults to false, so callers that omit it report an unfiltered list.
     */
    fun viewIsUploaded(items: List<Any>, isFiltered: Boolean = false)
    fun showNavigationToLiveUI()
    fun viewUploadedFailed(error: Throwable)
    fun fillBetTypesAdapter(items: List<BetTypeDTO>)
    fun favoritesIsEmpty()
}
