/*
 * Declares a single factory contract that builds a Preferences DataStore from a storage name,
 * migrations, a coroutine scope and a logger.
 */
package bc.core.impl.keyvaluestorage

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import bc.core.api.logger.KMPLogger
import kotlinx.coroutines.CoroutineScope

interface DataStoreProvider {
  fun createDataStorePlatform(
    storageName: String,
    migrations: List<DataMigration<Preferences>>,
    scope: CoroutineScope,
    logger: KMPLogger,
  ): DataStore<Preferences>
}
