/*
 * Maps the stored outcome state to its domain counterpart and back by matching constant names, so
 * a round trip returns the same value.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity

import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeKfStateEntity

/**
 * There is no else branch, so a constant added to either enum must be mapped here and in the
 * reverse function, or the build fails.
 */
internal fun OutcomeKfStateDbEntity.toOutcomeKfStateEntity(): OutcomeKfStateEntity {
    return when (this) {
        OutcomeKfStateDbEntity.DEFAULT -> OutcomeKfStateEntity.DEFAULT
        OutcomeKfStateDbEntity.INCREASE -> OutcomeKfStateEntity.INCREASE
        OutcomeKfStateDbEntity.DECREASE -> OutcomeKfStateEntity.DECREASE
    }
}

internal fun OutcomeKfStateEntity.toOutcomeKfStateDbEntity(): OutcomeKfStateDbEntity {
    return when (this) {
        OutcomeKfStateEntity.DEFAULT -> OutcomeKfStateDbEntity.DEFAULT
        OutcomeKfStateEntity.INCREASE -> OutcomeKfStateDbEntity.INCREASE
        OutcomeKfStateEntity.DECREASE -> OutcomeKfStateDbEntity.DECREASE
    }
}
