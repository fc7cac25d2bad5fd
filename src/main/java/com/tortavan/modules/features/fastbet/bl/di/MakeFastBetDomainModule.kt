/*
 * Supplies the store to the component. The companion provider asks the injected
 * MakeFastBetStoreFactory for a store, and ComponentScope makes that happen once per component.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory

import dagger.Module
import dagger.Provides

@Module
internal interface MakeFastBetDomainModule {

    companion object {
        @Provides
        @ComponentScope
        fun provideMakeFastBetStore(factory: MakeFastBetStoreFactory): MakeFastBetStore {
            return factory.create()
        }
    }

}
