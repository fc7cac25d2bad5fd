package tech.galvatix.player.components.advert.domain.model

/** Ошибка: версия vast в рекламном объявлении не поддерживается */
internal object NotSupportedVastVersion : AdvertError
