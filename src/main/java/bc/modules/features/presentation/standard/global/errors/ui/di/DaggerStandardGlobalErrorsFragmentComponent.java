/*
 * Builds the dependency graph for the global-errors fragment and injects it into the fragment.
 * factory() returns a Factory whose build checks its five inputs for null and wraps them in the
 * component implementation. The constructor keeps the logger and coroutine holders, then
 * initialize wires the providers so that the binder provider can take the store, dispatcher,
 * mapper, logger and build-config providers. inject writes that binder provider and a freshly
 * built view factory into the fragment. Each nested provider reads one value from its dependency
 * holder on every get() and throws if that value is null.
 */
package bc.modules.features.presentation.standard.global.errors.ui.di;

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsBlDependencies;
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore;
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings;
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsBinder;
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsBinder_Factory;
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsFragment;
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsFragment_MembersInjector;
import bc.modules.features.presentation.standard.global.errors.ui.StandardGlobalErrorsViewFactory;
import bc.modules.features.presentation.standard.global.errors.ui.mappers.StandardGlobalErrorsStateToModelMapper;
import bc.modules.features.presentation.standard.global.errors.ui.mappers.StandardGlobalErrorsStateToModelMapper_Factory;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only static entry points; the private constructor means factory() is the only way in.
 */
public final class DaggerStandardGlobalErrorsFragmentComponent {
    private DaggerStandardGlobalErrorsFragmentComponent() {
    }

    /**
     * Gets a factory for {@link StandardGlobalErrorsFragmentComponent} instances.
     */
    public static StandardGlobalErrorsFragmentComponent.Factory factory() {
        // Each call returns a new stateless Factory, and each build() on it creates a separate
        // component with its own provider chain.
        return new Factory();
    }

    private static final class Factory implements StandardGlobalErrorsFragmentComponent.Factory {
        @Override
        public StandardGlobalErrorsFragmentComponent build(LoggerDependencies loggerDependencies, CoroutineUtilsDependencies coroutineUtilsDependencies, StandardGlobalErrorsBlDependencies standardGlobalErrorsBlDependencies, ApplicationBuildConfigDependencies applicationBuildConfigDependencies, IStandardGlobalErrorsStrings strings) {
            // Null inputs fail here, when the component is built, rather than later when a
            // provider first reads them.
            Preconditions.checkNotNull(loggerDependencies);
            Preconditions.checkNotNull(coroutineUtilsDependencies);
            Preconditions.checkNotNull(standardGlobalErrorsBlDependencies);
            Preconditions.checkNotNull(applicationBuildConfigDependencies);
            Preconditions.checkNotNull(strings);
            // None of the providers wired by this component is wrapped in a caching layer, so each
            // get() goes back to the holders or factories it wraps.
            return new StandardGlobalErrorsFragmentComponentImpl(loggerDependencies, coroutineUtilsDependencies, standardGlobalErrorsBlDependencies, applicationBuildConfigDependencies, strings);
        }
    }

    private static final class StandardGlobalErrorsFragmentComponentImpl implements StandardGlobalErrorsFragmentComponent {
        /**
         * These two holders are kept as fields because standardGlobalErrorsViewFactory reads them
         * on every injection; the other inputs are only needed while initialize runs.
         */
        private final LoggerDependencies loggerDependencies;

        private final CoroutineUtilsDependencies coroutineUtilsDependencies;

        private final StandardGlobalErrorsFragmentComponentImpl standardGlobalErrorsFragmentComponentImpl = this;

        /**
         * The provider fields are assigned once, in initialize, and are only read after that.
         */
        private Provider<StandardGlobalErrorsStore> getStandardGlobalErrorsStoreProvider;

        private Provider<DispatchersProvider> getDispatcherProvider;

        private Provider<IStandardGlobalErrorsStrings> stringsProvider;

        private Provider<StandardGlobalErrorsStateToModelMapper> standardGlobalErrorsStateToModelMapperProvider;

        private Provider<Logger> getLoggerProvider;

        private Provider<ApplicationBuildConfig> getBuildConfigProvider;

        private Provider<StandardGlobalErrorsBinder> standardGlobalErrorsBinderProvider;

        private StandardGlobalErrorsFragmentComponentImpl(LoggerDependencies loggerDependencies, CoroutineUtilsDependencies coroutineUtilsDependencies, StandardGlobalErrorsBlDependencies standardGlobalErrorsBlDependencies, ApplicationBuildConfigDependencies applicationBuildConfigDependencies, IStandardGlobalErrorsStrings strings) {
            this.loggerDependencies = loggerDependencies;
            this.coroutineUtilsDependencies = coroutineUtilsDependencies;


            // inject reads standardGlobalErrorsBinderProvider, so initialize has to run first;
            // calling it from the constructor makes sure no component exists without its
            // providers.
            initialize(loggerDependencies, coroutineUtilsDependencies, standardGlobalErrorsBlDependencies, applicationBuildConfigDependencies, strings);

        }

