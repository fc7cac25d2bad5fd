/*
 * Defines how betslip rows are diffed and what a partial update carries: items match by event id
 * and title, count as unchanged only when fully equal, and otherwise yield a Bundle with one
 * BetslipItemPayload key per changed field. A Bundle helper reads serializable values back out on
 * any API level.
 */
package redesign.betslip.adapters

import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

import redesign.betslip.entity.BetslipEventItem

/**
 * Sent as BET_AMOUNT_CHANGED when the new bet amount is null, since a Bundle double cannot hold
 * null.
 */
internal const val emptyBetAmount = -1.0

internal val betslipDiffUtil = object : DiffUtil.ItemCallback<BetslipEventItem>() {

    override fun areItemsTheSame(oldItem: BetslipEventItem, newItem: BetslipEventItem): Boolean {
        // An event whose title changes counts as a different item, so the list removes and inserts
        // it rather than updating it in place.
        return oldItem.eventId == newItem.eventId && oldItem.title.equals(newItem.title)
    }

    override fun areContentsTheSame(oldItem: BetslipEventItem, newItem: BetslipEventItem): Boolean {
        return oldItem == newItem
    }

    // DiffUtil calls this only for matching items whose contents differ. A change to null adds no
    // key for coefAmount, inputSubtitle, inputSubtitleValue and inputHint, while time and score
    // send an empty string, so time going from a value to null yields TIME_CHANGED = "".
    override fun getChangePayload(oldItem: BetslipEventItem, newItem: BetslipEventItem): Any {
        val bundle = Bundle()

        if (oldItem.coefAmount != newItem.coefAmount) {
            newItem.coefAmount?.let { bundle.putString(BetslipItemPayload.COEF_AMOUNT_CHANGED, it) }
        }

        if (oldItem.time != newItem.time) {
            bundle.putString(BetslipItemPayload.TIME_CHANGED, newItem.time ?: "")
        }

        if (oldItem.score != newItem.score) {
            bundle.putString(BetslipItemPayload.SCORE_CHANGED, newItem.score ?: "")
        }

        if (oldItem.simpleCurrencyUiModel != newItem.simpleCurrencyUiModel) {
            bundle.putSerializable(
                BetslipItemPayload.SIMPLE_CURRENCY_UI_MODEL_CHANGED,
                newItem.simpleCurrencyUiModel
            )
        }

        if (oldItem.currencySelectionUiModel != newItem.currencySelectionUiModel) {
            bundle.putSerializable(
                BetslipItemPayload.CURRENCY_SELECTION_UI_MODEL_CHANGED,
                newItem.currencySelectionUiModel
            )
        }

        if (oldItem.inputLockedUiModel != newItem.inputLockedUiModel) {
            bundle.putSerializable(
                BetslipItemPayload.INPUT_LOCKED_UI_MODEL_CHANGED,
                newItem.inputLockedUiModel
            )
        }

        if (oldItem.inputSubtitle != newItem.inputSubtitle) {
            newItem.inputSubtitle?.let {
                bundle.putString(BetslipItemPayload.INPUT_SUBTITLE_CHANGED, it)
            }
        }

        if (oldItem.inputSubtitleValue != newItem.inputSubtitleValue) {
            newItem.inputSubtitleValue?.let {
                bundle.putString(BetslipItemPayload.INPUT_SUBTITLE_VALUE_CHANGED, it)
            }
        }

        if (oldItem.inputError != newItem.inputError) {
            // Stored even when the new error is null, so the key's presence marks the change.
            bundle.putString(BetslipItemPayload.INPUT_ERROR_CHANGED, newItem.inputError)
        }

        if (oldItem.eventStatus != newItem.eventStatus) {
            bundle.putSerializable(
                BetslipItemPayload.EVENT_STATUS_CHANGED,
                newItem.eventStatus
            )
        }
        // Only a flag is sent; the new VIP state itself is not in the bundle.
        if (oldItem.vipStateUiModel != newItem.vipStateUiModel) {
            bundle.putBoolean(BetslipItemPayload.VIP_STATE_UI_MODEL_CHANGED, true)
        }

        if (oldItem.inputHint != newItem.inputHint) {
            newItem.inputHint?.let {
                bundle.putString(BetslipItemPayload.INPUT_HINT_CHANGED, it)
            }
        }
        if (oldItem.coefStatus != newItem.coefStatus) {
            bundle.putSerializable(BetslipItemPayload.COEF_STATUS_CHANGED, newItem.coefStatus)
        }

        if (oldItem.betAmount != newItem.betAmount) {
            bundle.putDouble(
                BetslipItemPayload.BET_AMOUNT_CHANGED,
                newItem.betAmount ?: emptyBetAmount
            )
        }

        if (oldItem.favouriteBetList != newItem.favouriteBetList) {
            bundle.putBoolean(BetslipItemPayload.FLSC, true)
        }
        return bundle
    }
}

/**
 * API 33 uses the class-typed overload and every other level the deprecated untyped one; Bundle's
 * own members win over this extension, so the inner calls do not recurse.
 */
inline fun <reified T : Serializable?> Bundle.getSerializable(key: String): T {
    return when (Build.VERSION.SDK_INT) {
        // Только на API 33 используется типизированная перегрузка
        33 -> getSerializable(key, T::class.java) as T

        else -> @Suppress("DEPRECATION") getSerializable(key) as T
    }
}
