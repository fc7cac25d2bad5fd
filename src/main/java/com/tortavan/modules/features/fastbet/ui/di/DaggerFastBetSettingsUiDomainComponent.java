/*
 * Dagger component that wires the fast bet settings UI. The Builder collects six dependency
 * interfaces, each required, checks them in build, and creates the implementation. initialize
 * wraps the dependency getters in Provider objects and combines them through factories into a
 * mapper provider and a binder provider. Injecting a FastBetSettingsFragment sets its strings, the
 * binder provider and a freshly built view factory. Injecting a FastBetRateChangedDialogFragment
 * sets nothing. No provider here caches its value, so each get() asks the underlying dependency
 * again.
 */
package com.tortavan.modules.features.fastbet.ui.di;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.ui.textutils.TextFormatUtils;
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependencies;
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies;
import com.tortavan.modules.celebrity.uiresources.fastbet.FastBetSettingsStrings;
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore;
import com.tortavan.modules.features.fastbet.bl.di.FastBetSettingsDomainDependencies;
import com.tortavan.modules.features.fastbet.ui.FastBetRateChangedDialogFragment;
import com.tortavan.modules.features.fastbet.ui.FastBetSettingsBinder;
import com.tortavan.modules.features.fastbet.ui.FastBetSettingsBinder_Factory;
import com.tortavan.modules.features.fastbet.ui.FastBetSettingsFragment;
import com.tortavan.modules.features.fastbet.ui.FastBetSettingsFragment_MembersInjector;
import com.tortavan.modules.features.fastbet.ui.FastBetSettingsViewFactory;
import com.tortavan.modules.features.fastbet.ui.mappers.FastBetSettingsDomainStateToModelMapper;
import com.tortavan.modules.features.fastbet.ui.mappers.FastBetSettingsDomainStateToModelMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The private constructor means the only way in is builder().
 */
@SuppressWarnings("unchecked")
public final class DaggerFastBetSettingsUiDomainComponent {
  private DaggerFastBetSettingsUiDomainComponent() {
  }

  /**
   * Returns a new Builder each time, so separate components never share dependency fields.
   */
  public static FastBetSettingsUiDomainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setDependencies overloads are chosen by the static type of the argument. Each setter
   * rejects null at once through checkNotNull, and calling a setter again replaces the earlier
   * value.
   */
  private static final class Builder implements FastBetSettingsUiDomainComponent.Builder {
    private FastBetSettingsDomainDependencies fastBetSettingsDomainDependencies;

    private UiResourcesDependencies uiResourcesDependencies;

    private LoggerDependencies loggerDependencies;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private TextUtilsDependencies textUtilsDependencies;

    private ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

