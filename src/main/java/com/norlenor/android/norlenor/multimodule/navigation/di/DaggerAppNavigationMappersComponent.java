/*
 * Assembles the navigation mappers graph: a builder takes the logger dependencies, and the built
 * component hands out navigation mapper dependencies that wrap a composite mapper fed by a set of
 * ten event mappers. The set provider is wired once at construction. Each request then builds a
 * fresh composite mapper around that same provider and the current logger.
 */
package com.norlenor.android.norlenor.multimodule.navigation.di;

import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies;
import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.KycUiEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.app.CompositeNavigationEventToCommandMapper;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.app.EventIsCommandMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.BettingOfficeFeatureEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.CompositeMakeBetNavigationEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.DigitainWebEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.FreebetsCardListFeatureEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.LineScoreboardFeatureEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.MakeFastBetFeatureEventMapper_Factory;
import com.norlenor.android.norlenor.multimodule.navigation.mappers.features.MiniBannersFeatureEventMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppNavigationMappersComponent {
    private DaggerAppNavigationMappersComponent() {
    }

    // Call setDependencies before build, or build fails.
    public static AppNavigationMappersComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements AppNavigationMappersComponent.Builder {
        private LoggerDependencies loggerDependencies;

        @Override
        public Builder setDependencies(LoggerDependencies loggerDependencies) {
            // Rejects null at once with NullPointerException, so the check in build only catches a
            // call that was skipped.
            this.loggerDependencies = Preconditions.checkNotNull(loggerDependencies);
            return this;
        }

        @Override
        public AppNavigationMappersComponent build() {
            // Throws IllegalStateException when setDependencies was never called, so a component
            // never exists without its logger source.
            Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
            return new AppNavigationMappersComponentImpl(loggerDependencies);
        }
    }

    private static final class AppNavigationMappersComponentImpl implements AppNavigationMappersComponent {
        private final AppNavigationMappersComponentImpl appNavigationMappersComponentImpl = this;

        /**
         * Assigned by initialize in the constructor, so it is set before any caller can reach
         * getNavigationMappersDependencies.
         */
        private Provider<Set<EventToCommandMapper>> setOfEventToCommandMapperProvider;

        private final LoggerDependencies loggerDependencies;

        private AppNavigationMappersComponentImpl(LoggerDependencies loggerDependenciesParam) {
            loggerDependencies = loggerDependenciesParam;

            initialize(loggerDependenciesParam);
        }

        private CompositeNavigationEventToCommandMapper compositeNavigationEventToCommandMapper() {
            // Passes the provider, not a finished set, so the composite mapper decides when the
            // ten mappers are collected. The logger is read anew on each call, and a null from it
            // throws.
            return new CompositeNavigationEventToCommandMapper(setOfEventToCommandMapperProvider, Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoggerDependencies loggerDependenciesParam) {
            // Sized for ten single providers and no collection providers. Two KycUiEventMapper
            // factories from different packages both contribute. Each get() on the result calls
            // every provider and gathers the results into a new set.
            this.setOfEventToCommandMapperProvider = SetFactory.<EventToCommandMapper>builder(10, 0).addProvider((Provider) EventIsCommandMapper_Factory.create()).addProvider((Provider) MakeFastBetFeatureEventMapper_Factory.create()).addProvider((Provider) FreebetsCardListFeatureEventMapper_Factory.create()).addProvider((Provider) LineScoreboardFeatureEventMapper_Factory.create()).addProvider((Provider) com.norlenor.android.norlenor.multimodule.navigation.mappers.features.KycUiEventMapper_Factory.create()).addProvider((Provider) DigitainWebEventMapper_Factory.create()).addProvider((Provider) MiniBannersFeatureEventMapper_Factory.create()).addProvider((Provider) CompositeMakeBetNavigationEventMapper_Factory.create()).addProvider((Provider) KycUiEventMapper_Factory.create()).addProvider((Provider) BettingOfficeFeatureEventMapper_Factory.create()).build();
        }

        @Override
        public NavigationMappersDependencies getNavigationMappersDependencies() {
            // A new composite mapper is made on each call, while all of them share the one set
            // provider; a null from provide throws rather than being returned.
            return AppNavigatorsMapperModule_Companion_ProvideFactory.provide(compositeNavigationEventToCommandMapper());
        }
    }
}
