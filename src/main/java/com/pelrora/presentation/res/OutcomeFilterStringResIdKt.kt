/*
 * Turns a template id into the key of its outcome filter label, or null when the id has no label.
 */
package com.pelrora.presentation.res

import com.pelrora.presentation.res.OutcomeFilterStringResId.AllResId
import com.pelrora.presentation.res.OutcomeFilterStringResId.ForaResId
import com.pelrora.presentation.res.OutcomeFilterStringResId.ScoreResId
import com.pelrora.presentation.res.OutcomeFilterStringResId.TotalResId
import com.pelrora.presentation.res.OutcomeFilterStringResId.WinsResId
import com.pelrora.presentation.res.OutcomeFilterStringResId.XXResId
import com.pelrora.templates.api.domain.models.TemplateId

fun getOutcomeFilterStringResId(templateId: TemplateId?): OutcomeFilterStringResId? {
    // Matches on the raw string value, so ids with equal strings always get the same key.
    return when (templateId?.value) {
        "69" -> WinsResId
        "70" -> XXResId
        "72" -> TotalResId
        "71" -> ForaResId
        "-71" -> ForaResId
        "73" -> ScoreResId
        // A missing template id means no filter is chosen, which shows as the "all" entry;
        // unlisted values give null.
        null -> AllResId
        else -> null
    }
}
