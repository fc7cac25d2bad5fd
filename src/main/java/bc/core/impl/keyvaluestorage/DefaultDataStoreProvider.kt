/*
 * Builds Preferences DataStores by forwarding every argument to the platform-level
 * createDataStorePlatform function and adding a corruption handler. Subclasses can override
 * createDataStoreCorruptionHandler to change how unreadable stored data is handled.
 */
package bc.core.impl.keyvaluestorage

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import bc.core.api.logger.KMPLogger
import bc.core.impl.keyvaluestorage.di.createDataStorePlatform
import kotlinx.coroutines.CoroutineScope

internal open class DefaultDataStoreProvider: DataStoreProvider {
  /**
   * This call binds to the imported top-level function, because only that function takes a
   * corruptionHandler argument.
   */
  override fun createDataStorePlatform(
    storageName: String,
    migrations: List<DataMigration<Preferences>>,
    scope: CoroutineScope,
    logger: KMPLogger,
  ): DataStore<Preferences> =
    createDataStorePlatform(
      storageName = storageName,
      migrations = migrations,
      scope = scope,
      logger = logger,
      corruptionHandler = createDataStoreCorruptionHandler(logger),
    )

  // On corruption the error is rethrown in debug builds; otherwise the store starts over empty.
  protected open fun createDataStoreCorruptionHandler(logger: KMPLogger): ReplaceFileCorruptionHandler<Preferences> =
    createCorruptionHandler {
      logger.throwIfDebug(error = it)
      // These empty preferences replace the corrupt data, so every stored key is lost whenever
      // throwIfDebug returns without throwing.
      emptyPreferences()
    }
}
