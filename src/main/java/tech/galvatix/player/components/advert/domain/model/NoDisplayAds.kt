package tech.galvatix.player.components.advert.domain.model

/** Ошибка: в VAST-ответе нет реклам */
internal object NoDisplayAds : AdvertError
