/*
 * Pairs an untyped items list with optional calendar date groups; items can hold values of any
 * type.
 */
package com.norlenor.android.norlenor.network.response

data class LiveCalendarModelObject(
    val items: List<Any>,
    val group: List<LiveCalendarBetDate>?
)
