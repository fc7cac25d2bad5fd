/*
 * Fixed set of repeat kinds, each with a tick count from 0 (JustRepeat) up to 600 (NotRepeat).
 */
package com.pelrora.testkmmapp.data.repository

sealed class RestRepeatTypes(val tickCount: Int) {
    object JustRepeat: RestRepeatTypes(0)
    object SmallRepeat: RestRepeatTypes(3)
    object LargeRepeat: RestRepeatTypes(60)
    object NotRepeat: RestRepeatTypes(600)
}
