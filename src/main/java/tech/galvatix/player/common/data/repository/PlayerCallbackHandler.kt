package tech.galvatix.player.common.data.repository

import android.os.Handler

/**
 * The handler on which player and media source callbacks run, kept apart from other handlers.
 */
class PlayerCallbackHandler(val handler: Handler)
