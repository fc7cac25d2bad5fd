/*
 * Folds each store message into a new immutable State for the fast-bet screen, using data-class
 * copy so only the fields a message names change and the rest carry over. Some messages replace
 * values inside the nested data model, and others flip top-level flags for loading, bet progress,
 * errors and outcome acceptance. The reducer keeps no state of its own, so the order in which
 * messages arrive decides the flags.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFavoriteModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetModel
import javax.inject.Inject

class MakeFastBetReducer @Inject constructor() :
    Reducer<MakeFastBetStore.State, MakeFastBetStoreFactory.Message> {

    /**
     * The when has no else branch and is used as a value, so it must be exhaustive: a new Message
     * subtype without a branch here will not compile.
     */
    override fun MakeFastBetStore.State.reduce(msg: MakeFastBetStoreFactory.Message): MakeFastBetStore.State {
        return when (msg) {
            is MakeFastBetStoreFactory.Message.NewFastBetSettings -> {
                copy(data = data.copy(settings = msg.settings))
            }

            is MakeFastBetStoreFactory.Message.MakeFastBetSymbLoaded -> {
                // A successful symb load ends loading and clears any earlier symbError in one
                // step, so a retry after SymbError leaves no stale error flag.
                copy(
                    data = data.copy(
                        symb = msg.symb, eventName = msg.eventName
                    ),
                    isContentLoading = false,
                    symbError = false
                )
            }

            is MakeFastBetStoreFactory.Message.NewUserInfo -> {
                copy(data = data.copy(userInfo = msg.userInfo))
            }

            is MakeFastBetStoreFactory.Message.OnNewBetInfo -> {
                copy(data = data.copy(betInfoModel = msg.betInfoModel))
            }

            MakeFastBetStoreFactory.Message.ContentLoading -> {
                // Starting a load also clears symbError, so the error disappears as soon as a
                // reload begins.
                copy(isContentLoading = true, symbError = false)
            }

            MakeFastBetStoreFactory.Message.MakeBetInProgress -> {
                // makeBetRequestedAtLeastOnce is set here but no branch in this reducer ever clears
                // it, so it stays true after a failure or a success.
                copy(isBetInProgress = true, makeBetRequestedAtLeastOnce = true, makeFastBetError = null, symbError = false)
            }

            is MakeFastBetStoreFactory.Message.MakeBetFailed -> {
                // Only isBetInProgress is reset on failure; makeBetRequestedAtLeastOnce and madeSuccess
                // keep their values, and the error stays until DropErrorState or a new attempt.
                copy(isBetInProgress = false, makeFastBetError = msg.error)
            }

            MakeFastBetStoreFactory.Message.MadeFastBetSuccess -> {
                // Success does not touch makeFastBetError, which MakeBetInProgress already
                // cleared.
                copy(isBetInProgress = false, madeSuccess = true)
            }

            is MakeFastBetStoreFactory.Message.FreezeCoefficientUpdate -> {
                // Freezing sets outcomeNotAcceptedFrozen from the message; this flag is separate
                // from outcomeNotAccepted, which only OutcomeNotAccepted and OutcomeAccepted
                // toggle.
                copy(
                    data = data.copy(
                        frozenCoefficientModel = msg.frozenModel,
                    ),
                    outcomeNotAcceptedFrozen = msg.freezeNotAcceptedState
                )
            }

            MakeFastBetStoreFactory.Message.DropErrorState -> {
                copy(makeFastBetError = null)
            }

            MakeFastBetStoreFactory.Message.OutcomeNotAccepted -> {
                copy(outcomeNotAccepted = true)
            }

            MakeFastBetStoreFactory.Message.LocaleSet -> {
                copy(isLocaleSet = true)
            }

            MakeFastBetStoreFactory.Message.SymbError -> {
                copy(isContentLoading = false, symbError = true)
            }

            is MakeFastBetStoreFactory.Message.ChangeCoefficientType -> {
                // Sets the change type and the new value together, while UpdateCoefficient below
                // replaces only the value and keeps the old coefficientChangedType.
                copy(
                    data = data.copy(
                        coefficientChangedType = msg.type,
                        coefficientValue = msg.newCoefficient
                    )
                )
            }

            MakeFastBetStoreFactory.Message.DefrostCoefficientUpdate -> {
                // Undoes both fields that FreezeCoefficientUpdate set.
                copy(data = data.copy(frozenCoefficientModel = null), outcomeNotAcceptedFrozen = false)
            }

            is MakeFastBetStoreFactory.Message.ReplaceEventName -> {
                copy(data = data.copy(eventName = msg.newEventName))
            }

            is MakeFastBetStoreFactory.Message.BottomSheetOffsets -> {
                copy(data = data.copy(offsets = msg.offset))
            }

            is MakeFastBetStoreFactory.Message.UpdateCoefficient -> {
                copy(data = data.copy(coefficientValue = msg.newCoefficient))
            }

            MakeFastBetStoreFactory.Message.OutcomeAccepted -> {
                copy(outcomeNotAccepted = false)
            }

            is MakeFastBetStoreFactory.Message.OnFavoriteChanged -> {
                // Replaces the whole favorites model with one built from the message's line and
                // live values.
                copy(favorites = MakeFastBetFavoriteModel(msg.line, msg.live))
            }

        }
    }
}
