package tech.galvatix.player.components.advert.domain.model

/**
 * Внутренняя модель тега `<Ad>`
 *
 * **Не является публичной частью API (пользователям библиотеки не управлять этим объектом).**
 */
class Ad(
    val id: String?,
    val sequence: Int?,
    val inLine: InLine?,
    val wrapper: Wrapper?,
)
