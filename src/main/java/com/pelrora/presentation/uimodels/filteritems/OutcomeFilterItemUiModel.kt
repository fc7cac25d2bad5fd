/*
 * One outcome filter entry, holding a template id (null for the "all" entry), its label and
 * whether it is selected.
 */
package com.pelrora.presentation.uimodels.filteritems

import com.pelrora.presentation.uimodels.AbstractStringResId
import com.pelrora.presentation.uimodels.TextUiModel
import com.pelrora.templates.api.domain.models.TemplateId

data class OutcomeFilterItemUiModel<T : AbstractStringResId>(
    val id: TemplateId?,
    val textUiModel: TextUiModel<T>,
    val isChecked: Boolean
)
