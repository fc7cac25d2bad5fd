/*
 * Caches one value per string key: the first get runs init inside a lock on the map, and a null
 * result is stored as NULL and read back as null.
 */
package me.tatarka.inject.internal

import java.util.concurrent.ConcurrentHashMap

public class LazyMap {
  private val map = ConcurrentHashMap<String, Any>()

  public operator fun <T> get(key: String, init: () -> T): T {
    var result = map[key]
    if (result == null) {
      synchronized(map) {
        result = map[key]
        if (result == null) {
          result = init() ?: NULL
          map[key] = result!!
        }
      }
    }
    return coerceResult<T>(result)
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T> coerceResult(result: Any?): T {
    return (if (result === NULL) null else result) as T
  }
}
