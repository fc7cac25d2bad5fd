/*
 * Tracks, per player id, which lifecycle owners are started right now, so other code can ask
 * whether any screen still uses a player.
 */
package ru.vellanix.playersdk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Knows which screens use a player: a screen subscribes with its lifecycle and counts while it is
 * started. A player nobody uses is paused when its picture-in-picture window is closed.
 */
object PlayerLifecycleHelper {

    /**
     * Keyed by player id and holding a set, so an owner that subscribes twice is counted once and
     * one stop removes it.
     */
    private val activeSubscribers = mutableMapOf<String, MutableSet<LifecycleOwner>>()

    fun subscribe(player: Player, owner: LifecycleOwner) {
        // An owner that is already started gets onStart as soon as the observer is added, because
        // lifecycle observers are brought up to the current state.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                activeSubscribers.getOrPut(player.id) { mutableSetOf() }.add(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                activeSubscribers[player.id]?.remove(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun hasActiveSubscribers(playerId: String): Boolean = activeSubscribers[playerId].orEmpty().isNotEmpty()
}
