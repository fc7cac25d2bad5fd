/*
 * Stateless singleton AdvertError case, so every reference is one shared object.
 */
package tech.galvatix.player.components.advert.domain.model

internal object WrapperTimeout : AdvertError
