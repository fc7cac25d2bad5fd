/*
 * Turns each fast bet settings message into a new State copy and never mutates the old state.
 * Derived fields are recomputed together with the inputs they depend on. showButtonEnabled depends
 * on the sum, the rules confirmation and the user's minimum live bet. fastBetChangeRate is picked
 * from the UI, saved and user info rates. Several branches update currentFastSettings through
 * ?.copy, so while no saved settings have arrived, those settings stay null and only the other
 * fields change.
 */
package com.tortavan.modules.features.fastbet.bl

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettings
import com.tortavan.modules.features.fastbet.bl.model.FastBetVipState
import com.tortavan.modules.features.fastbet.bl.model.FavoriteBets
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import me.tatarka.inject.annotations.Inject

class FastBetSettingsReducer @Inject constructor() :
    Reducer<FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message> {

    override fun FastBetSettingsStore.State.reduce(
        msg: FastBetSettingsStoreFactory.Message
    ): FastBetSettingsStore.State = when (msg) {
        is FastBetSettingsStoreFactory.Message.UserInfoChanged -> reduce(msg)
        is FastBetSettingsStoreFactory.Message.UpdateVipAvailableState -> copy(
            vipState = vipState.copy(
                isVipAvailable = msg.isVipAvailable
            )
        )
        // The flag is flipped relative to the current state, so two identical toggle messages
        // cancel each other out.
        FastBetSettingsStoreFactory.Message.ToggleVipEnabled -> copy(
            vipState = vipState.copy(
                isVipEnabled = !vipState.isVipEnabled
            )
        )
        is FastBetSettingsStoreFactory.Message.UpdateSavedFastBetModel -> reduce(msg)
        is FastBetSettingsStoreFactory.Message.UpdateUserBetChanged -> reduce(msg)
        // The rules toggle gets its own helper because the button state must be recomputed with
        // the new confirmation value, not the old one.
        FastBetSettingsStoreFactory.Message.ToggleRulesConfirmation -> reduceToggleRules()
        is FastBetSettingsStoreFactory.Message.UpdateFavoriteBets -> reduce(msg)
        is FastBetSettingsStoreFactory.Message.UpdateFastBetSum -> reduce(msg)
        is FastBetSettingsStoreFactory.Message.UpdateShouldConfirmValue -> copy(
            currentFastSettings = currentFastSettings?.copy(
                shouldConfirm = msg.shouldConfirm,
            )
        )

        is FastBetSettingsStoreFactory.Message.UpdateSelectedFastBetChangeRate -> copy(
            selectedOnUiChangeRate = msg.newChangeRate
        ).let { state ->
            val newCurrencyRate = calculateChangeRate(
                saved = state.savedChangeRate,
                userInfoChangeRate = state.userInfoChangeRate,
                selectedOnUiChangeRate = msg.newChangeRate,
            )
            // The new UI rate is passed first to calculateChangeRate, so it wins whenever it is
            // non-null; the previous fastBetChangeRate is kept only when all three candidates are
            // null.
            state.copy(
                fastBetChangeRate = newCurrencyRate ?: state.fastBetChangeRate,
            )
        }

        is FastBetSettingsStoreFactory.Message.UpdateFullScreenOffsets -> copy(
            offsets = msg.offsets,
        )

        is FastBetSettingsStoreFactory.Message.UpdateFastBetSumByFavorite -> copy(
            sumInputStringValue = msg.doubleValue.toString(),
            currentFastSettings = currentFastSettings?.copy(sum = msg.doubleValue),
            sumInputShowError = msg.showError,
            showButtonEnabled = calculateShowButtonEnabled(
                sumInputDoubleValue = msg.doubleValue,
                rulesConfirmed = fastBetRulesConfirmed
            ),
        )

        is FastBetSettingsStoreFactory.Message.UpdateFavoriteSum -> copy(
            usedFavoriteBet = msg.sum,
        )
    }

    /**
     * Re-normalises the stored sum, because the button check depends on both the sum and the new
     * user's minimum bet.
     */
    private fun FastBetSettingsStore.State.reduce(
        msg: FastBetSettingsStoreFactory.Message.UserInfoChanged
    ): FastBetSettingsStore.State {
        val savedInputDoubleValue = currentFastSettings?.sum
        // A null, zero, negative or NaN sum becomes 0.0. If currentFastSettings is null, the copy
        // below leaves it null, and 0.0 is used only for the button check.
        val newSum = calculateInputDoubleValue(savedInputDoubleValue)
        return copy(
            currentFastSettings = currentFastSettings?.copy(sum = newSum),
            userInfo = msg.userInfo,
            // The minimum bet comes from the new user info
            showButtonEnabled = copy(userInfo = msg.userInfo).calculateShowButtonEnabled(
                sumInputDoubleValue = newSum,
                rulesConfirmed = fastBetRulesConfirmed
            ),
        )
    }

    /**
     * Replaces currentFastSettings as a whole, even when it was null, and restores the rules
     * confirmation and the saved rate from the persisted model.
     */
    private fun FastBetSettingsStore.State.reduce(
        msg: FastBetSettingsStoreFactory.Message.UpdateSavedFastBetModel
    ): FastBetSettingsStore.State {
        val savedSum = msg.fastBetSavedState.sum
        val newSum = calculateInputDoubleValue(savedSum)
        val newRulesConfirmed = msg.fastBetSavedState.fastBetRulesConfirmed
        // sumInputStringValue comes from Double.toString, so a saved sum of 100 is shown as
        // "100.0" and a missing or non-positive sum as "0.0". A rate already chosen on the UI
        // still outranks the saved one.
        return copy(
            currentFastSettings = FastBetSettings(
                shouldConfirm = msg.fastBetSavedState.shouldConfirm,
                isEnabled = msg.fastBetSavedState.isEnabled,
                sum = newSum,
                isRunning = msg.fastBetSavedState.isRunning,
                isVipEnabled = msg.fastBetSavedState.isVipEnabled,
            ),
            fastBetRulesConfirmed = newRulesConfirmed,
            sumInputStringValue = newSum.toString(),
            savedChangeRate = msg.fastBetSavedState.rateChange,
            fastBetChangeRate = calculateChangeRate(
                saved = msg.fastBetSavedState.rateChange,
                userInfoChangeRate = userInfoChangeRate,
                selectedOnUiChangeRate = selectedOnUiChangeRate,
            ) ?: fastBetChangeRate,
            showButtonEnabled = calculateShowButtonEnabled(newSum, newRulesConfirmed),
        )
    }

    /**
     * Keeps the text exactly as typed while storing the parsed double. The button check uses
     * msg.doubleValue directly, so it still works when currentFastSettings is null.
     */
    private fun FastBetSettingsStore.State.reduce(
        msg: FastBetSettingsStoreFactory.Message.UpdateFastBetSum
    ): FastBetSettingsStore.State =
        copy(
            sumInputStringValue = msg.stringValue,
            currentFastSettings = currentFastSettings?.copy(sum = msg.doubleValue),
            sumInputShowError = msg.showError,
            showButtonEnabled = calculateShowButtonEnabled(msg.doubleValue, fastBetRulesConfirmed),
        )

    /**
     * With no current settings the sum counts as 0.0, so confirming the rules enables the button
     * only if minBetLive is 0 or less.
     */
    private fun FastBetSettingsStore.State.reduceToggleRules(): FastBetSettingsStore.State {
        val newRulesConfirmed = !fastBetRulesConfirmed
        return copy(
            fastBetRulesConfirmed = newRulesConfirmed,
            showButtonEnabled = calculateShowButtonEnabled(
                sumInputDoubleValue = (this.currentFastSettings?.sum ?: 0.0),
                rulesConfirmed = newRulesConfirmed,
            ),
        )
    }

    /**
     * Copies favoriteBet1 and favoriteBet2 into FavoriteBets under the names favorite1 and
     * favorite2.
     */
    private fun FastBetSettingsStore.State.reduce(
        msg: FastBetSettingsStoreFactory.Message.UpdateFavoriteBets
    ): FastBetSettingsStore.State = copy(
        favoriteBets = FavoriteBets(
            favorite1 = msg.favoriteBets.favoriteBet1,
            favorite2 = msg.favoriteBets.favoriteBet2,
        )
    )

    /**
     * Stores the user info rate. It becomes fastBetChangeRate only when there is neither a UI
     * selection nor a saved rate.
     */
    private fun FastBetSettingsStore.State.reduce(
        msg: FastBetSettingsStoreFactory.Message.UpdateUserBetChanged
    ): FastBetSettingsStore.State {
        val newUserChangeRate = msg.value
        val calculatedChangeRate = calculateChangeRate(
            saved = savedChangeRate,
            userInfoChangeRate = msg.value,
            selectedOnUiChangeRate = selectedOnUiChangeRate,
        ) ?: fastBetChangeRate
        return copy(
            userInfoChangeRate = newUserChangeRate,
            fastBetChangeRate = calculatedChangeRate
        )
    }

    /**
     * True only when user info is present, the sum is non-null and at least minBetLive, and the
     * rules are confirmed. For example, with minBetLive 50 and confirmed rules, 50.0 enables the
     * button and 49.99 does not.
     */
    private fun FastBetSettingsStore.State.calculateShowButtonEnabled(
        sumInputDoubleValue: Double?,
        rulesConfirmed: Boolean,
    ): Boolean {
        // The elvis return leaves the whole function with false when userInfo is null, before
        // minBetLive is read.
        return (userInfo ?: return false).minBetLive.let { minBetLive ->
            sumInputDoubleValue != null &&
                    sumInputDoubleValue >= minBetLive && rulesConfirmed
        }
    }

    /**
     * takeIf rejects zero, negatives and NaN, because NaN > 0 is false, so all of these fall back
     * to 0.0 just like null does.
     */
    private fun calculateInputDoubleValue(savedSum: Double?): Double =
        savedSum?.takeIf { it > 0 } ?: 0.0

    // The rate chosen on the UI wins over the saved one, which wins over the user info one
    private fun calculateChangeRate(
        saved: FastBetChangeRate?,
        userInfoChangeRate: FastBetChangeRate?,
        selectedOnUiChangeRate: FastBetChangeRate?,
    ): FastBetChangeRate? = (selectedOnUiChangeRate ?: saved ?: userInfoChangeRate)
}
