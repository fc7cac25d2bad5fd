/*
 * Provides StatisticsModel objects through Factory: create() returns the single static factory,
 * and get() and newInstance() each construct a new model on every call.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp;

import dagger.internal.Factory;

public final class StatisticsModel_Factory implements Factory<StatisticsModel> {
    private static final StatisticsModel_Factory INSTANCE = new StatisticsModel_Factory();

    @Override
    public StatisticsModel get() {
        return new StatisticsModel();
    }

    public static StatisticsModel_Factory create() {
        return INSTANCE;
    }

    public static StatisticsModel newInstance() {
        return new StatisticsModel();
    }
}
