/*
 * Declares the analytics callbacks for the line scoreboard: start and stop hooks, then user
 * actions, each tagged with event and sport IDs.
 */
package com.pelrora.lineScoreboard.analytics

interface ILineScoreboardAnalyticsManager {
    fun onStart()
    fun onStop()
    fun onEventView(eventId: Long, sportId: Long)
    fun onEventAddToFavourite(eventId: Long, sportId: Long)
    fun onEventRemoveFromFavourites(eventId: Long, sportId: Long)
    fun onGroupFilterClick(eventId: Long, sportId: Long, filterId: Int)
    fun onSearchButtonClick(eventId: Long, sportId: Long)
    fun onOpenStatistic(eventId: Long, sportId: Long)
    /**
     * Unlike the other actions, this one also carries the filter ID, a string template ID and a
     * favourite-outcome flag.
     */
    fun onAddGroupTemplateToFavourite(
        eventId: Long,
        sportId: Long,
        filterId: Int,
        templateId: String,
        isFavouriteOutcome: Boolean,
    )
}
