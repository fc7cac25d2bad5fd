/*
 * Builds the fast-bet MVI store by combining the library store factory with the injected executor
 * factory, reducer and screen arguments. The store starts from a state seeded with the argument
 * coefficient. The bootstrapper then sends a fixed set of actions to the executor. The executor
 * turns those actions and user intents into Message values. The reducer folds each Message into
 * State, so Message and Action act as the private vocabulary shared between executor and reducer.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.api.basket.model.error.MakeBetError
import com.tortavan.modules.features.fastbet.bl.model.CoefficientChangedType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetBottomSheetOffsetsModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFoundBetInfoModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFrozenCoefficientModel
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetModel
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity

import javax.inject.Inject

class MakeFastBetStoreFactory @Inject constructor(
    private val mviLibraryStoreFactory: StoreFactory,
    private val executorFactory: MakeFastBetExecutorsFactory,
    private val reducer: MakeFastBetReducer,
    private val arguments: MakeFastBetArgumentsDomainModel
) {

    /**
     * Once the store initializes, these actions are dispatched in the listed order. The same
     * bootstrapper instance is passed to every store this factory creates.
     */
    private val bootstrapper = SimpleBootstrapper<Action>(
        Action.ObserveInitialData,
        Action.ObserveUserInfo,
        Action.ObserveDataSources,
        Action.GetSymb,
        Action.TrackFastBetOpened,
        Action.ObserveFullScreenVideoOffsets,
        Action.UpdateBetslip
    )

    /**
     * The anonymous object only adds the MakeFastBetStore type and forwards every Store member to
     * the library-built store through Kotlin delegation. Each call asks executorFactory for a new
     * executor. With autoInit set to false, the bootstrapper actions are not dispatched until the
     * caller initializes the store.
     */
    fun create(autoInit: Boolean = true): MakeFastBetStore =
        object : MakeFastBetStore,
            Store<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStore.Label> by mviLibraryStoreFactory.create(
                name = "MakeFastBetStore",
                autoInit = autoInit,
                initialState = getInitialState(),
                bootstrapper = bootstrapper,
                executorFactory = executorFactory.create(),
                reducer = reducer
            ) {}

    /**
     * Only the coefficient is taken from the arguments here; other MakeFastBetModel fields keep
     * their defaults until messages fill them in.
     */
    private fun getInitialState() = MakeFastBetStore.State(
        data = MakeFastBetModel(coefficientValue = arguments.coefficient),
        arguments = arguments
    )

    /**
     * Executor output consumed by the reducer; State changes only by reducing one of these
     * messages.
     */
    sealed interface Message {
        data class UpdateCoefficient(
            val newCoefficient: Double
        ) : Message

        data class ChangeCoefficientType(
            val type: CoefficientChangedType,
            val newCoefficient: Double?
        ) : Message

        data class MakeFastBetSymbLoaded(
            val symb: String?,
            val eventName: String?
        ) : Message

        data class ReplaceEventName(
            val newEventName: String
        ) : Message

        data class NewUserInfo(
            val userInfo: UserInfo?
        ) : Message

        data object OutcomeAccepted : Message
        data object OutcomeNotAccepted : Message
        data object SymbError : Message
        data object MadeFastBetSuccess : Message
        data object LocaleSet : Message
        data object DropErrorState : Message
        data class NewFastBetSettings(val settings: FastBetEntity) : Message
        data class MakeBetFailed(val error: MakeBetError) : Message

        data class OnNewBetInfo(
            val betInfoModel: MakeFastBetFoundBetInfoModel
        ) : Message

        data class OnFavoriteChanged(
            val line: List<Long>,
            val live: List<Long>,
        ) : Message

        data object ContentLoading : Message
        data class FreezeCoefficientUpdate(val frozenModel: MakeFastBetFrozenCoefficientModel, val freezeNotAcceptedState: Boolean = false) : Message

        data object DefrostCoefficientUpdate : Message

        data object MakeBetInProgress : Message

        data class BottomSheetOffsets(val offset: MakeFastBetBottomSheetOffsetsModel) : Message
    }

    /**
     * Internal triggers that the bootstrapper hands to the executor; they are not part of the
     * store's public Intent type.
     */
    sealed interface Action {
        data object ObserveUserInfo : Action
        data object ObserveInitialData : Action
        data object ObserveDataSources : Action
        data object GetSymb : Action
        object UpdateBetslip : Action
        data object ObserveFullScreenVideoOffsets: Action
        data object TrackFastBetOpened : Action
    }
}
