/*
 * Declares the fields of a statistics tag: request template, body, method, timing.
 */
package tech.galvatix.player.pub.component.statistic

/**
 * Интерфейс, определяющий структуру тегов статистики
 */
interface Stat {
    val urlTemplate: String?
    val body: String?
    val method: String?
    val name: String?
    val count: Int
    val start: Double
    val delay: Double
}
