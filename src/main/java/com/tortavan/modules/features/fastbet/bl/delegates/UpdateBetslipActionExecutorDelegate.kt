/*
 * On the UpdateBetslip action, writes the fast-bet selection from the screen arguments into the
 * basket repository as one ShortBasketItem, then records its event id in the fast-bet repository.
 * Every value comes from the injected MakeFastBetArgumentsDomainModel and none from store state,
 * so the result depends only on the arguments the screen was built with.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.api.basket.model.ShortBasketItem
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class UpdateBetslipActionExecutorDelegate @Inject constructor(
    private val basketRepository: BasketRepository,
    private val argument: MakeFastBetArgumentsDomainModel,
    private val fastBetRepository: FastBetRepository
) :
    ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label> {
    override fun canProcess(action: MakeFastBetStoreFactory.Action): Boolean {
        return action is MakeFastBetStoreFactory.Action.UpdateBetslip
    }

    override suspend fun executeAction(
        action: MakeFastBetStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        if (action !is MakeFastBetStoreFactory.Action.UpdateBetslip) return

        // The event id fills the first two constructor arguments and the rest map by position, so
        // reordering ShortBasketItem's parameters could shift these values without a compile error
        // wherever the types match.
        basketRepository.setFastBetEvents(
            ShortBasketItem(
                argument.basketItemId.eventId,
                argument.basketItemId.eventId,
                argument.idPos,
                argument.lvt,
                argument.nameEv,
                argument.coefficient,
                argument.idCh,
                argument.isLive,
                argument.sportId,
            )
        )
        // The id is nullable: when it is null the basket still gets the item but nothing is
        // written to the fast-bet repository, and a present id is stored in its string form.
        argument.basketItemId.eventId?.let {
            fastBetRepository.setFastBetEventId(it.toString())
        }
    }
}
