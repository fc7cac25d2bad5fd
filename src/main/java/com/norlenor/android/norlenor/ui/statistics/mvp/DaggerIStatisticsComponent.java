/*
 * Implements IStatisticsComponent without fields: each accessor builds a new presenter, model or
 * StatisticsRestApiManager through its no-argument constructor, so nothing is shared between
 * calls. The Builder carries no settings, so create() and builder().build() produce equivalent
 * components.
 */
package com.norlenor.android.norlenor.ui.statistics.mvp;

import com.norlenor.android.norlenor.ui.statistics.mvp.managers.StatisticsRestApiManager;

public final class DaggerIStatisticsComponent implements IStatisticsComponent {
    private DaggerIStatisticsComponent(Builder builder) {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static IStatisticsComponent create() {
        return new Builder().build();
    }

    @Override
    public StatisticsPresenter getPresenter() {
        return new StatisticsPresenter();
    }

    @Override
    public StatisticsModel getModel() {
        return new StatisticsModel();
    }

    @Override
    public StatisticsRestApiManager getRestApiManager() {
        return new StatisticsRestApiManager();
    }

    public static final class Builder {
        private Builder() {
        }

        public IStatisticsComponent build() {
            return new DaggerIStatisticsComponent(this);
        }
    }
}
