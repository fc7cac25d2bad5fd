package com.pelrora.utlis.set

/**
 * Добавляет несколько элементов в множество.
 * @param itemsForAdded добавляемые элементы
 * @return новое множество с добавленными элементами
 */
fun <T> Set<T>.addItems(itemsForAdded: Set<T>): Set<T> {
    // An empty argument returns the receiver itself, not a copy; callers must not rely on getting
    // a distinct instance.
    if (itemsForAdded.isEmpty()) return this
    val newSet = toMutableSet()
    // Elements already present are ignored, so duplicates never change the result size.
    itemsForAdded.forEach { itemForAdded -> newSet.add(itemForAdded) }
    return newSet.toSet()
}

/**
 * Добавляет один элемент в множество.
 * @param itemForAdded добавляемый элемент
 * @return новое множество с добавленным элементом
 */
fun <T> Set<T>.addItem(itemForAdded: T): Set<T> {
    // Wraps the single element in a set so the empty-input shortcut and copy logic live in one
    // place.
    return this.addItems(setOf(itemForAdded))
}
