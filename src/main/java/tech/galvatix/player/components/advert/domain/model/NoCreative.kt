package tech.galvatix.player.components.advert.domain.model

/** Ошибка: внутри рекламного объявления не содержатся креативы */
internal object NoCreative : AdvertError
