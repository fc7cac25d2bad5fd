/*
 * Being a function type with eight parameters, an instance can be passed wherever bet rows expect
 * that callback. Each invocation forwards to the presenter's addInBasket and wraps the three
 * result callbacks on the way.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

/**
 * The bet rows' basket callback for one event: adds the clicked outcome to the basket through the
 * basket presenter, and redraws the event's rows once the request is done. A null reply is an
 * empty list; a null error (already handled by the presenter) is not passed on.
 */
class BasketCallback(
    private val eventId: Long?,
    private val isLive: Int,
    private val adapter: DelegationAdapter<Any>
) : (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit {

    /**
     * Built on first invocation. It needs TortaVanApp.tortaVanApp to be set and its provider to be
     * a LoggerDependencies, or it throws.
     */
    private val presenter: IBasketPresenter by lazy {
        DaggerIBasketComponent.factory().create(
            coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
                TortaVanApp.tortaVanApp!!.provider as LoggerDependencies
            )
        ).presenter
    }

    /**
     * The two ids fall back in opposite orders: eventId 7 and oldEventId 5 give 5 then 7,
     * oldEventId null gives 7 twice, and both null give 0 twice.
     */
    override fun invoke(
        pos: Int?, k: Double?, lvt: String?, symb: String, success: (List<BasketItem>) -> Unit,
        failed: (Throwable, Boolean) -> Unit, complete: () -> Unit, oldEventId: Long?
    ) = presenter.addInBasket(oldEventId ?: eventId ?: 0L, eventId ?: oldEventId ?: 0L, pos, k, lvt, isLive, symb,
        { success(it.orEmpty()) }, { t, isError -> t?.let { failed(it, isError) } },
        { complete(); adapter.notifyDataSetChanged() })
}
