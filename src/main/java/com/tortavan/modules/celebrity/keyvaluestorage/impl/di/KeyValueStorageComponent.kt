/*
 * Dagger singleton component whose factory takes the application Context and the storage file
 * name, then exposes the storages built by KeyValueStorageModule.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.di

import android.content.Context
import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        KeyValueStorageModule::class
    ]
)
@Singleton
interface KeyValueStorageComponent : KeyValueStorageDependencies {

    @Component.Factory
    interface Factory {
        
        /**
         * Each call builds a new component, but the module's shared maps still return any storage
         * already made under the same name.
         */
        fun create(
            @BindsInstance @ApplicationContext context: Context,
            @BindsInstance @DataStoreFileNameQualifier dataStoreFileName: String
        ): KeyValueStorageComponent
    }
}
