package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST может содержать несколько Ad.
 * Каждый Ad представляет собой контейнер, инкапсулирующий информацию о рекламном ролике.
 * Для каждого Ad может быть несколько Creatives, видимых или воспроизводимых объектов, которые содержат информацию и методы взаимодействия с рекламой.
 *
 * @param id идентификатор Ad
 * @param sequence последовательность Ad, применяется к Ad в пределах контейнера Wrapper
 * @param inLine содержит информацию об загрузке рекламы (список URL для отслеживания загрузки рекламы, список URL
 * для отслеживания события и так далее)
 * @param wrapper содержит дополнительный URL для VAST файла. Если RawAd имеет поле wrapper, то это VAST контейнер
 * (wrapper).
 */

class RawAd(
    val id: String?,
    val sequence: Int?,
    val inLine: RawInLine?,
    val wrapper: RawWrapper?
) {
    /**
     * These are the names of the VAST Ad element and its attributes. Every field is nullable, so
     * an Ad with neither inLine nor wrapper can still be held.
     */
    companion object {
        const val AD_TAG = "Ad"
        const val ID_ATTR = "id"
        const val SEQUENCE_ATTR = "sequence"
    }
}
