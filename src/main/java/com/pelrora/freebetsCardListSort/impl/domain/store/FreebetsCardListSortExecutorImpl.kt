/*
 * Turns the sort dialog's clicks into a stored sort choice and a closed dialog. Each sort click is
 * routed by the list kind in the current state. Available lists take popularity, expiration date
 * and amount, and potential lists take popularity, start date and amount; any other pairing,
 * including every archive sort click, is ignored. Picking the sort that is already selected only
 * closes the dialog, while a new pick is written to the repository, dispatched into state and then
 * closed. Closing marks the dialog closed in the repository before publishing the close label, and
 * opening marks it open before setting the sort type.
 */
package com.pelrora.freebetsCardListSort.impl.domain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.tortavan.modules.celebrity.coroutines.api.ApplicationScopes
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly
import com.pelrora.freebetsCardListSort.api.domain.models.AvailableSortType
import com.pelrora.freebetsCardListSort.api.domain.models.PotentialSortType
import com.pelrora.freebetsCardListSort.api.domain.models.SortType
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore.Intent
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore.Label
import com.pelrora.freebetsCardListSort.impl.domain.store.FreebetsCardListSortStore.State
import com.pelrora.freebetsCardListSort.impl.presentation.mappers.toExternal
import kotlinx.coroutines.launch

