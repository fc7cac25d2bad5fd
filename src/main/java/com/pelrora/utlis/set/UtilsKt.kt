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
