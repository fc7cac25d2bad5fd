package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFavoriteModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetModel
import javax.inject.Inject

/**
 * Pure MVIKotlin reducer: every message maps to a copied State, nothing here mutates the old one
 * or starts side effects.
 */
class MakeFastBetReducer @Inject constructor() :
    Reducer<MakeFastBetStore.State, MakeFastBetStoreFactory.Message> {

    override fun MakeFastBetStore.State.reduce(msg: MakeFastBetStoreFactory.Message): MakeFastBetStore.State {
        return when (msg) {
            is MakeFastBetStoreFactory.Message.NewFastBetSettings -> {
                copy(data = data.copy(settings = msg.settings))
            }

            is MakeFastBetStoreFactory.Message.MakeFastBetSymbLoaded -> {
                // A loaded symb ends loading and clears any earlier symb error, mirroring
                // SymbError below.
                copy(
                    data = data.copy(
                        symb = msg.symb, eventName = msg.eventName
                    ),
                    isLoading = false,
                    isSymbError = false
                )
            }

            is MakeFastBetStoreFactory.Message.NewUserInfo -> {
                copy(data = data.copy(userInfo = msg.userInfo))
            }

            is MakeFastBetStoreFactory.Message.OnNewBetInfo -> {
                copy(data = data.copy(betInfoModel = msg.betInfoModel))
            }

            MakeFastBetStoreFactory.Message.ContentLoading -> {
                // Starting a load clears a stale symb error but keeps the current data visible.
                copy(isLoading = true, isSymbError = false)
            }

            MakeFastBetStoreFactory.Message.MakeBetInProgress -> {
                // isBetInProgress is set here but no branch in this reducer ever clears it, so it
                // stays true after a failure or a success.
                copy(isMakingBet = true, isBetInProgress = true, error = null, isSymbError = false)
            }

            is MakeFastBetStoreFactory.Message.MakeBetFailed -> {
                // Only isMakingBet is reset on failure; isBetInProgress and isMadeFastBetSuccess
                // keep their values, and the error stays until DropErrorState or a new attempt.
                copy(isMakingBet = false, error = msg.error)
            }

            MakeFastBetStoreFactory.Message.MadeFastBetSuccess -> {
                copy(isMakingBet = false, isMadeFastBetSuccess = true)
            }

            is MakeFastBetStoreFactory.Message.FreezeCoefficientUpdate -> {
                copy(
                    data = data.copy(
                        frozenModel = msg.frozenModel,
                    ),
                    isFreezeNotAccepted = msg.freezeNotAcceptedState
                )
            }

            MakeFastBetStoreFactory.Message.DropErrorState -> {
                copy(error = null)
            }

            MakeFastBetStoreFactory.Message.OutcomeNotAccepted -> {
                copy(isOutcomeNotAccepted = true)
            }

            MakeFastBetStoreFactory.Message.LocaleSet -> {
                copy(isLocaleSet = true)
            }

            MakeFastBetStoreFactory.Message.SymbError -> {
                copy(isLoading = false, isSymbError = true)
            }

            is MakeFastBetStoreFactory.Message.ChangeCoefficientType -> {
                // Type and coefficient change in one copy, so observers never see a new type with
                // the old coefficient.
                copy(
                    data = data.copy(
                        coefficientType = msg.type,
                        newCoefficient = msg.newCoefficient
                    )
                )
            }

            MakeFastBetStoreFactory.Message.DefrostCoefficientUpdate -> {
                // Clears the frozen model and the not-accepted flag together, undoing what
                // FreezeCoefficientUpdate set.
                copy(data = data.copy(frozenModel = null), isFreezeNotAccepted = false)
            }

            is MakeFastBetStoreFactory.Message.ReplaceEventName -> {
                copy(data = data.copy(eventName = msg.newEventName))
            }

            is MakeFastBetStoreFactory.Message.BottomSheetOffsets -> {
                copy(data = data.copy(offset = msg.offset))
            }

            is MakeFastBetStoreFactory.Message.UpdateCoefficient -> {
                copy(data = data.copy(newCoefficient = msg.newCoefficient))
            }

            MakeFastBetStoreFactory.Message.OutcomeAccepted -> {
                copy(isOutcomeNotAccepted = false)
            }

            is MakeFastBetStoreFactory.Message.OnFavoriteChanged -> {
                // Replaces the whole favorite model, so both line and live come from this one
                // message.
                copy(favorite = MakeFastBetFavoriteModel(msg.line, msg.live))
            }

        }
    }
}
