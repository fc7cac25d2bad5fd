package tech.galvatix.player.components.advert.domain.model

/** Ошибка: не удалось воспроизвести рекламу из-за таймаута */
internal object MediaFileTimeout : AdvertError
