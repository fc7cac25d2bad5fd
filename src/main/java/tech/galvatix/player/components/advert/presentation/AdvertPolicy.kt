/*
 * Picks the first advert named "preroll" from the list, rechecking on each access, and keeps a
 * flag for whether it was shown.
 */
package tech.galvatix.player.components.advert.presentation

import tech.galvatix.player.pub.component.advert.Advert

internal class AdvertPolicy(private val advertData: List<Advert>) {

    val preRollAdverts: Advert?
        get() = advertData.firstOrNull { it.name == "preroll" }

    var preRollWasShown = false
    val hasPreRoll: Boolean
        get() {
            return preRollAdverts != null
        }
}
