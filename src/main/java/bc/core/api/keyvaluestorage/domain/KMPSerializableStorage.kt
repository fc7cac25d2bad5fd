/*
 * Typed entity store keyed by string: watch a key as a Flow, read it, save or remove it, or
 * transform its current value.
 */
package bc.core.api.keyvaluestorage.domain

import kotlinx.coroutines.flow.Flow

interface KMPSerializableStorage<Entity> {
    fun observe(key: String): Flow<Entity?>
    suspend fun get(key: String): Entity?
    suspend fun saveOrRemove(key: String, entity: Entity?)
    suspend fun mutate(key: String, mutation: (Entity?) -> Entity?)
}
