/*
 * Defines a closed set of change records for three outcome slots, each carrying one new value
 * (state, kf text or name), so a `when` over this sealed type can cover every case.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel

/**
 * Changes
 */
sealed interface TableOutcomeUiModel1v3Payload {

    //1
    data class Outcome1StateChange(val state: OutcomeStateUiModel): TableOutcomeUiModel1v3Payload
    /**
     * Carries only the new kf string, and data-class equality compares just that value.
     */
    data class Outcome1KfChange(val newKf: String) : TableOutcomeUiModel1v3Payload
    data class Outcome1NameChange(val newName: String) : TableOutcomeUiModel1v3Payload

    //2
    data class Outcome2StateChange(val state: OutcomeStateUiModel):TableOutcomeUiModel1v3Payload
    /**
     * The slot number lives in the class name, not a field, so slot 2 needs its own classes.
     */
    data class Outcome2KfChange(val newKf: String) : TableOutcomeUiModel1v3Payload
    data class Outcome2NameChange(val newName: String) : TableOutcomeUiModel1v3Payload

    //3
    data class Outcome3StateChange(val state: OutcomeStateUiModel):TableOutcomeUiModel1v3Payload
    data class Outcome3KfChange(val newKf: String) : TableOutcomeUiModel1v3Payload
    data class Outcome3NameChange(val newName: String) : TableOutcomeUiModel1v3Payload
}
