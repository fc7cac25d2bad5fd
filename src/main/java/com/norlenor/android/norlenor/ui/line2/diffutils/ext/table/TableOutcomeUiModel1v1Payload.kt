/*
 * Defines the change payloads for a single-outcome table row, each holding only the new value of
 * the one field that changed.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.table

import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel

interface TableOutcomeUiModel1v1Payload {
    data class NameChange(val newName: String) : TableOutcomeUiModel1v1Payload

    data class KfChange(val newKf: String) : TableOutcomeUiModel1v1Payload

    data class OutcomeStateChange(val state: OutcomeStateUiModel) :
        TableOutcomeUiModel1v1Payload
}
