/*
 * Finished-playback state that, on creation, pauses the player, hides the progress bar, picks the
 * central button from endScreen and shows the panel permanently. Event 11 moves it to PlayingState
 * from position zero, and event 8 moves it to PausedState.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.pub.statistic.EventBundle

@Suppress("EmptyFunctionBlock")
internal class EndState(override var handle: StateHandle) : State(handle) {

    // Pauses playback, hides the progress bar and switches the central button by end screen type
    init {
        with(handle) {
            hideProgressBar()
            playerController.pause()
            when (endScreen) {
                1 -> switchToPlayButton()
                // Any other endScreen value leaves the central button as it was.
                0 -> switchToRepeatButton()
            }
            show()
        }
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        super.onEvent(event, data)
        handle.state = when (event) {
            // seekQuiet runs after the new PlayingState is built and before it becomes
            // handle.state.
            11 -> PlayingState(handle, this).also {
                (handle.playerController as? UmaPlayerController)?.seekQuiet(0)
            }
            8 -> PausedState(handle, this)
            else -> return
        }
    }

    override fun onViewClick() {}

    override fun onCentralButtonClick() = with(handle) {
        val playerController = playerController
        // With any other controller type the click does nothing.
        if (playerController is UmaPlayerController) {
            playerController.seekQuiet(0)
            when (endScreen) {
                1 -> handle.state = PlayingState(handle, this@EndState, startWithPlayButton = true)
                // Reloads without a state change, so this EndState stays until a later event
                // replaces it.
                0 -> playerController.reload()
            }
        }
    }

    override fun show() = with(handle) {
        showPermanent()
    }
}
