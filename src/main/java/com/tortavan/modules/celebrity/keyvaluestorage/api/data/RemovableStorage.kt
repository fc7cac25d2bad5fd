/*
 * Removes the given keys through a suspending call, or all entries through removeAll.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.api.data

interface RemovableStorage {

	suspend fun remove(vararg keys: String)

	suspend fun removeAll()
}
