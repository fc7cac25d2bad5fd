/*
 * Gives each supported sport a fixed numeric id through singleton objects of a sealed class, so a
 * when over SportId can cover every sport without an else branch.
 */
package com.norlenor.android.norlenor.const_

/**
 * Ids are neither contiguous nor in declaration order, so match on the object or its id, never on
 * position.
 */
sealed class SportId(val id: Long) {

    object Soccer : SportId(1)
    object Basketball : SportId(3)
    object Baseball : SportId(5)
    object Tennis : SportId(2)
    object UFC : SportId(39)
    object Biathlon : SportId(15)
    object Handball : SportId(8)
    object Taekwondo : SportId(56)

    /**
     * Футзал
     */
    object Futsal : SportId(19)
    object Karate : SportId(77)
    object TableTennis : SportId(46)
    object Wrestling : SportId(76)
    object Volleyball : SportId(12)
    object Judo : SportId(50)
    object Boxing : SportId(20)
    object Cybersport : SportId(73)
    object Hockey : SportId(7)
}
