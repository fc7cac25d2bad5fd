/*
 * Combines an old map with a newer one, keyed by the same keys, and returns a fresh map. Both
 * functions follow the same steps: optionally drop old entries through the filter, merge values
 * for shared keys, then append entries whose keys exist only in the new map. Old entries come
 * first in the result, followed by the added keys. The second function also converts new values
 * into the old value type through its mapper.
 */
package com.pelrora.line.impl.data.repositories2.merger

/**
 * Merges [newMap] into this map. Old entries are kept only when [mergeFilter] accepts them,
 * values present in both maps are combined with [valueMerger], keys found only in [newMap] are added.
 */
fun <K, V> Map<K, V>.merge(
        newMap: Map<K, V>,
        valueMerger: (V, V) -> V,
        mergeFilter: ((oldKeySet: Set<K>, newKeySet: Set<K>, newKeys: Set<K>, oldValue: V) -> Boolean)? = null
): Map<K, V> {
    // An empty receiver returns newMap itself, so neither the filter nor the merger is applied.
    if (this.isEmpty()) {
        return newMap
    }

    val oldKeySet = keys
    val newKeySet = newMap.keys
    // These are the keys present only in newMap; they are added after the old entries.
    val newKeys = newKeySet - oldKeySet

    val result = mutableMapOf<K, V>()

    var oldItemsToMerge = this
    if (mergeFilter != null) {
        // The filter sees only the old value and the three key sets, not the entry's key.
        oldItemsToMerge = oldItemsToMerge
            .filterTo(LinkedHashMap()) { entry -> mergeFilter(oldKeySet, newKeySet, newKeys, entry.value) }
    }

    // Example with a summing merger: old {a:1,b:2} and new {b:5,c:7} give {a:1,b:7,c:7}. A filter
    // that rejects a gives {b:7,c:7}. A null new value keeps the old one.
    result.putAll(oldItemsToMerge.mapValues { (key, value) ->
        val newValue = newMap[key] ?: return@mapValues value
        valueMerger(value, newValue)
    })
    // mapNotNull is used only to write into result, and its returned list is ignored.
    newKeys.mapNotNull { key ->
        val newValue = newMap[key] ?: return@mapNotNull null
        result[key] = newValue
    }
    return result
}

fun <K, V, NV> Map<K, V>.mergeWithDifferentTypes(
        newMap: Map<K, NV>,
        valueMerger: (V, NV) -> V,
        mapper: (NV) -> V,
        mergeFilter: ((oldKeySet: Set<K>, newKeySet: Set<K>, newKeys: Set<K>, oldValue: V) -> Boolean)? = null
): Map<K, V> {
    if (this.isEmpty()) {
        // With no old entries, every new value is run through mapper.
        return newMap.mapValuesTo(LinkedHashMap(newMap.size)) { (_, value) ->
            mapper(value)
        }
    }

    val oldKeySet = keys
    val newKeySet = newMap.keys
    val newKeys = newKeySet - oldKeySet

    val result = mutableMapOf<K, V>()

    var oldItemsToMerge = this
    if (mergeFilter != null) {
        oldItemsToMerge = oldItemsToMerge
            .filterTo(LinkedHashMap()) { entry -> mergeFilter(oldKeySet, newKeySet, newKeys, entry.value) }
    }

    result.putAll(oldItemsToMerge.mapValues { (key, value) ->
        val newValue = newMap[key] ?: return@mapValues value
        valueMerger(value, newValue)
    })
    newKeys.mapNotNull { key ->
        val newValue = newMap[key] ?: return@mapNotNull null
        // New-only values pass through mapper, while shared keys use valueMerger.
        result[key] = mapper(newValue)
    }
    return result
}
