/*
 * Maps the line-events database manager interface to LineEventsDbManager, which the graph
 * constructs and passes in.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.ui.line.events.mvp.managers.ILineEventDBManager
import com.norlenor.android.norlenor.ui.line.events.mvp.managers.LineEventsDbManager

import dagger.Module
import dagger.Provides

/**
 * Binds the line events database manager interface.
 */
@Module
class DBModule {
    /**
     * No scope is set on this method itself.
     */
    @Provides
    fun provideLineEventDBManager(manager: LineEventsDbManager): ILineEventDBManager = manager
}
