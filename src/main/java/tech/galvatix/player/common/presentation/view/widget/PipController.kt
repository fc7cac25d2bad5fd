/*
 * Forwards each pip call of the public interface to the component event manager as events 10013,
 * 10014 and 10015.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.os.Bundle
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPipController

/**
 * pip-режим контроллер, предоставляющий возможность управлять
 * пип-режимом в публичном интерфейсе
 */
internal class PipController(
    private val componentEventManager: ComponentEventManager
) : IPipController {

    override fun pipShow(bundle: Bundle?) {
        // A given bundle goes under key 10 of a new EventBundle; null sends no data.
        val data = bundle?.let { EventBundle().apply { put(10, it) } }
        componentEventManager.notify(10013, data)
    }

    override fun pipHide() { componentEventManager.notify(10014) }


    override fun pipClose() { componentEventManager.notify(10015) }
}
