package tech.galvatix.player.components.advert.domain.model

/** Ошибка: формат рекламы не поддерживается */
internal object NotSupportedAdTypes : AdvertError
