/*
 * Provides StatisticsRestApiManager objects through Factory. The factory is one static INSTANCE
 * returned by create(), and both get() and newInstance() call the no-argument constructor anew, so
 * each caller gets its own manager.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp.managers;

import dagger.internal.Factory;

public final class StatisticsRestApiManager_Factory implements Factory<StatisticsRestApiManager> {
    private static final StatisticsRestApiManager_Factory INSTANCE = new StatisticsRestApiManager_Factory();

    @Override
    public StatisticsRestApiManager get() {
        return new StatisticsRestApiManager();
    }

    public static StatisticsRestApiManager_Factory create() {
        return INSTANCE;
    }

    public static StatisticsRestApiManager newInstance() {
        return new StatisticsRestApiManager();
    }
}
