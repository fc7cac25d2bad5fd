package tech.galvatix.player.components.advert.domain.model

/** Ошибка: рекламная ответ от сервера после анализа не содержит рекламных объявлений */
internal object EmptyVast : AdvertError