internal class FreebetsCardListSortExecutorImpl(
    private val appScope: ApplicationScopes,
    private val freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly,
) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * The only action is the bootstrap one, which opens the dialog with the sort type given to the
     * factory.
     */
    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.OnOpenSortDialog -> onOpenSortDialog(action.sortType)
        }
    }

    /**
     * Sort clicks read the state at the moment of the click, so the branch depends on the sort
     * type dispatched last; CloseDialog skips state and closes at once.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.PopylaritySortClick -> setPopylaritySort(getState())
            Intent.ExpirationDateSortClick -> setExpirationDateSort(getState())
            Intent.AmountSortClick -> setAmountSort(getState())
            Intent.StartDateSortClick -> setStartDateSort(getState())
            Intent.CloseDialog -> closeDialog()
        }
    }

    /**
     * Popularity exists for both available and potential lists, so the click is split by list
     * kind; for Archive it does nothing.
     */
    private fun setPopylaritySort(state: State) {
        when (state.sortType) {
            is SortType.Available -> setAvailablePopularitySort(state.sortType)
            is SortType.Potential -> setPotentialPopularitySort(state.sortType)
            SortType.Archive -> {}
        }
    }

    /**
     * Example: with Available(BY_AMOUNT), a popularity click writes BY_POPULARITY, sets state to
     * Available(BY_POPULARITY) and closes. With BY_POPULARITY already selected, nothing is
     * written.
     */
    private fun setAvailablePopularitySort(sortType: SortType.Available) {
        when (sortType.selectedSortType) {
            AvailableSortType.BY_POPULARITY -> closeDialog()
            AvailableSortType.BY_EXPIRATION_DATE,
            AvailableSortType.BY_AMOUNT,
            -> {
                // The steps run in order in one coroutine, so if the repository write throws,
                // state is not changed and the dialog stays open.
                scope.launch {
                    freebetsCardListSortRepositoryWriteOnly.updateAvailableSort(
                        AvailableSortType.BY_POPULARITY.toExternal(),
                    )
                    dispatch(Message.ChangeSortType(SortType.Available(AvailableSortType.BY_POPULARITY)))
                    closeDialog()
                }
            }
        }
    }

    /**
     * Same rule as the available branch, over the potential list's options.
     */
    private fun setPotentialPopularitySort(sortType: SortType.Potential) {
        when (sortType.selectedSortType) {
            PotentialSortType.BY_POPULARITY -> closeDialog()

            PotentialSortType.BY_START_DATE,
            PotentialSortType.BY_AMOUNT,
            -> {
                scope.launch {
                    freebetsCardListSortRepositoryWriteOnly.updatePotentialSort(
                        PotentialSortType.BY_POPULARITY.toExternal(),
                    )
                    dispatch(Message.ChangeSortType(SortType.Potential(PotentialSortType.BY_POPULARITY)))
                    closeDialog()
                }
            }
        }
    }

    /**
     * Expiration date exists only for available lists; for other list kinds the click is ignored
     * and the dialog stays open.
     */
    private fun setExpirationDateSort(state: State) {
        when (state.sortType) {
            is SortType.Available -> setAvailableExpirationDateSort(state.sortType)
            is SortType.Potential -> {}
            SortType.Archive -> {}
        }
    }

    private fun setAvailableExpirationDateSort(sortType: SortType.Available) {
        when (sortType.selectedSortType) {
            AvailableSortType.BY_POPULARITY,
            AvailableSortType.BY_AMOUNT,
            -> {
                scope.launch {
                    freebetsCardListSortRepositoryWriteOnly.updateAvailableSort(
                        AvailableSortType.BY_EXPIRATION_DATE.toExternal(),
                    )
                    dispatch(Message.ChangeSortType(SortType.Available(AvailableSortType.BY_EXPIRATION_DATE)))
                    closeDialog()
                }
            }

            AvailableSortType.BY_EXPIRATION_DATE -> closeDialog()
        }
    }

    /**
     * Start date exists only for potential lists; for other list kinds the click is ignored.
     */
    private fun setStartDateSort(state: State) {
        when (state.sortType) {
            is SortType.Available -> {}
            is SortType.Potential -> setPotentialStartDateSort(state.sortType)
            SortType.Archive -> {}
        }
    }

    private fun setPotentialStartDateSort(sortType: SortType.Potential) {
        when (sortType.selectedSortType) {
            PotentialSortType.BY_POPULARITY,
            PotentialSortType.BY_AMOUNT,
            -> {
                scope.launch {
                    freebetsCardListSortRepositoryWriteOnly.updatePotentialSort(
                        PotentialSortType.BY_START_DATE.toExternal(),
                    )
                    dispatch(Message.ChangeSortType(SortType.Potential(PotentialSortType.BY_START_DATE)))
                    closeDialog()
                }
            }

            PotentialSortType.BY_START_DATE -> closeDialog()
        }
    }

    private fun setAmountSort(state: State) {
        when (state.sortType) {
            is SortType.Available -> setAvailableAmountSort(state.sortType)
            is SortType.Potential -> setPotentialAmountSort(state.sortType)
            SortType.Archive -> {}
        }
    }

    private fun setAvailableAmountSort(sortType: SortType.Available) {
        when (sortType.selectedSortType) {
            AvailableSortType.BY_POPULARITY,
            AvailableSortType.BY_EXPIRATION_DATE,
            -> {
                scope.launch {
                    freebetsCardListSortRepositoryWriteOnly.updateAvailableSort(
                        AvailableSortType.BY_AMOUNT.toExternal(),
                    )
                    dispatch(Message.ChangeSortType(SortType.Available(AvailableSortType.BY_AMOUNT)))
                    closeDialog()
                }
            }

            AvailableSortType.BY_AMOUNT -> closeDialog()
        }
    }

    private fun setPotentialAmountSort(sortType: SortType.Potential) {
        when (sortType.selectedSortType) {
            PotentialSortType.BY_POPULARITY,
            PotentialSortType.BY_START_DATE,
            -> {
                scope.launch {
                    freebetsCardListSortRepositoryWriteOnly.updatePotentialSort(
                        PotentialSortType.BY_AMOUNT.toExternal(),
                    )
                    dispatch(Message.ChangeSortType(SortType.Potential(PotentialSortType.BY_AMOUNT)))
                    closeDialog()
                }
            }

            PotentialSortType.BY_AMOUNT -> closeDialog()
        }
    }

    /**
     * This is the shared end of every sort path and of the CloseDialog intent. It launches on
     * appScope.applicationScopeMain rather than on the executor's scope, so cancelling that scope
     * does not cancel the close. Called from a sort coroutine, it starts a separate coroutine.
     */
    private fun closeDialog() {
        appScope.applicationScopeMain.launch {
            freebetsCardListSortRepositoryWriteOnly.setSortDialogClosed()
            // The label goes out only after setSortDialogClosed returns.
            publish(Label.CloseDialog)
        }
    }

    /**
     * The repository is marked open before the given sort type replaces the initial
     * Available(BY_POPULARITY) state.
     */
    private fun onOpenSortDialog(sortType: SortType) {
        scope.launch {
            freebetsCardListSortRepositoryWriteOnly.setSortDialogOpen()
            dispatch(Message.ChangeSortType(sortType))
        }
    }
}
