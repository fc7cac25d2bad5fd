/*
 * Declares a writable controller property, so the component can be assigned a controller.
 */
package tech.galvatix.player.pub.component

import tech.galvatix.player.pub.view.IPlayerController

/**
 * A component that is handed the player controller when it is registered.
 */
interface PlayerHolder : Component {
    var playerController: IPlayerController
}
