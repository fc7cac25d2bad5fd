/*
 * Declares the fast bet settings MVI store: the intents the UI sends, the one-off labels it
 * receives for navigation and dialogs, and the immutable State the reducer copies. State holds
 * both the raw inputs, such as the typed sum and the three candidate change rates, and the values
 * derived from them, such as fastBetChangeRate and showButtonEnabled.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettings
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsDomainArguments
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettingsOffsetModel
import com.tortavan.modules.features.fastbet.bl.model.FastBetVipState
import com.tortavan.modules.features.fastbet.bl.model.FavoriteBets
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate

internal const val FAST_BET_STORE_TAG = "FastBetStore"

interface FastBetSettingsStore :
    Store<FastBetSettingsStore.Intent, FastBetSettingsStore.State, FastBetSettingsStore.Label> {

    sealed interface Label {
        /**
         * Carries a page id, a revision number and a segment for the web page to open.
         */
        class OpenWebView(val pageId: String, val rev: Int, val segment: String) : Label
        object CloseScreen : Label
        /**
         * Passes the current rate so the dialog can start from it; the two heights are nullable
         * and may be absent.
         */
        class OpenRateChangeDialog(
            val currentRateChangeType: FastBetChangeRate,
            val fullScreenToolbarHeight: Int?,
            val fullScreenScreenHeight: Int?,
        ) : Label

    }

    sealed interface Intent {
        data object ButtonSaveClicked : Intent
        data object CancelClicked : Intent
        data class RulesConfirmationClicked(val checked: Boolean) : Intent
        data class FastBetChangeRateSelected(val changeRate: FastBetChangeRate) : Intent
        data object VipCheckedStateChanged : Intent

        /**
         * Sends both the raw text and its parsed value, so the reducer can show the text unchanged
         * while checking the number against the minimum bet.
         */
        data class OnSumChanged(val stringValue: String, val doubleValue: Double) : Intent

        data object FavoriteBet1Selected : Intent
        data object FavoriteBet2Selected : Intent

        data object ChangeRateClicked : Intent
        /**
         * Carries the new checkbox value instead of a toggle, unlike VipCheckedStateChanged.
         */
        data class ShouldShowConfirmValueChanged(val checked: Boolean) : Intent
        data class OnLinkClicked(val linkId: String) : Intent
    }

    /**
     * arguments and fastBetRulesPageLinkId have no defaults and must be supplied on creation.
     * fastBetChangeRate is non-null and starts at FastBetChangeRate.Never, which is the value kept
     * while all three candidate rates are null.
     */
    data class State(
        val arguments: FastBetSettingsDomainArguments,
        val usedFavoriteBet: Double? = null,
        val sumStringValue: String? = null,
        val currentFastSettings: FastBetSettings? = null,

        val fastBetRulesConfirmed: Boolean = false,
        val vipState: FastBetVipState = FastBetVipState(isVipAvailable = false, isVipEnabled = false),
        val userInfo: UserInfo? = null,
        val showButtonEnabled: Boolean = false,
        val favoriteBets: FavoriteBets? = null,
        val fastBetRulesPageLinkId: String,
        val savedChangeRate: FastBetChangeRate? = null,
        val userInfoChangeRate: FastBetChangeRate? = null,
        val selectedOnUiChangeRate: FastBetChangeRate? = null,
        val fastBetChangeRate: FastBetChangeRate = FastBetChangeRate.Never,
        val sumInputShowError: Boolean = false,
        val sumInputStringValue: String = "",
        val offsets: FastBetSettingsOffsetModel? = null
    )
}
