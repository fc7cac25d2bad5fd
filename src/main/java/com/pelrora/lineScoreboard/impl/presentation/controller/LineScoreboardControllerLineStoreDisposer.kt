/*
 * Disposes the LineScoreboardStore once the Essenty lifecycle it is registered on is destroyed;
 * onDestroy is the only lifecycle event this class handles.
 */
package com.pelrora.lineScoreboard.impl.presentation.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStore

class LineScoreboardControllerLineStoreDisposer(
    private val store: LineScoreboardStore
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        store.dispose()
    }
}
