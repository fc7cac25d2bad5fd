/*
 * Gives each sport a singleton subtype holding its numeric id, so callers compare raw ids against
 * SportId.X.id instead of repeating literal numbers.
 */
package bc.modules.features.presentation.line.scoreboard.ui

/**
 * Each id is distinct, but ids do not follow declaration order.
 */
sealed class SportId(val id: Long) {
    object Baseball : SportId(5L)
    object Soccer : SportId(1L)
    object Basketball : SportId(3L)
    object Hockey : SportId(7L)
    object Tennis : SportId(2L)
    object Handball : SportId(8L)
    object Volleyball : SportId(12L)
    object Biathlon : SportId(15L)
    object Futsal : SportId(19L)
    object UFC : SportId(39L)
    object TableTennis : SportId(46L)
    object Wrestling : SportId(76L)
    object Cybersport : SportId(73L)
    object Karate : SportId(77L)
    object Boxing : SportId(20L)
    object Judo : SportId(50L)
    object Taekwondo : SportId(56L)
}
