/*
 * Maps each OutcomeFilterStringResId case to a string resource in this app's R class.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.res

import com.norlenor.android.norlenor.R
import com.pelrora.presentation.res.OutcomeFilterStringResId

class OutcomeFilterStringResIdToStringResIntMapperImpl :
    ASRIToStringResIntMapper<OutcomeFilterStringResId> {

    override fun map(asri: OutcomeFilterStringResId): Int {
        // The when is used as a returned expression with no else branch, so it must cover every
        // case of OutcomeFilterStringResId; adding a case without a mapping here fails to compile.
        return when (asri) {
            OutcomeFilterStringResId.AllResId -> R.string.common_filter_sorting_type_all
            // The tid suffixes do not follow the case order here: Fora maps to 71, Total to 72 and
            // Score to 73.
            OutcomeFilterStringResId.ForaResId -> R.string.bet_type_filter_name_tid_71
            OutcomeFilterStringResId.ScoreResId -> R.string.bet_type_filter_name_tid_73
            OutcomeFilterStringResId.TotalResId -> R.string.bet_type_filter_name_tid_72
            OutcomeFilterStringResId.WinsResId -> R.string.bet_type_filter_name_tid_69
            OutcomeFilterStringResId.XXResId -> R.string.bet_type_filter_name_tid_70
        }
    }
}
