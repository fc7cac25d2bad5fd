package com.pelrora.line.impl.presentation.store

import com.pelrora.utlis.set.removeItems

private fun <T> Set<T>.removeItems(itemsForRemoved: Set<T>): Set<T> {
    // Empty input returns the same instance, avoiding a copy.
    if (itemsForRemoved.isEmpty()) return this
    // Works on a copy; the receiver set is never mutated.
    return toMutableSet()
        .apply {
            for (item in itemsForRemoved) {
                remove(item)
            }
        }
        .toSet()
}

private fun <T> Set<T>.removeItem(itemForRemoved: T): Set<T> = removeItems(setOf(itemForRemoved))

private fun <T> Set<T>.addItems(itemsForAdded: Set<T>): Set<T> {
    // Empty input returns the receiver itself; otherwise a new set is built.
    if (itemsForAdded.isEmpty()) return this
    return toMutableSet()
        .apply {
            for (item in itemsForAdded) {
                add(item)
            }
        }
        .toSet()
}

private fun <T> Set<T>.addItem(itemForAdded: T): Set<T> = addItems(setOf(itemForAdded))
