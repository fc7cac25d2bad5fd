/*
 * A single-field data holder that carries a FastBetEventData value.
 */
package com.norlenor.android.norlenor.ui.bet

import com.tortavan.modules.features.fastbet.data.model.FastBetEventData

data class OnBetClickedData(
    val fastBetData: FastBetEventData
)
