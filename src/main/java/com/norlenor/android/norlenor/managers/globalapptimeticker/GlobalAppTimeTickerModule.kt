/*
 * Dagger module that binds GlobalAppTimeTickerImpl to GlobalAppTimeTicker, so consumers inject the
 * interface.
 */
package com.norlenor.android.norlenor.managers.globalapptimeticker

import dagger.Binds
import dagger.Module

@Module
interface GlobalAppTimeTickerModule {

    @Binds
    fun bindGlobalAppTimeTickerImplToGlobalAppTimeTicker( globalAppTimeTickerImpl: GlobalAppTimeTickerImpl ): GlobalAppTimeTicker

}