    @Override
    public Builder setDependencies(
        FastBetSettingsDomainDependencies fastBetSettingsDomainDependencies) {
      this.fastBetSettingsDomainDependencies = Preconditions.checkNotNull(fastBetSettingsDomainDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(UiResourcesDependencies uiResourcesDependencies) {
      this.uiResourcesDependencies = Preconditions.checkNotNull(uiResourcesDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(LoggerDependencies loggerDependencies) {
      this.loggerDependencies = Preconditions.checkNotNull(loggerDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(CoroutineUtilsDependencies coroutineUtilsDependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(coroutineUtilsDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(TextUtilsDependencies textUtilsDependencies) {
      this.textUtilsDependencies = Preconditions.checkNotNull(textUtilsDependencies);
      return this;
    }

    /**
     * Unlike the other setters, this one has its own name rather than being an overload.
     */
    @Override
    public Builder setApplicationBuildConfigDependencies(
        ApplicationBuildConfigDependencies applicationBuildConfigDependencies) {
      this.applicationBuildConfigDependencies = Preconditions.checkNotNull(applicationBuildConfigDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws if a dependency was never set. The checks run in this order,
     * so only the first unset dependency class is named.
     */
    @Override
    public FastBetSettingsUiDomainComponent build() {
      Preconditions.checkBuilderRequirement(fastBetSettingsDomainDependencies, FastBetSettingsDomainDependencies.class);
      Preconditions.checkBuilderRequirement(uiResourcesDependencies, UiResourcesDependencies.class);
      Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(textUtilsDependencies, TextUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(applicationBuildConfigDependencies, ApplicationBuildConfigDependencies.class);
      // Every dependency passed here has been checked non-null, so the implementation does not
      // check them again.
      return new FastBetSettingsUiDomainComponentImpl(fastBetSettingsDomainDependencies, uiResourcesDependencies, loggerDependencies, coroutineUtilsDependencies, textUtilsDependencies, applicationBuildConfigDependencies);
    }
  }

  /**
   * Keeps only three dependency objects as fields, because fastBetSettingsViewFactory and
   * injectFastBetSettingsFragment read them at call time. The other three are held only inside the
   * provider objects built in initialize.
   */
  private static final class FastBetSettingsUiDomainComponentImpl implements FastBetSettingsUiDomainComponent {
    private final UiResourcesDependencies uiResourcesDependencies;

    private final LoggerDependencies loggerDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private final FastBetSettingsUiDomainComponentImpl fastBetSettingsUiDomainComponentImpl = this;

    /**
     * Set once in initialize and read-only afterwards. This and the following provider fields are
     * non-final only because initialize assigns them outside the constructor.
     */
    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<FastBetSettingsStore> getSettingsStoreProvider;

    private Provider<TextFormatUtils> getTextUtilsProvider;

    private Provider<FastBetSettingsStrings> getFastBetSettingsStringsProvider;

    private Provider<FastBetSettingsDomainStateToModelMapper> fastBetSettingsDomainStateToModelMapperProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<FastBetSettingsBinder> fastBetSettingsBinderProvider;

    /**
     * Fields are assigned before initialize, but initialize works only from its parameters. Either
     * order would build the same providers.
     */
    private FastBetSettingsUiDomainComponentImpl(
        FastBetSettingsDomainDependencies fastBetSettingsDomainDependenciesParam,
        UiResourcesDependencies uiResourcesDependenciesParam,
        LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        TextUtilsDependencies textUtilsDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam) {
      this.uiResourcesDependencies = uiResourcesDependenciesParam;
      this.loggerDependencies = loggerDependenciesParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      initialize(fastBetSettingsDomainDependenciesParam, uiResourcesDependenciesParam, loggerDependenciesParam, coroutineUtilsDependenciesParam, textUtilsDependenciesParam, applicationBuildConfigDependenciesParam);
    }

    /**
     * Builds a new view factory on every call from five values taken from three dependency
     * objects. checkNotNullFromComponent throws if any getter returns null.
     */
    private FastBetSettingsViewFactory fastBetSettingsViewFactory() {
      return new FastBetSettingsViewFactory(Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getColors()), Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getFastBetSettingsStrings()), Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getLocaleNameProvider()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FastBetSettingsDomainDependencies fastBetSettingsDomainDependenciesParam,
        final UiResourcesDependencies uiResourcesDependenciesParam,
        final LoggerDependencies loggerDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final TextUtilsDependencies textUtilsDependenciesParam,
        final ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam) {
      // Order matters inside initialize. The text utils and strings providers must exist before
      // the mapper factory is created, and the mapper and build config providers must exist before
      // the binder factory. Otherwise a null provider would be captured.
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      this.getSettingsStoreProvider = new GetSettingsStoreProvider(fastBetSettingsDomainDependenciesParam);
      this.getTextUtilsProvider = new GetTextUtilsProvider(textUtilsDependenciesParam);
      this.getFastBetSettingsStringsProvider = new GetFastBetSettingsStringsProvider(uiResourcesDependenciesParam);
      // The mapper factory receives providers, not values, so text utils and strings are fetched
      // when a mapper is created.
      this.fastBetSettingsDomainStateToModelMapperProvider = FastBetSettingsDomainStateToModelMapper_Factory.create(getTextUtilsProvider, getFastBetSettingsStringsProvider);
      this.getBuildConfigProvider = new GetBuildConfigProvider(applicationBuildConfigDependenciesParam);
      // The binder's five inputs are all providers, so nothing is fetched from the dependencies
      // until the binder provider's get() is called.
      this.fastBetSettingsBinderProvider = FastBetSettingsBinder_Factory.create(getDispatcherProvider, getLoggerProvider, getSettingsStoreProvider, fastBetSettingsDomainStateToModelMapperProvider, getBuildConfigProvider);
    }

    @Override
    public void inject(FastBetSettingsFragment fastBetSettingsFragment) {
      injectFastBetSettingsFragment(fastBetSettingsFragment);
    }

    /**
     * Strings are fetched and null-checked now. The binder is handed over as a Provider, so the
     * fragment decides when to create one. The view factory is built once per injection.
     */
    private FastBetSettingsFragment injectFastBetSettingsFragment(
        FastBetSettingsFragment instance) {
      FastBetSettingsFragment_MembersInjector.injectStrings(instance, Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getStrings()));
      FastBetSettingsFragment_MembersInjector.injectBinderProvider(instance, fastBetSettingsBinderProvider);
      FastBetSettingsFragment_MembersInjector.injectViewFactory(instance, fastBetSettingsViewFactory());
      return instance;
    }

    /**
     * The method body is empty, so this call leaves the dialog fragment unchanged.
     */
    @Override
    public void inject(FastBetRateChangedDialogFragment fastBetRateChangedDialogFragment) {
    }

    /**
     * Calls the dependency on every get() with no caching. A null result throws from
     * checkNotNullFromComponent at that moment, not when the component is built.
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
     * Same pass-through pattern as the dispatcher provider: each get() asks loggerDependencies
     * again and fails on null.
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
     * Each get() asks fastBetSettingsDomainDependencies for the settings store. Whether the same
     * store comes back each time depends on that dependency.
     */
    private static final class GetSettingsStoreProvider implements Provider<FastBetSettingsStore> {
      private final FastBetSettingsDomainDependencies fastBetSettingsDomainDependencies;

      GetSettingsStoreProvider(
          FastBetSettingsDomainDependencies fastBetSettingsDomainDependencies) {
        this.fastBetSettingsDomainDependencies = fastBetSettingsDomainDependencies;
      }

      @Override
      public FastBetSettingsStore get() {
        return Preconditions.checkNotNullFromComponent(fastBetSettingsDomainDependencies.getSettingsStore());
      }
    }

    /**
     * Supplies text utils to the mapper factory, fetched afresh on each get().
     */
    private static final class GetTextUtilsProvider implements Provider<TextFormatUtils> {
      private final TextUtilsDependencies textUtilsDependencies;

      GetTextUtilsProvider(TextUtilsDependencies textUtilsDependencies) {
        this.textUtilsDependencies = textUtilsDependencies;
      }

      @Override
      public TextFormatUtils get() {
        return Preconditions.checkNotNullFromComponent(textUtilsDependencies.getTextUtils());
      }
    }

    /**
     * Feeds only the mapper factory. fastBetSettingsViewFactory reads the same strings directly
     * from the stored uiResourcesDependencies field instead.
     */
    private static final class GetFastBetSettingsStringsProvider implements Provider<FastBetSettingsStrings> {
      private final UiResourcesDependencies uiResourcesDependencies;

      GetFastBetSettingsStringsProvider(UiResourcesDependencies uiResourcesDependencies) {
        this.uiResourcesDependencies = uiResourcesDependencies;
      }

      @Override
      public FastBetSettingsStrings get() {
        return Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getFastBetSettingsStrings());
      }
    }

    /**
     * Supplies the build config to the binder factory. It is used only through the binder
     * provider, so it is fetched when a binder is created.
     */
    private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
      private final ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

      GetBuildConfigProvider(
          ApplicationBuildConfigDependencies applicationBuildConfigDependencies) {
        this.applicationBuildConfigDependencies = applicationBuildConfigDependencies;
      }

      @Override
      public ApplicationBuildConfig get() {
        return Preconditions.checkNotNullFromComponent(applicationBuildConfigDependencies.getBuildConfig());
      }
    }
  }
}
