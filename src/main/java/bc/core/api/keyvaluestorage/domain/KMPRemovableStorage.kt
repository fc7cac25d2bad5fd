/*
 * Suspending removal, either of the given keys or of every entry in the store.
 */
package bc.core.api.keyvaluestorage.domain

interface KMPRemovableStorage {
    suspend fun remove(keys: Array<String>)
    suspend fun removeAll()
}
