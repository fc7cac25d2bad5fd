/*
 * Turns the fast bet settings store state into the model that the settings screen renders. The
 * invoke method is the entry point. It fills content only when the current settings, user info and
 * favorite bets are all present. The bottom sheet offsets are passed through in both cases.
 * Private helpers build each part of the content: the change rate label, the sum input, the rules
 * sentence with its link, and the two favorite bet chips. The helpers use the injected
 * TextFormatUtils for number formatting and FastBetSettingsStrings for resource ids.
 */
package com.tortavan.modules.features.fastbet.ui.mappers

import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.celebrity.ui.textutils.TextFormatUtils
import com.tortavan.modules.celebrity.ui.textutils.asText
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Intent
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.State
import com.tortavan.modules.features.fastbet.bl.model.FastBetSettings
import com.tortavan.modules.features.fastbet.bl.model.FavoriteBets
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import com.tortavan.modules.features.fastbet.ui.models.FastBetRulesModel
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsFavoriteBet
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsFavoriteBetsModel
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsModel
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsModelContent
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsSumUiModel
import javax.inject.Inject

/**
 * Mapper for mapping UI state to UI model for load user fast bet settings screen.
 */
class FastBetSettingsDomainStateToModelMapper @Inject constructor(
    private val textFormatMapper: TextFormatUtils,
    private val fastBetSettingsStrings: FastBetSettingsStrings,
) : StateToModelMapper<State, Intent, FastBetSettingsModel> {
    override fun invoke(state: State, onEvent: (Intent) -> Unit): FastBetSettingsModel {
        val currentFastSettings = state.currentFastSettings
        val userInfo = state.userInfo
        val favoriteBets = state.favoriteBets

        // If any one of the three is null, the model carries null content but keeps the offsets,
        // so the sheet can still be laid out before loading finishes.
        if (currentFastSettings == null || userInfo == null || favoriteBets == null) {
            return FastBetSettingsModel(
                content = null,
                bottomSheetOffsets = state.offsets
            )
        }

        return FastBetSettingsModel(
            content = FastBetSettingsModelContent(
                vipState = state.vipState,
                sumInputState = state.getSumInputState(
                    userInfo = userInfo,
                    currentFastBetSettings = currentFastSettings
                ),
                shouldConfirmFastBet = currentFastSettings.shouldConfirm,
                currentChangeRateText = getRateText(state.fastBetChangeRate),
                saveButtonEnabled = state.showButtonEnabled,
                rulesModel = FastBetRulesModel(
                    rulesConfirmed = state.fastBetRulesConfirmed,
                    rulesText = buildRulesText(state.fastBetRulesPageLinkId),
                ),
                favoriteBets = getFavoriteBetsUiModel(userInfo, favoriteBets)
            ),
            bottomSheetOffsets = state.offsets
        )
    }

    /**
     * Because this when is an expression with no else branch, it must cover all four
     * FastBetChangeRate values. A new value added to that type will not compile until a string is
     * chosen for it here.
     */
    private fun getRateText(fastBetChangeRate: FastBetChangeRate): Text = (
        when (fastBetChangeRate) {
            FastBetChangeRate.Always -> fastBetSettingsStrings.coefChangedAlwaysText

            FastBetChangeRate.Increase -> fastBetSettingsStrings.coefChangedIncreaseText

            FastBetChangeRate.IncreaseAndTenPercentDown ->
                fastBetSettingsStrings.coefChangedIncreaseAndTenPercentDownText

            FastBetChangeRate.Never -> fastBetSettingsStrings.coefChangedNeverText
        }
    ).asText()

    /**
     * This is an extension on State so that it can read sumInputShowError directly. The error text
     * is always built, but takeIf keeps it only while that flag is true; otherwise error is null.
     * In the error, the minimum bet is truncated with toInt, so 10.9 shows as "10". The
     * placeholder, by contrast, passes the full Double to replenishmentFormat.
     */
    private fun State.getSumInputState(
        userInfo: UserInfo,
        currentFastBetSettings: FastBetSettings
    ): FastBetSettingsSumUiModel = FastBetSettingsSumUiModel(
        placeHolder = getInputSumPlaceHolder(minBetValue = userInfo.minBetLive),
        currency = userInfo.money.currencyIco.asText(),
        error = Text.ResourceText(
            fastBetSettingsStrings.betValueLowerThanMinimumText,
            listOf(
                userInfo.minBetLive.toInt().toString().asText(),
                userInfo.money.currencyIco.asText()
            )
        ).takeIf { sumInputShowError },
        value = currentFastBetSettings.sum
    )

    /**
     * The placeholder string takes one format argument, the minimum live bet formatted by
     * replenishmentFormat.
     */
    private fun getInputSumPlaceHolder(minBetValue: Double): Text = Text.ResourceText(
        fastBetSettingsStrings.betSumPlaceholder,
        args = listOf(textFormatMapper.replenishmentFormat(minBetValue).asText())
    )

    /**
     * The link carries only linkId and an empty link text; the rules sentence takes the link as
     * its single format argument.
     */
    private fun buildRulesText(linkId: String): Text {
        val rulesLinkText = Text.LinkText(
            linkText = fastBetSettingsStrings.fastBetRulesLinkText.asText(),
            link = Text.StringText(""),
            linkId = linkId
        )
        return Text.ResourceText(
            fastBetSettingsStrings.fastBetRulesText,
            args = listOf(rulesLinkText)
        )
    }

    /**
     * Each favorite amount is converted on its own through toUiBet, using the same user's currency
     * icon.
     */
    private fun getFavoriteBetsUiModel(
        userInfo: UserInfo,
        favoriteBet: FavoriteBets
    ): FastBetSettingsFavoriteBetsModel = FastBetSettingsFavoriteBetsModel(
        favoriteBet1 = favoriteBet.favorite1.toUiBet(userInfo),
        favoriteBet2 = favoriteBet.favorite2.toUiBet(userInfo)
    )

    /**
     * The bet amount itself serves as the value, so two favorites with the same amount are alike.
     */
    private fun Double.toUiBet(userInfo: UserInfo): FastBetSettingsFavoriteBet {
        // The value is formatted with the dot variant of the formatter, unlike the placeholder,
        // which uses replenishmentFormat.
        val formattedCurrencyValue = textFormatMapper.replenishmentWithDotFormat(this)
        // The Kotlin vararg append adds its parts in order, so the label is the formatted amount,
        // one space, then the currency icon.
        val betTextLabel =
            buildString { append(formattedCurrencyValue, " ", userInfo.money.currencyIco) }
        // The raw Double is kept next to the label, so the chip's numeric value is never parsed
        // back from the text.
        return FastBetSettingsFavoriteBet(
            doubleValue = this,
            stringValue = betTextLabel
        )
    }
}
