/*
 * Builds the outcome filter list with a leading "all" entry, then one entry per template id that
 * has a label. Ids without a label are dropped silently, and the remaining entries follow the
 * set's iteration order.
 */
package com.pelrora.presentation.uimodels.filteritems

import com.pelrora.presentation.res.OutcomeFilterStringResId
import com.pelrora.presentation.res.getOutcomeFilterStringResId
import com.pelrora.presentation.uimodels.TextUiModel
import com.pelrora.templates.api.domain.models.TemplateId

fun createOutcomeFilterUiModel(
    checkedOutcomeGroupId: TemplateId?,
    setOfTemplateIds: Set<TemplateId>,
): List<OutcomeFilterItemUiModel<OutcomeFilterStringResId>> {

    return buildList {
        // The "all" entry always comes first and is selected only when no group is checked.
        add(
            OutcomeFilterItemUiModel(
                id = null,
                textUiModel = TextUiModel.ResText(OutcomeFilterStringResId.AllResId),
                isChecked = checkedOutcomeGroupId == null
            )
        )

        // For example, with the set {"72", "99"} and "72" checked, the result is [All unchecked,
        // Total checked] and "99" is skipped. If the checked id is unlabelled or missing from the
        // set, no entry is selected.
        setOfTemplateIds.forEach { templateId ->
            val item =
                getOutcomeFilterStringResId(templateId)?.run {
                    OutcomeFilterItemUiModel(
                        id = templateId,
                        textUiModel = TextUiModel.ResText(this),
                        isChecked = checkedOutcomeGroupId == templateId
                    )
                } ?: return@forEach
            add(item)
        }
    }
}
