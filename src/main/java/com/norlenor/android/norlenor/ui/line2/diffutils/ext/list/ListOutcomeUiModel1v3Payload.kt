/*
 * Defines a closed set of twelve change records, four per outcome slot numbered 1 to 3, each
 * holding only the new value of one field.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import com.pelrora.line.impl.presentation.ui.LatestChangingKfStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel

/**
 * Being sealed, a when over these variants can be exhaustive without an else; as data classes,
 * records with equal values compare equal.
 */
sealed interface ListOutcomeUiModel1v3Payload {
    /**
     * Only the latest-changing-kf variants accept null, so a null newState is itself a valid
     * change.
     */
    data class Outcome1LatestChangingKfStateUiModelChange(val newState: LatestChangingKfStateUiModel?): ListOutcomeUiModel1v3Payload
    data class Outcome1KfChange(val newKf: String): ListOutcomeUiModel1v3Payload
    data class Outcome1NameChange(val newName: String): ListOutcomeUiModel1v3Payload
    data class Outcome1StateChange(val state: OutcomeStateUiModel): ListOutcomeUiModel1v3Payload
    /**
     * The outcome slot is carried by the type, not by a field.
     */
    data class Outcome2LatestChangingKfStateUiModelChange(val newState: LatestChangingKfStateUiModel?): ListOutcomeUiModel1v3Payload
    data class Outcome2KfChange(val newKf: String): ListOutcomeUiModel1v3Payload
    data class Outcome2NameChange(val newName: String): ListOutcomeUiModel1v3Payload
    data class Outcome2StateChange(val state: OutcomeStateUiModel): ListOutcomeUiModel1v3Payload
    data class Outcome3LatestChangingKfStateUiModelChange(val newState: LatestChangingKfStateUiModel?): ListOutcomeUiModel1v3Payload
    data class Outcome3KfChange(val newKf: String): ListOutcomeUiModel1v3Payload
    data class Outcome3NameChange(val newName: String): ListOutcomeUiModel1v3Payload
    data class Outcome3StateChange(val state: OutcomeStateUiModel): ListOutcomeUiModel1v3Payload
}
