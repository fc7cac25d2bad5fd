/*
 * Declares analytics hooks for a line scoreboard: start and stop calls, plus one callback per user
 * action that carries the event and sport ids.
 */
package bc.modules.features.api.line.scoreboard.analytics

interface LineScoreboardAnalyticsManager {
    fun onStart()

    fun onStop()

    fun onEventAddToFavourite(eventId: Long, sportId: Long)

    fun onEventRemoveFromFavourites(eventId: Long, sportId: Long)

    fun onGroupFilterClick(eventId: Long, sportId: Long, filterId: Int)

    /**
     * Adds the template id and favourite-outcome flag to the filter click context.
     */
    fun onAddGroupTemplateToFavourite(
        eventId: Long,
        sportId: Long,
        filterId: Int,
        templateId: String,
        isFavouriteOutcome: Boolean
    )

    fun onOpenStatistic(eventId: Long, sportId: Long)

    fun onEventView(eventId: Long, sportId: Long)

    fun onSearchButtonClick(eventId: Long, sportId: Long)
}
