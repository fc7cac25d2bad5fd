/*
 * Typed payloads emitted by the single-outcome diff callback, one class per changed field, each
 * carrying the new value so a bound row can update just that part.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.ext.list

import com.pelrora.line.impl.presentation.ui.LatestChangingKfStateUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeStateUiModel

sealed interface ListOutcomeUiModel1v1Payload {

    data class NameChange(val newName: String) : ListOutcomeUiModel1v1Payload

    data class KfChange(val newKf: String) : ListOutcomeUiModel1v1Payload

    data class OutcomeStateChange(val state: OutcomeStateUiModel) : ListOutcomeUiModel1v1Payload

    data class OutcomeLatestChangingKfStateUiModelChange(val newState: LatestChangingKfStateUiModel?) :
        ListOutcomeUiModel1v1Payload

}
