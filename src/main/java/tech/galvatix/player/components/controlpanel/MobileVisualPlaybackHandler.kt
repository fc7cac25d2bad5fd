/*
 * Forwards play and pause to the player controller set through PlayerHolder; calling either before
 * playerController is assigned throws, because it is lateinit.
 */
package tech.galvatix.player.components.controlpanel

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Visual playback handler that delegates to the player controller.
 */
class MobileVisualPlaybackHandler : VisualPlaybackHandler, Component, PlayerHolder {

    override lateinit var playerController: IPlayerController

    override fun play() {
        playerController.play()
    }

    override fun pause() {
        playerController.pause()
    }
}
