/*
 * Base of the control-panel state machine. Each subclass answers clicks and show requests, and
 * onEvent maps event codes shared by all states to transitions by assigning handle.state.
 * Subclasses call or fall back to this onEvent and then add their own cases.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.pub.statistic.EventBundle

internal abstract class State(
    protected open var handle: StateHandle,
    protected open var prevState: State? = null,
) {
    /**
     * Set by events 10022 or 10034 and cleared by 10040. While it is set, the next 10011 with a
     * hidden panel only clears the flag instead of showing the panel.
     */
    private var isSettingsMenuOpen = false

    init {
        // Only one previous state is kept, so the chain is cut here
        this.prevState?.prevState = null
        when (this) {
            is PlayingState -> {
                isPlaying = true
            }

            is PausedState -> {
                isPlaying = false
            }
        }
    }

    // region onClick
    abstract fun onCentralButtonClick()
    abstract fun onViewClick()
    // endregion

    abstract fun show()

    open fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10011 -> {
                if (handle.visibilityMask != 0) handle.hide()
                else {
                    if (isSettingsMenuOpen) {
                        isSettingsMenuOpen = false
                    } else {
                        show()
                    }
                }
            }
            10022, 10034 -> {
                isSettingsMenuOpen = true
            }
            10040 -> {
                isSettingsMenuOpen = false
            }
            // When the bundle's key 4 is true, the panel is hidden and handle is wrapped in
            // InvisibleStateHandle. Otherwise an existing wrapper is removed and the panel is
            // shown again; nothing happens if handle was not wrapped.
            10007 -> {
                if (data?.get(4) == true) {
                    handle.hideProgressBar()
                    handle.hide()
                    handle = InvisibleStateHandle(handle)
                } else {
                    if (handle is InvisibleStateHandle) {
                        handle = (handle as InvisibleStateHandle).handle
                        show()
                    }
                }
            }
            0 -> {
                if (handle.state !is LoadingState) {
                    handle.state = LoadingState(handle, prevState = this)
                }
            }
            7 -> {
                this.setUniqueState(SeekingState(handle = handle, prevState = this))
            }
            // Only an UmaPlayerController exposes playWhenReady, so with any other controller the
            // state stays unchanged.
            26 -> {
                val controllerState =
                    (handle.playerController as? UmaPlayerController)?.playWhenReady
                controllerState?.also {
                    val nextState = if (it) {
                        PlayingState(
                            handle = handle,
                            prevState = this,
                            startWithPlayButton = true
                        )
                    } else {
                        PausedState(
                            handle = handle,
                            prevState = this
                        )
                    }
                    handle.state = nextState
                }
            }
            13 -> {
                handle.state = EndState(handle = handle)
            }
            10035 -> { handle.state = SeekByBarState(handle = handle, prevState = this) }
            else -> { /* ignore */ }
        }
    }

    protected inline fun <reified T : State> isTypedState() = this is T

    /**
     * Skips the switch when the new state has the same class, so a repeated event 7 does not
     * replace the current SeekingState.
     */
    private fun setUniqueState(state: State) {
        if (state::class == this::class) return
        handle.state = state
    }

    protected companion object {
        /**
         * Shared by every State instance. It is set true when a PlayingState is created and false
         * when a PausedState is created, and other states leave it alone.
         */
        var isPlaying: Boolean = false
    }
}
