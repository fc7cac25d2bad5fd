package tech.galvatix.player.components.advert

import tech.galvatix.player.pub.component.advert.Advert

/**
 * Интерфейс подготовки данных о рекламе
 */
internal interface Advertisement {

    /**
     * Подготовка рекламы
     */
    fun prepareAdvert(advert: Advert)
}