        /**
         * A new view factory is built on each call, with the logger and dispatcher read from their
         * holders at that moment; a null from either holder throws.
         */
        private StandardGlobalErrorsViewFactory standardGlobalErrorsViewFactory() {
            return new StandardGlobalErrorsViewFactory(Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoggerDependencies loggerDependencies, final CoroutineUtilsDependencies coroutineUtilsDependencies, final StandardGlobalErrorsBlDependencies standardGlobalErrorsBlDependencies, final ApplicationBuildConfigDependencies applicationBuildConfigDependencies, final IStandardGlobalErrorsStrings strings) {
            this.getStandardGlobalErrorsStoreProvider = new GetStandardGlobalErrorsStoreProvider(standardGlobalErrorsBlDependencies);
            this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependencies);
            // The strings object was supplied directly, so InstanceFactory wraps it as a provider
            // that hands back that same instance on every get().
            this.stringsProvider = InstanceFactory.create(strings);
            // stringsProvider has to be assigned before this line, because create captures the
            // provider reference it is given at the time of the call.
            this.standardGlobalErrorsStateToModelMapperProvider = StandardGlobalErrorsStateToModelMapper_Factory.create(stringsProvider);
            this.getLoggerProvider = new GetLoggerProvider(loggerDependencies);
            this.getBuildConfigProvider = new GetBuildConfigProvider(applicationBuildConfigDependencies);
            // All five providers above must already be assigned; the binder factory is handed
            // providers rather than values, so nothing is read from the holders at this point.
            this.standardGlobalErrorsBinderProvider = StandardGlobalErrorsBinder_Factory.create(getStandardGlobalErrorsStoreProvider, getDispatcherProvider, standardGlobalErrorsStateToModelMapperProvider, getLoggerProvider, getBuildConfigProvider);
        }

        @Override
        public void inject(StandardGlobalErrorsFragment standardGlobalErrorsFragment) {
            injectStandardGlobalErrorsFragment(standardGlobalErrorsFragment);
        }

        /**
         * The binder goes in as a provider, so the fragment obtains binders through it, while the
         * view factory goes in as one ready instance built during this call.
         */
        private StandardGlobalErrorsFragment injectStandardGlobalErrorsFragment(StandardGlobalErrorsFragment instance) {
            StandardGlobalErrorsFragment_MembersInjector.injectBinderProvider(instance, standardGlobalErrorsBinderProvider);
            StandardGlobalErrorsFragment_MembersInjector.injectViewFactory(instance, standardGlobalErrorsViewFactory());
            return instance;
        }

        /**
         * Reads the store from the business-logic holder on each get(); checkNotNullFromComponent
         * throws if the holder returns null.
         */
        private static final class GetStandardGlobalErrorsStoreProvider implements Provider<StandardGlobalErrorsStore> {
            private final StandardGlobalErrorsBlDependencies standardGlobalErrorsBlDependencies;

            GetStandardGlobalErrorsStoreProvider(StandardGlobalErrorsBlDependencies standardGlobalErrorsBlDependencies) {
                this.standardGlobalErrorsBlDependencies = standardGlobalErrorsBlDependencies;
            }

            @Override
            public StandardGlobalErrorsStore get() {
                return Preconditions.checkNotNullFromComponent(standardGlobalErrorsBlDependencies.getStandardGlobalErrorsStore());
            }
        }

        /**
         * Same pattern for the logger: the value is fetched on every get() and a null result
         * throws.
         */
        private static final class GetLoggerProvider implements Provider<Logger> {
            private final LoggerDependencies loggerDependencies;

            GetLoggerProvider(LoggerDependencies loggerDependencies) {
                this.loggerDependencies = loggerDependencies;
            }

            @Override
            public Logger get() {
                return Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger());
            }
        }

        /**
         * Fetches the dispatchers provider from the coroutine holder on every get(), throwing on
         * null.
         */
        private static final class GetDispatcherProviderProvider implements Provider<DispatchersProvider> {
            private final CoroutineUtilsDependencies coroutineUtilsDependencies;

            GetDispatcherProviderProvider(CoroutineUtilsDependencies coroutineUtilsDependencies) {
                this.coroutineUtilsDependencies = coroutineUtilsDependencies;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider());
            }
        }

        /**
         * Fetches the build config on every get(), throwing on null, so the binder sees whatever
         * the holder currently returns.
         */
        private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
            private final ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

            GetBuildConfigProvider(ApplicationBuildConfigDependencies applicationBuildConfigDependencies) {
                this.applicationBuildConfigDependencies = applicationBuildConfigDependencies;
            }

            @Override
            public ApplicationBuildConfig get() {
                return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getBuildConfig());
            }
        }
    }
}
