/*
 * Lets Dagger build LineScoreboardCustomStateToModelMapper objects from a DeviceType provider and
 * an OutcomesListMapperProvider provider. The constructor only stores the two providers, and
 * nothing is resolved until get() runs. Each get() asks both providers again and hands the results
 * to newInstance, which calls the mapper constructor directly.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers;

import bc.modules.features.presentation.line.scoreboard.ui.DeviceType;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist.OutcomesListMapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineScoreboardCustomStateToModelMapper_Factory
        implements Factory<LineScoreboardCustomStateToModelMapper> {
    private final Provider<DeviceType> deviceTypeProvider;

    private final Provider<OutcomesListMapperProvider> mapperProvider;

    public LineScoreboardCustomStateToModelMapper_Factory(Provider<DeviceType> deviceTypeProvider, Provider<OutcomesListMapperProvider> mapperProvider) {
        this.deviceTypeProvider = deviceTypeProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public LineScoreboardCustomStateToModelMapper get() {
        // Arguments are evaluated left to right, so the device type is obtained before the
        // outcomes-list mapper provider.
        return newInstance(deviceTypeProvider.get(), mapperProvider.get());
    }

    public static LineScoreboardCustomStateToModelMapper_Factory create(Provider<DeviceType> deviceTypeProvider, Provider<OutcomesListMapperProvider> mapperProvider) {
        return new LineScoreboardCustomStateToModelMapper_Factory(deviceTypeProvider, mapperProvider);
    }

    /**
     * Static entry point that skips the providers, for callers already holding both dependencies.
     */
    public static LineScoreboardCustomStateToModelMapper newInstance(DeviceType deviceType, OutcomesListMapperProvider mapperProvider) {
        return new LineScoreboardCustomStateToModelMapper(deviceType, mapperProvider);
    }
}
