/*
 * Provides StatisticsPresenter objects through Factory. create() always returns the same INSTANCE,
 * while get() and newInstance() construct a new presenter each time rather than caching one.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp;

import dagger.internal.Factory;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
    private static final StatisticsPresenter_Factory INSTANCE = new StatisticsPresenter_Factory();

    @Override
    public StatisticsPresenter get() {
        return new StatisticsPresenter();
    }

    public static StatisticsPresenter_Factory create() {
        return INSTANCE;
    }

    public static StatisticsPresenter newInstance() {
        return new StatisticsPresenter();
    }
}
