/*
 * Holds the outcome-group filter: the available template ids, the checked one or null, and a time
 * mark.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store.states

import com.pelrora.templates.api.domain.models.TemplateId

data class FavoritesScreenLineOutcomeFilterState(
    val timeMark: Long,
    val checkedOutcomeFilterItem: TemplateId?,
    val items: Set<TemplateId>
)
