package com.pelrora.line.api.domain.models.outcome

import com.pelrora.settings.api.domain.model.KfDisplayType

/**
 * A cell of an outcome row: a coefficient that can be bet on, or a text-only cell.
 */
sealed interface Outcome {
    data class Kf(
        val id: OutcomeId,
        val name: String,
        val kf: Double,
        val kfDisplayType: KfDisplayType,
        val ps: Int?,
        val lv: String?,
        val lvt: String?,
        val isCanBet: Boolean
    ) : Outcome

    data class Info(val name: String) : Outcome
}

/**
 * Returns the raw block name carried in the id, not the TemplateBlockName wrapper.
 */
fun Outcome.Kf.templateBlockName() = id.templateBlockName.value

/**
 * Runs the branch for the kind of cell this is.
 */
inline fun <R> Outcome.whenIs(onKf: (Outcome.Kf) -> R, onInfo: (Outcome.Info) -> R): R = when (this) {
    is Outcome.Kf -> onKf(this)
    is Outcome.Info -> onInfo(this)
}
