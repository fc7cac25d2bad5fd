/*
 * Short aliases for the favorites store's action, state, message, label and intent types, shared
 * by the executor factory, reducer and store factory in this package.
 */
package com.tortavan.modules.features.impl.external.favorites

import com.tortavan.modules.features.api.external.favorites.FavoritesExternalApiStore

internal typealias ACTION = FavoritesExternalApiStoreFactory.Action
internal typealias STATE = FavoritesExternalApiStore.State
internal typealias MESSAGE = FavoritesExternalApiStoreFactory.Message
internal typealias LABEL = FavoritesExternalApiStore.Label
internal typealias INTENT = FavoritesExternalApiStore.Intent
