package tech.galvatix.player.components.advert.presentation.ui

import tech.galvatix.player.pub.component.VisualComponent

/**
 * The view that plays adverts over the player.
 */
interface AdvertComponent : VisualComponent
