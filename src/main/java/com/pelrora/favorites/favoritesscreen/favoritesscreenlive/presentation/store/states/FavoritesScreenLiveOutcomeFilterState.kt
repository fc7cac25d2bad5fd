/*
 * Holds the outcome filter templates on offer, the checked one, if any, and a time mark.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.states

import com.pelrora.templates.api.domain.models.TemplateId

data class FavoritesScreenLiveOutcomeFilterState(
  val timeMark: Long,
  val checkedOutcomeFilterItem: TemplateId?,
  val items: Set<TemplateId>,
)
