/*
 * Bridges FavoritesController's live-bet favorites into flows of List<Long>.
 * awaitLiveFavoritesUpdates registers a listener that sends the whole current list on each change
 * and unregisters it once the channel closes, while emitLiveFavorites emits one snapshot that can
 * serve as the starting value before updates.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.singletones.FavoriteListener
import com.norlenor.android.norlenor.singletones.FavoritesController

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProducerScope<List<Long>>.awaitLiveFavoritesUpdates() {
    val listener =
        object : FavoriteListener {
            override fun favoriteIsUpdated(isNeedRefresh: Boolean) {
                val liveFavoritesList = FavoritesController.getLiveBetFavorites().toList()
                val result = trySendBlocking(liveFavoritesList)
                if (result.isFailure) {
                    // Only the first send failure is reported
                    result.exceptionOrNull()?.let { throwable ->
                        if (!isAlreadyLogLiveThrowable().get()) {
                            isAlreadyLogLiveThrowable().set(true)
                            ErrorLogger.recordExceptionToServer(throwable)
                        }
                    }
                }
            }
        }
    FavoritesController.addListener(listener)
    // awaitClose keeps the producer suspended until the channel closes or is cancelled, then
    // removes the listener so the controller stops calling into a closed channel.
    awaitClose {
        FavoritesController.removeListener(listener)
    }
}

suspend fun FlowCollector<List<Long>>.emitLiveFavorites() {
    emit(FavoritesController.getLiveBetFavorites().toList())
}
