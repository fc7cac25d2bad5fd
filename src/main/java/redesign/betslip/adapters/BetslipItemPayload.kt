/*
 * Keys of the change Bundle built by betslipDiffUtil.getChangePayload; code reading that payload
 * must use the same strings.
 */
package redesign.betslip.adapters

internal object BetslipItemPayload {
    const val COEF_AMOUNT_CHANGED = "coefAmountChanged"
    const val TIME_CHANGED = "timeChanged"
    const val SCORE_CHANGED = "scoreChanged"
    const val SIMPLE_CURRENCY_UI_MODEL_CHANGED = "SIMPLE_CURRENCY_UI_MODEL_CHANGED"
    const val CURRENCY_SELECTION_UI_MODEL_CHANGED = "CURRENCY_SELECTION_UI_MODEL_CHANGED"
    const val INPUT_LOCKED_UI_MODEL_CHANGED = "INPUT_LOCKED_UI_MODEL_CHANGED"
    const val INPUT_SUBTITLE_CHANGED = "inputSubtitleChanged"
    const val INPUT_SUBTITLE_VALUE_CHANGED = "inputSubtitleValueChanged"
    const val INPUT_ERROR_CHANGED = "inputErrorChanged"
    const val EVENT_STATUS_CHANGED = "eventStatusChanged"
    const val COEF_STATUS_CHANGED = "coefStatusChanged"
    /**
     * This key and FLSC carry only true as a flag, not the new value.
     */
    const val VIP_STATE_UI_MODEL_CHANGED = "vipStateUiModelChanged"
    const val INPUT_HINT_CHANGED = "inputHintChanged"
    /**
     * Holds a double, -1.0 when the new bet amount is null.
     */
    const val BET_AMOUNT_CHANGED = "betAmountChanged"
    const val FLSC = "favoriteSumListChanged"
}
