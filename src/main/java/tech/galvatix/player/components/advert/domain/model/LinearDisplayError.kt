package tech.galvatix.player.components.advert.domain.model

/** Ошибка: рекламный ролик невозможно воспроизвести из-за неизвестной ошибки */
internal object LinearDisplayError : AdvertError
