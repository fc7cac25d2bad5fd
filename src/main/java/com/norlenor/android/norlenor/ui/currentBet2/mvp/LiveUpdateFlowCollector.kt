/*
 * Turns each live-update use-case result into one BetsResult and passes it on to the wrapped
 * collector. Success results rebuild the bet list from the received sports. Error results resend
 * the presenter's current list unchanged. The error counter, liveUpdateBetList and the event maps
 * belong to the presenter, which this collector reads and writes directly.
 */
package com.norlenor.android.norlenor.ui.currentBet2.mvp

import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Преобразовывает входящие данные для последующей отправки в MVP View */
internal class LiveUpdateFlowCollector<T> constructor(
    private val unsafeFlow: FlowCollector<BetsResult>,
    private val presenter: CurrentBet2FragmentPresenter,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any other type; LiveUpdateMappedFlow only feeds
        // this collector ItemsListDomainUseCaseResultV2 values.
        val result = value as ItemsListDomainUseCaseResultV2<*, *>

        val betsResult = when (result) {
            is ItemsListDomainUseCaseResultV2.InitializeSuccess<*, *> -> {
                // A success clears the run of consecutive errors counted by the error branches
                // below.
                presenter.currentLiveUpdateErrorCount = 0

                val bets = presenter.liveUpdateBetList.mapLiveBets(
                    result.sports as LiveSportsDomain,
                )

                // Called after mapLiveBets, so time and period data are refreshed against the list
                // as mapped.
                presenter.updateTimeAndPeriodData(
                    presenter.liveUpdateBetList,
                    presenter.liveTimeEventMap,
                    presenter.dopScoreEventMap,
                )

                // The success branches pass true to mapBetsToList; the error branches pass false
                // with the unchanged list.
                BetsResult.Success(
                    presenter.mapBetsToList(bets, true)
                )
            }

            is ItemsListDomainUseCaseResultV2.UpdatedSuccess<*, *> -> {
                // Handled exactly like InitializeSuccess.
                presenter.currentLiveUpdateErrorCount = 0

                val bets = presenter.liveUpdateBetList.mapLiveBets(
                    result.sports as LiveSportsDomain,
                )

                presenter.updateTimeAndPeriodData(
                    presenter.liveUpdateBetList,
                    presenter.liveTimeEventMap,
                    presenter.dopScoreEventMap,
                )

                BetsResult.Success(
                    presenter.mapBetsToList(bets, true)
                )
            }

            is ItemsListDomainUseCaseResultV2.UpdatedError -> {
                // Example: with maxLiveUpdateErrorCount 3, errors one to three continue, and the
                // fourth in a row, with the counter at 4, asks for a restart; any success in
                // between resets the count.
                presenter.currentLiveUpdateErrorCount++

                if (presenter.currentLiveUpdateErrorCount > presenter.maxLiveUpdateErrorCount) {
                    BetsResult.ErrorWithRestartUpdate(
                        presenter.mapBetsToList(
                            presenter.liveUpdateBetList,
                            false
                        )
                    )
                } else {
                    BetsResult.ErrorWithContinueUpdate(
                        presenter.mapBetsToList(
                            presenter.liveUpdateBetList,
                            false
                        )
                    )
                }
            }

            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                // An initialization failure always asks for a restart, but only after waiting
                // liveUpdateDelay.
                presenter.currentLiveUpdateErrorCount++
                delay(presenter.liveUpdateDelay)
                BetsResult.ErrorWithRestartUpdate(
                    presenter.mapBetsToList(
                        presenter.liveUpdateBetList,
                        false
                    )
                )
            }

            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                // Waits navigationDelay before emitting, so the handler's navigation comes after
                // that pause.
                delay(presenter.navigationDelay)
                BetsResult.OldApplicationVersionError
            }

            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                delay(presenter.navigationDelay)
                BetsResult.TechnicalWorksOrBlockAppError
            }
        }

        // Emitted exactly once per incoming value, after any delay in the branches above.
        unsafeFlow.emit(betsResult)
    }

}
