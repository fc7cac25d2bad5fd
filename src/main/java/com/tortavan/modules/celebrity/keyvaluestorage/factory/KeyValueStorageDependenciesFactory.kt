/*
 * Builds the module's dependency graph by passing the app context and storage name to the
 * Dagger-generated component factory, yielding a fresh component per call.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.factory

import android.content.Context

import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.keyvaluestorage.impl.di.DaggerKeyValueStorageComponent

object KeyValueStorageDependenciesFactory {

    fun create(appContext: Context, storageName: String): KeyValueStorageDependencies {
        return DaggerKeyValueStorageComponent.factory()
            .create(appContext, storageName)
    }
}
