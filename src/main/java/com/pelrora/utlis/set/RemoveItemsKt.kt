package com.pelrora.utlis.set

/**
 * Удаляет несколько элементов из множества.
 * @param itemsForRemoved удаляемые элементы
 * @return новое множество с удаленными элементами
 */
fun <T> Set<T>.removeItems(itemsForRemoved: Set<T>): Set<T> {
    // An empty argument returns the receiver itself, not a copy.
    if (itemsForRemoved.isEmpty()) return this
    val newSet = toMutableSet()
    // Elements absent from the receiver are ignored, so removal never fails.
    itemsForRemoved.forEach { itemForRemoved -> newSet.remove(itemForRemoved) }
    return newSet.toSet()
}

/**
 * Удаляет один элемент из множества.
 * @param itemForRemoved удаляемый элемент
 * @return новое множество с удаленным элементом
 */
fun <T> Set<T>.removeItem(itemForRemoved: T): Set<T> {
    // Delegates to the set version so both paths copy the same way.
    return this.removeItems(setOf(itemForRemoved))
}
