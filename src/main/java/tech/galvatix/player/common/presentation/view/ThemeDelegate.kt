/*
 * Reacts only to event 4: it reads an Appearance under key 24 of the event data and hands its skin
 * color to the tintable.
 */
package tech.galvatix.player.common.presentation.view

import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Handle events related to theme and delegate response to target [tintable]
 */
internal class ThemeDelegate(private val tintable: Tintable) {

    fun onEvent(event: Int, data: EventBundle?) {
        when(event) {
            4 -> {
                val appearance: Appearance? = data?.get(24) as? Appearance
                val skinColor = appearance?.skinColor
                // A null bundle, a wrong type or a missing color skips tinting.
                if (skinColor != null) {
                    tintable.tint(skinColor)
                }
            }
        }
    }
}
