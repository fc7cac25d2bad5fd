/*
 * Supplies persistent and in-memory key-value storages, keeping one instance per name in
 * process-wide maps. Repeated requests, whether through the injected KeyValueStorage or through
 * the factory, therefore get the same object. Persistent storages wrap a Preferences DataStore
 * whose file comes from the name, and in-memory ones wrap a fresh InMemoryDataStoreImpl.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.di

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.KeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.impl.data.KeyValueStorageImpl
import com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory.InMemoryDataStoreImpl
import com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory.InMemoryKeyValueStorageImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope

@Module
internal interface KeyValueStorageModule {

    companion object {
        /**
         * These maps live in the companion, so they outlive any single component. They are keyed
         * by storage name and guarded by the companion's lock.
         */
        private val persistentStorages = mutableMapOf<String, KeyValueStorage>()
        private val inMemoryStorages = mutableMapOf<String, InMemoryKeyValueStorage>()

        @Provides
        @Singleton
        fun provideKeyValueStorage(
            @DataStoreFileNameQualifier dataStoreFileName: String,
            @ApplicationContext appContext: Context
        ): KeyValueStorage = getOrCreateDataStore(dataStoreFileName, appContext)

        @Provides
        @Singleton
        fun provideKeyValueStorageFactory(@ApplicationContext appContext: Context): KeyValueStorageFactory {
            return object : KeyValueStorageFactory {
                override fun createPersistence(storageName: String): KeyValueStorage {
                    return getOrCreateDataStore(storageName, appContext)
                }

                override fun createInMemory(storageName: String): InMemoryKeyValueStorage {
                    return getOrCreateInMemoryKeyValueStorage(storageName)
                }
            }
        }

        private fun getOrCreateInMemoryKeyValueStorage(storageName: String): InMemoryKeyValueStorage {
            return inMemoryStorages[storageName]
                ?: synchronized(this) {
                    // Running getOrPut inside the lock creates the storage only if no other caller
                    // has already added one.
                    inMemoryStorages.getOrPut(storageName) { InMemoryKeyValueStorageImpl(InMemoryDataStoreImpl()) }
                }
        }

        private fun getOrCreateDataStore(storageName: String, context: Context): KeyValueStorage {
            // DataStore allows only one active instance per file, so reuse matters here. For
            // example, if the injected file name is "settings", createPersistence("settings")
            // returns that same KeyValueStorage instead of opening the file a second time.
            return synchronized(this) {
                persistentStorages.getOrPut(storageName) { createDataStore(storageName, context) }
            }
        }

        private fun createDataStore(storageName: String, context: Context): KeyValueStorage {
            // The application context is used so that the cached DataStore never holds a
            // shorter-lived Context.
            val appContext = context.applicationContext

            return KeyValueStorageImpl(
                dataStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler(
                        produceNewData = { emptyPreferences() }
                    ),
                    migrations = emptyList(),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { appContext.preferencesDataStoreFile(storageName) }
                )
            )
        }
    }
}
