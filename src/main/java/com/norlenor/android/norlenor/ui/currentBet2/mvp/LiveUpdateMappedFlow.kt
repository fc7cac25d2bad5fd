/*
 * Adapts the use-case flow so that collectors receive BetsResult values. Each call to collect
 * starts collecting unsafeTransform through a new LiveUpdateFlowCollector, which is bound to the
 * caller's collector and the shared presenter.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Преобразовывает входящие данные для последующей отправки в MVP View */
internal class LiveUpdateMappedFlow constructor(
    private val unsafeTransform: Flow<ItemsListDomainUseCaseResultV2<*, *>>,
    private val presenter: CurrentBet2FragmentPresenter,
) : Flow<BetsResult> {

    override suspend fun collect(collector: FlowCollector<BetsResult>) {
        unsafeTransform.collect(
            LiveUpdateFlowCollector(
                collector,
                presenter,
            )
        )
    }

}
