/*
 * Supplies UiNavigationParamsToDomainNavigationParams through Dagger's Factory interface; because
 * the mapper needs no dependencies, the factory holds no state and get() returns a fresh mapper
 * per call.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers;

import dagger.internal.Factory;

public final class UiNavigationParamsToDomainNavigationParams_Factory
        implements Factory<UiNavigationParamsToDomainNavigationParams> {
    @Override
    public UiNavigationParamsToDomainNavigationParams get() {
        return newInstance();
    }

    public static UiNavigationParamsToDomainNavigationParams_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UiNavigationParamsToDomainNavigationParams newInstance() {
        return new UiNavigationParamsToDomainNavigationParams();
    }

    /**
     * Initialized on the first create() call and then reused, since a factory with no state needs
     * only one copy.
     */
    private static final class InstanceHolder {
        private static final UiNavigationParamsToDomainNavigationParams_Factory INSTANCE = new UiNavigationParamsToDomainNavigationParams_Factory();
    }
}
