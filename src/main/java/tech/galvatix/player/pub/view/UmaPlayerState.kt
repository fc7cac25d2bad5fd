package tech.galvatix.player.pub.view

/**
 *  Current player state flags.
 *  There are two player finite-state machines (FSM)
 *  that work in parallel synchronized with each other.
 *  <br><br>
 *  First FSM - Single-flag state machine and its states are:
 *  <ul>
 *      <li>[UNINITIALIZED]</li>
 *      <li>[INITIALIZED]</li>
 *      <li>[CONTENT_LOADING]</li>
 *      <li>[CONTENT_LOADED]</li>
 *  </ul>
 *  <br><br>
 *  Second FSM - Multi-flag state machine and its states are:
 *  <ul>
 *      <li>[MASTER_PLAYLIST_LOADING]</li>
 *      <li>[METADATA_LOADING]</li>
 *      <li>[READY]</li>
 *      <li>[PLAYING]</li>
 *      <li>[PAUSED]</li>
 *      <li>[BUFFERING]</li>
 *      <li>[BUFFERED]</li>
 *      <li>[SEEKING]</li>
 *      <li>[SEEKED]</li>
 *      <li>[FINISHED]</li>
 *      <li>[ADVERTISING]</li>
 *      <li>[ERROR]</li>
 *  </ul>
 *
 *  @param mask initial flags mask.
 */
class UmaPlayerState(mask: Int = 0) {

    @Volatile
    var mask: Int = mask
        internal set

    /**
     *  Check if player state contains all flags of [state].
     *
     *  @return *true* if all flags of [state] are set (always for zero),
     *  *false* otherwise.
     */
    @Synchronized
    operator fun get(state: Int): Boolean = mask and state == state

    @Synchronized
    internal fun enable(vararg bits: Int): UmaPlayerState {
        // Example: mask 1, enable(PLAYING, BUFFERING) gives 1 or 64 or 256, which is 321. With no
        // bits, mask is unchanged.
        var mergedState = mask
        for (bit in bits) {
            mergedState = mergedState or bit
        }
        mask = mergedState
        return this
    }

    @Synchronized
    internal fun disable(vararg bits: Int): UmaPlayerState {
        // reduce throws UnsupportedOperationException when no bits are passed. Example: mask 321,
        // disable(PLAYING) gives 321 and not 64, which is 257.
        mask = bits.reduce { acc, i -> acc or i }.inv().let { mask and it }
        return this
    }

    @Synchronized
    internal fun transaction(functions: UmaPlayerState.() -> Unit): UmaPlayerState {
        // The block runs with this as receiver, so internal enable and disable can be chained
        // inside it.
        functions(this)
        return this
    }

    companion object {

        /**
         *  Player is not initialized.
         */
        const val UNINITIALIZED = 0

        /**
         *  Player is initialized.
         */
        const val INITIALIZED = 1 shl 0

        /**
         *  Player is preparing to load content.
         */
        const val CONTENT_LOADING = 1 shl 1

        /**
         *  Player is loaded content.
         */
        const val CONTENT_LOADED = 1 shl 2

        /**
         *  Player is loading playlist metadata.
         */
        const val MASTER_PLAYLIST_LOADING = 1 shl 3

        /**
         *  Player is loading metadata.
         */
        const val METADATA_LOADING = 1 shl 4

        /**
         *  Player is ready for playback.
         */
        const val READY = 1 shl 5

        /**
         *  Player is playing content.
         */
        const val PLAYING = 1 shl 6

        /**
         *  Player is paused content.
         */
        const val PAUSED = 1 shl 7

        /**
         *  Player is buffering.
         */
        const val BUFFERING = 1 shl 8

        /**
         *  Player buffered content.
         */
        const val BUFFERED = 1 shl 9

        /**
         *  Player is seeking.
         */
        const val SEEKING = 1 shl 10

        /**
         *  Player seeked.
         */
        const val SEEKED = 1 shl 11

        /**
         *  Player finished playback.
         */
        const val FINISHED = 1 shl 12

        /**
         *  Player displays advertising.
         */
        const val ADVERTISING = 1 shl 13

        /**
         *  Player is not usable.
         */
        const val ERROR = 1 shl 14

        /**
         *  Event ids that change the player state.
         */
        val STATE_EVENTS = intArrayOf(
            22,
            3,
            4,
            5,
            16,
            6,
            9,
            10,
            11,
            12,
            7,
            8,
            21
        )
    }
}
