/*
 * Single-method callback whose implementers run filter() when asked.
 */
package com.norlenor.android.norlenor.singletones

interface FilterSportsListener{
    fun filter()
}
