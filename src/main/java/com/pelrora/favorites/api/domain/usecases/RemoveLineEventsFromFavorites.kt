/*
 * Contract for removing favorite line events by their integer ids.
 */
package com.pelrora.favorites.api.domain.usecases

interface RemoveLineEventsFromFavorites {
    fun execute(eventIds: List<Int>)
}
