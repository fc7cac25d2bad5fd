/*
 * Exposes a player whose fullscreen, control-visibility and view calls are all forwarded to an
 * injected component controller. Unlike UmaPlayer, it keeps the components list but does not
 * register them, apply a config or create the container itself.
 */
package tech.galvatix.player.pub

import android.content.Context
import android.view.View
import javax.inject.Inject
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.di.MobilePlayerComponent
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.view.IMobileUmaPlayer
import tech.galvatix.player.pub.view.IPipController
import tech.galvatix.player.pub.view.IPlayerController

class FlatterHolder(context: Context, override val components: List<Component>) : IMobileUmaPlayer {

    @Inject
    internal lateinit var componentController: MobileComponentController

    @Inject
    override lateinit var playerController: IPlayerController

    @Suppress("unused")
    @Inject
    lateinit var pipController: IPipController

    init {
        // Injection runs in init, so the lateinit fields are set before any forwarding method can
        // be called. Reading them earlier would throw.
        MobilePlayerComponent.newInstance(context).inject(this)
    }

    override fun isFullscreen(): Boolean? = componentController.isFullscreen

    override fun setFullscreen(value: Boolean?) = componentController.setFullscreen(value)

    override fun isControlVisible(): Boolean? = componentController.isControlVisible

    override fun setControlVisible(value: Boolean?) = componentController.setControlVisible(value)

    /** Returns view of player. */
    fun getView(): View = componentController.componentContainer
}
