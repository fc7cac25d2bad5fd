package tech.galvatix.player.components.advert.domain.model

/** Ошибка: не удалось воспроизвести рекламу из-за ошибки при кодировании */
internal object MediaFileNotDisplaying : AdvertError
