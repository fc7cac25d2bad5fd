/*
 * Contract that joins the base advert view with internal player events and adds a pass-through
 * request.
 */
package tech.galvatix.player.components.advert.presentation.ui

import tech.galvatix.player.components.InternalPlayerEventListener

/**
 * Advert view of the mobile player: it can also offer the pass-through to the advertiser.
 */
internal interface AdvertView : BaseAdvertView, InternalPlayerEventListener {
    fun showPassThrough()
}
