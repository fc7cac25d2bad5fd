/*
 * Each call reads the same nullable settings JSON from the local source as
 * BetslipSettingsJsonReader does.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource

class BetslipSettingsJsonReaderForRemoval(
    private val receiver: BetslipSettingsLocalSource
) : Function0<String?> by receiver::getBetslipSettingsInJsonFormat
