/*
 * Builds the fast-bet settings store on top of the MVIKotlin store factory from an injected
 * executor factory, a reducer and the screen arguments. When the store initializes, the
 * bootstrapper sends a fixed list of actions to the executor. Those actions start observing user
 * info, VIP availability, the saved fast-bet model, the toolbar height and the selected favorite
 * sum. The executor turns those observations and user intents into messages, and the reducer folds
 * the messages into the state. The library store is then exposed through the feature's own store
 * interface by delegation.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.tortavan.modules.celebrity.userinfo.data.api.model.FavoriteBets
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsDomainArguments
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsOffsetModel
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity
import me.tatarka.inject.annotations.Inject

@Inject
class FastBetSettingsStoreFactory(
    private val mviLibraryStoreFactory: StoreFactory,
    private val executorFactory: FastBetSettingsExecutorsFactory,
    private val reducer: FastBetSettingsReducer,
    private val arguments: FastBetSettingsDomainArguments,
) {

    /**
     * SimpleBootstrapper dispatches these actions in the listed order once the store is
     * initialized, so reordering them changes which observation starts first.
     */
    private val bootstrapper = SimpleBootstrapper<FastBetSettingsStoreFactory.Action>(
        FastBetSettingsStoreFactory.Action.ObserveUserInfo,
        FastBetSettingsStoreFactory.Action.CheckIsVipAvailable,
        FastBetSettingsStoreFactory.Action.ObserveFastBetSavedModel,
        FastBetSettingsStoreFactory.Action.ObserveFullScreenToolbarHeight,
        FastBetSettingsStoreFactory.Action.ObserveSelectedFavoriteSum,
    )

    /**
     * With autoInit false, the library does not run the bootstrapper until the caller invokes init
     * on the returned store.
     */
    fun create(autoInit: Boolean = true): FastBetSettingsStore {
        val store = mviLibraryStoreFactory.create(
            name = "FastBetStore",
            autoInit = autoInit,
            initialState = getInitialState(),
            bootstrapper = bootstrapper,
            executorFactory = executorFactory.create(),
            reducer = reducer
        )
        // The anonymous object forwards every Store member to the library store and adds only the
        // FastBetSettingsStore type.
        return object : FastBetSettingsStore, Store<
                FastBetSettingsStore.Intent,
                FastBetSettingsStore.State,
                FastBetSettingsStore.Label> by store {}

    }

    private fun getInitialState(): FastBetSettingsStore.State {
        return FastBetSettingsStore.State(
            arguments = arguments,
            fastBetRulesPageLinkId = FastBetSettingsStoreFactory.FAST_BET_RULES_LINK_ID
        )
    }

    /**
     * These actions come from the bootstrapper above, and the executor handles them rather than
     * the reducer.
     */
    sealed interface Action {
        data object ObserveUserInfo : Action
        data object CheckIsVipAvailable : Action
        data object ObserveFastBetSavedModel : Action
        data object ObserveSelectedFavoriteSum : Action
        data object ObserveFullScreenToolbarHeight : Action
    }

    companion object {
        const val FAST_BET_RULES_LINK_ID = "FAST_BET_RULES_LINK_ID"
    }

    /**
     * The executor sends these messages to the reducer, and each one describes a single state
     * change.
     */
    sealed interface Message {
        data class UserInfoChanged(val userInfo: UserInfo?) : Message
        data class UpdateFastBetSum(
            val doubleValue: Double,
            val showError: Boolean,
            val stringValue: String,
        ) : Message

        data class UpdateShouldConfirmValue(val shouldConfirm: Boolean) : Message
        data class UpdateUserBetChanged(val value: FastBetChangeRate) : Message
        data class UpdateSavedFastBetModel(val fastBetSavedState: FastBetEntity) : Message
        data object ToggleRulesConfirmation : Message
        data class UpdateSelectedFastBetChangeRate(val newChangeRate: FastBetChangeRate) : Message
        data class UpdateFavoriteBets(val favoriteBets: FavoriteBets) : Message
        data class UpdateFavoriteSum(val sum: Double) : Message
        /**
         * Unlike UpdateFastBetSum, this message carries no string form of the sum.
         */
        data class UpdateFastBetSumByFavorite(val doubleValue: Double, val showError: Boolean) :
            Message

        data object ToggleVipEnabled : Message
        data class UpdateVipAvailableState(val isVipAvailable: Boolean) : Message
        data class UpdateFullScreenOffsets(val offsets: FastBetSettingsOffsetModel) : Message

    }
}
