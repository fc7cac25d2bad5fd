/*
 * Turns each emitted list of numbers into a set of Ints, dropping duplicates, and forwards it
 * downstream.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import kotlinx.coroutines.flow.FlowCollector

internal class IdsMappingCollector(private val collector: FlowCollector<Set<Int>>) :
    FlowCollector<List<Number>> {
    override suspend fun emit(value: List<Number>) {
        collector.emit(value.map { it.toLong().toInt() }.toSet())
    }
}
