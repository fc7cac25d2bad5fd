package tech.galvatix.player.components.advert.domain.model

/** Ошибка: из-за ошибки соединения не удалось воспроизвести рекламу */
internal object MediaFileNotFound : AdvertError
