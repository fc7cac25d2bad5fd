/*
 * Defines change payloads for a row of two outcomes, one type per outcome slot and field, each
 * holding only the new value so a bound row can update just that field.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel

sealed interface TableOutcomeUiModel1v2Payload {
    data class Outcome1NameChange(val newName: String) : TableOutcomeUiModel1v2Payload
    data class Outcome1KfChange(val newKf: String) : TableOutcomeUiModel1v2Payload
    data class Outcome1StateChange(val state: OutcomeStateUiModel) : TableOutcomeUiModel1v2Payload
    data class Outcome2NameChange(val newName: String) : TableOutcomeUiModel1v2Payload
    data class Outcome2KfChange(val newKf: String) : TableOutcomeUiModel1v2Payload
    data class Outcome2StateChange(val state: OutcomeStateUiModel) : TableOutcomeUiModel1v2Payload
}
