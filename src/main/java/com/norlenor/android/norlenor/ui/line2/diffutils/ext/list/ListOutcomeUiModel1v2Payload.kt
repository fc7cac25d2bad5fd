/*
 * Defines the payload entries that name which single field of the first or second outcome in a
 * list item changed. Each entry carries that field's new value, so a bound view can update only
 * that part instead of rebinding the whole item.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import com.pelrora.line.impl.presentation.ui.LatestChangingKfStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel

sealed interface ListOutcomeUiModel1v2Payload {
    data class Outcome1NameChange(
        val newName: String
    ) : ListOutcomeUiModel1v2Payload

    data class Outcome1KfChange(
        val newKf: String
    ) : ListOutcomeUiModel1v2Payload

    data class Outcome1StateChange(
        val state: OutcomeStateUiModel
    ) : ListOutcomeUiModel1v2Payload

    /**
     * The value is nullable, so a change to no latest-changing state is still reported, and a
     * consumer must apply null as the new value.
     */
    data class Outcome1LatestChangingKfStateUiModelChange(
        val newState: LatestChangingKfStateUiModel?
    ) : ListOutcomeUiModel1v2Payload

    data class Outcome2NameChange(
        val newName: String
    ) : ListOutcomeUiModel1v2Payload

    data class Outcome2KfChange(
        val newKf: String
    ) : ListOutcomeUiModel1v2Payload

    data class Outcome2StateChange(
        val state: OutcomeStateUiModel
    ) : ListOutcomeUiModel1v2Payload

    data class Outcome2LatestChangingKfStateUiModelChange(
        val newState: LatestChangingKfStateUiModel?
    ) : ListOutcomeUiModel1v2Payload
}
