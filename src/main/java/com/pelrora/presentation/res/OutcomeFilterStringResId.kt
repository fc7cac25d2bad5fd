/*
 * Closed set of singleton keys for outcome filter labels, each standing for a string resource.
 */
package com.pelrora.presentation.res

import com.pelrora.presentation.uimodels.AbstractStringResId

/**
 * Sealed, so a `when` over these keys must cover all six.
 */
sealed interface OutcomeFilterStringResId : AbstractStringResId {
    data object AllResId : OutcomeFilterStringResId
    data object ForaResId : OutcomeFilterStringResId
    data object TotalResId : OutcomeFilterStringResId
    data object ScoreResId : OutcomeFilterStringResId
    data object WinsResId : OutcomeFilterStringResId
    data object XXResId : OutcomeFilterStringResId
}
