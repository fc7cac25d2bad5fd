package tech.galvatix.player.components.advert.domain.model

/** Unified class for all possible errors */
sealed interface AdvertError
