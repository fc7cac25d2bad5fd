/*
 * Builds the Android Preferences DataStore for a named storage in the given scope, with the given
 * migrations and corruption handler.
 */
package bc.core.impl.keyvaluestorage.di

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import bc.core.android.ApplicationContextHolder
import bc.core.api.logger.KMPLogger
import kotlinx.coroutines.CoroutineScope

internal fun createDataStorePlatform(
    storageName: String,
    migrations: List<DataMigration<Preferences>>,
    scope: CoroutineScope,
    logger: KMPLogger,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>
): DataStore<Preferences> {
    // The context is read from a shared holder rather than passed in.
    val applicationContext = ApplicationContextHolder.applicationContext
    return PreferenceDataStoreFactory.create(
        corruptionHandler = corruptionHandler,
        migrations = migrations,
        scope = scope,
        produceFile = { applicationContext.preferencesDataStoreFile(name = storageName) }
    )
}
