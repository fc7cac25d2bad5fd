package tech.galvatix.player.pub.model

import java.util.Date
import tech.galvatix.player.uma.domain.model.lockscreen.Language

/**
 * Детали контента или реклама.
 *
 * @param id идентификатор.
 * @param name наименование головы или рекламы.
 * @param type тип источкника — ```telecine``` | ```premier``` | ```megogo```.
 * @param url ссылка на видео.
 * @param urlStat ссылка на статистику.
 * @param image ссылка на изображение или логотип сервиса.
 * @param languages список языков.
 * @param accessUrl URL для разрешения публикации контента.
 * @param purchaseUrl URL для покупки контента.
 * @param startDate дата начала трансляции.
 * @param endDate дата окончания трансляции.
 * @param authenticationRequired если контент доступен только авторизованным пользователям, значением будет ```true```.
 * Если параметр имеет значение ```false``` или отсутствует, контент доступен для просмотра всем пользователям, в том числе неавторизованным.
 */
data class Detail(
    val id: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val urlStat: String? = null,
    val image: String? = null,
    val languages: List<Language>? = null,
    val useVideoThumbnail: Boolean? = null,
    val referer: String? = null,
    val accessUrl: String? = null,
    val purchaseUrl: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val authenticationRequired: Boolean? = null
)
