package com.tortavan.modules.features.api.external.favorites

/**
 * Внешнее API: избранные события
 */
public interface FavoritesExternalApiDependencies {
    /**
     * Позволяет управлять избранными событиями и изменять их состояние.
     */
    val favoritesExternalApiStore: FavoritesExternalApiStore
}
