/*
 * Applies each BetsResult from the live-update flow to the presenter and its view. Every result is
 * ignored while isLiveUpdateBlocked is set. Otherwise, results that carry bets are pushed to the
 * view, and a restart result first tears down the live update and subscribes again. The two
 * blocking errors stop updates, clear bets and navigate away.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState

/**
 * Используется для обработки полученных данных об изменении информации по Ставке
 */
internal class SubscribeOnLiveUpdateHandler(
    private val presenter: CurrentBet2FragmentPresenter,
) : suspend (BetsResult) -> Unit {

    override suspend fun invoke(bets: BetsResult) {
        if (!presenter.isLiveUpdateBlocked.get()) {
            when (bets) {
                is BetsResult.Success -> {
                    presenter.liveEventsState = UpdaterItemsListDomainState.InitializedSuccess

                    presenter.view?.betsIsUpdated(bets.bets, 1)
                }
                is BetsResult.ErrorWithRestartUpdate -> {
                    // Jobs are cancelled and the state reset before subscribing again, so the old
                    // update does not keep running beside the new one.
                    presenter.cancelLiveUpdateJobs()
                    presenter.liveEventsState = UpdaterItemsListDomainState.Initial
                    presenter.subscribeOnLiveUpdate()

                    presenter.view?.betsIsUpdated(bets.bets, 1)
                }
                is BetsResult.ErrorWithContinueUpdate -> {
                    presenter.view?.betsIsUpdated(bets.bets, 1)
                }
                BetsResult.OldApplicationVersionError -> {
                    presenter.stopLiveUpdateAndClearBets()
                    presenter.view?.navigateToUpdaterScreen()
                }
                BetsResult.TechnicalWorksOrBlockAppError -> {
                    presenter.stopLiveUpdateAndClearBets()
                    presenter.view?.navigateToBlockScreen()
                }
            }
        }
    }

}
