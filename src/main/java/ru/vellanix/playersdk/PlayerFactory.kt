/*
 * Creates each player with a random UUID id and keeps it in a process-wide map, so code that holds
 * only the id can look the player up until remove drops it.
 */
package ru.vellanix.playersdk

import android.content.Context
import java.util.UUID

/**
 * Makes players and finds a living player by its id (the picture-in-picture window gets only the
 * id).
 */
object PlayerFactory {

    private val players = mutableMapOf<String, Player>()

    fun create(context: Context): Player {
        val player = Player(context, UUID.randomUUID().toString())
        players[player.id] = player
        return player
    }

    fun playerWithId(id: String): Player? = players[id]

    internal fun remove(player: Player) {
        players.remove(player.id)
    }
}
