/*
 * Turns labels emitted by FavoritesStore into favourite analytics events. Each add or remove
 * label, for a championship or an event in the line or live section, becomes one
 * Line2AnalyticsFavoriteData that is passed to the analytics manager. That record holds the entity
 * id, the sport id, the caller's destination id, the section and the action. The handler keeps no
 * state, so callers pass the current destination on each call.
 */
package com.pelrora.favorites.api

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsFavoriteData
import com.pelrora.line.analytics.Line2AnalyticsFavoriteData.ActionType
import com.pelrora.line.analytics.Line2AnalyticsFavoriteData.EventType

public class FavoritesAnalyticsLabelHandler(
  private val line2AnalyticsManager: ILine2AnalyticsManager,
) {
  /**
   * currentDestinationId is passed through unchanged as the third field of every logged record.
   */
  public fun handle(label: FavoritesStore.Label, currentDestinationId: Int) {
    when (label) {
      is FavoritesStore.Label.LineChampionshipWasAddedToFavorites -> {
        // Championship labels log championshipId.value as the first field, while event labels log
        // eventId.value in that same position.
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.championshipId.value,
            label.sportId,
            currentDestinationId,
            EventType.Line,
            ActionType.ChampAdd,
          ),
        )
      }
      is FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites -> {
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.championshipId.value,
            label.sportId,
            currentDestinationId,
            EventType.Line,
            ActionType.ChampRemove,
          ),
        )
      }
      is FavoritesStore.Label.LineEventWasAddedToFavorites -> {
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.eventId.value,
            label.sportId,
            currentDestinationId,
            EventType.Line,
            ActionType.EventAdd,
          ),
        )
      }
      is FavoritesStore.Label.LineEventWasRemovedFromFavorites -> {
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.eventId.value,
            label.sportId,
            currentDestinationId,
            EventType.Line,
            ActionType.EventRemove,
          ),
        )
      }
      is FavoritesStore.Label.LiveChampionshipWasAddedToFavorites -> {
        // The live branches mirror the line branches and differ only in using EventType.Live.
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.championshipId.value,
            label.sportId,
            currentDestinationId,
            EventType.Live,
            ActionType.ChampAdd,
          ),
        )
      }
      is FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites -> {
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.championshipId.value,
            label.sportId,
            currentDestinationId,
            EventType.Live,
            ActionType.ChampRemove,
          ),
        )
      }
      is FavoritesStore.Label.LiveEventWasAddedToFavorites -> {
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.eventId.value,
            label.sportId,
            currentDestinationId,
            EventType.Live,
            ActionType.EventAdd,
          ),
        )
      }
      is FavoritesStore.Label.LiveEventWasRemovedFromFavorites -> {
        line2AnalyticsManager.logFavoriteEvent(
          Line2AnalyticsFavoriteData(
            label.eventId.value,
            label.sportId,
            currentDestinationId,
            EventType.Live,
            ActionType.EventRemove,
          ),
        )
      }
      // The toast label is an object, so it is matched without is, and it produces no analytics
      // event.
      FavoritesStore.Label.ShowLimitFavoritesToast -> Unit
    }
  }
}
