package com.pelrora.utlis.set

/**
 * Возвращает множество добавленных в [newItems] элементов.
 */
fun <T> addedElements(oldItems: Set<T?>, newItems: Set<T?>): Set<T?> {
    // Example: old {1,2}, new {2,3} gives {3}; null counts as an ordinary element.
    return newItems subtract oldItems
}

/**
 * Возвращает множество удаленных из [oldItems] элементов.
 */
fun <T> removedElements(oldItems: Set<T?>, newItems: Set<T?>): Set<T?> {
    // Example: old {1,2}, new {2,3} gives {1}.
    return oldItems subtract newItems
}

/**
 * Elements of [newItems] that the receiver (the old set) lacks.
 */
@JvmName("addedElementsOf")
fun <T> Set<T>.addedElements(newItems: Set<T>): Set<T> = newItems subtract this

/**
 * Elements of the receiver (the old set) that [newItems] lacks.
 */
@JvmName("removedElementsOf")
fun <T> Set<T>.removedElements(newItems: Set<T>): Set<T> = this subtract newItems
