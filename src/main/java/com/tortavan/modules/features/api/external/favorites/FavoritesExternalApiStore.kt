package com.tortavan.modules.features.api.external.favorites

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Внешнее API: избранные события
 *
 * Точка доступа к ним
 */
public interface FavoritesExternalApiStore : Store<FavoritesExternalApiStore.Intent, FavoritesExternalApiStore.State, FavoritesExternalApiStore.Label> {
    /**
     * Intents carry event ids only, with line and live events added through separate intents.
     */
    public interface Intent {
        /**
         * Добавить к избранным событиям линии
         *
         * @param events список событий
         */
        public data class AddToFavoriteLine(val events: List<Long>) : Intent

        /**
         * Добавить к избранным событиям лайва
         *
         * @param events список событий
         */
        public data class AddToFavoriteLive(val events: List<Long>) : Intent

    }

    /**
     * Declares no labels, so the store publishes no specific events.
     */
    public interface Label
    /**
     * Line and live favorites are kept as separate id lists, matching the two add intents.
     */
    public data class State(val favoriteLineItemIds: List<Long>, val favoriteLiveItemIds : List<Long>)
}
