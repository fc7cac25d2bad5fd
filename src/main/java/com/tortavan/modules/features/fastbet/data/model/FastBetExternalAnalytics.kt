/*
 * Lets fast-bet code report a settings-button click with its screen type and enabled state.
 */
package com.tortavan.modules.features.fastbet.data.model

interface FastBetExternalAnalytics {

    fun trackShowFastBetSettingsButtonClicked(fastBetSourceType: FastBetScreenType, isFastBetEnabled: Boolean)

}
