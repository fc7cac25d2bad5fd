/*
 * Assembles the object graph for the identification status screen. A Builder collects five
 * external dependency interfaces and the fragment, and build returns a component whose inject call
 * gives the fragment its binder and view providers. On the business-logic side, store factory,
 * dispatchers, logger, KYC repository and router form a bundle; the bundle yields the Store, and
 * the Store plus build config and mapper yields the binder. On the UI side, the fragment yields a
 * binding supplier, and that supplier plus colors and drawables yields the view. No provider in
 * this class is wrapped in a caching provider, so each get on the binder or view provider runs its
 * factories again.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.di;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.celebrity.uiresources.Colors;
import com.tortavan.modules.celebrity.uiresources.Drawables;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataRepository;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBinder;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBinder_Factory;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusBlDependencies;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusFragment;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusFragment_MembersInjector;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusView;
import com.tortavan.modules.features.kyc.ui.identification.status.IdentStatusView_Factory;
import com.tortavan.modules.features.kyc.ui.identification.status.RuIdentStatusDescriptionMapper_Factory;
import com.tortavan.modules.features.kyc.ui.identification.status.databinding.FragmentIdentStatusWidgetBinding;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUiComponent {
  private DaggerUiComponent() {
  }

  // Returns a new Builder on each call; this is the only way to obtain a component, since the
  // constructor is private.
  public static UiComponent.Builder builder() {
    return new Builder();
  }

  // Every setter rejects null at once, and calling a setter twice keeps only the last value;
  // setDependencies is overloaded by parameter type, so the argument's static type decides which
  // slot is filled.
  private static final class Builder implements UiComponent.Builder {
    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private CoreComponentDependencies coreComponentDependencies;

    private MviCoreDependencies mviCoreDependencies;

    private KycDataDependencies kycDataDependencies;

    private NavigationApiDependencies navigationApiDependencies;

    private IdentStatusFragment bindFragment;

    @Override
    public Builder setDependencies(CoroutineUtilsDependencies coroutineUtilsDependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(coroutineUtilsDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(CoreComponentDependencies coreComponentDependencies) {
      this.coreComponentDependencies = Preconditions.checkNotNull(coreComponentDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(MviCoreDependencies mviCoreDependencies) {
      this.mviCoreDependencies = Preconditions.checkNotNull(mviCoreDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(KycDataDependencies kycDataDependencies) {
      this.kycDataDependencies = Preconditions.checkNotNull(kycDataDependencies);
      return this;
    }

    @Override
    public Builder setDependencies(NavigationApiDependencies navigationApiDependencies) {
      this.navigationApiDependencies = Preconditions.checkNotNull(navigationApiDependencies);
      return this;
    }

    @Override
    public Builder bindFragment(IdentStatusFragment fragment) {
      this.bindFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UiComponent build() {
      // Each required input is checked before construction; build throws IllegalStateException
      // naming the first missing input, in the order fragment, coroutine utils, core, MVI core,
      // KYC data, navigation.
      Preconditions.checkBuilderRequirement(bindFragment, IdentStatusFragment.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponentDependencies, CoreComponentDependencies.class);
      Preconditions.checkBuilderRequirement(mviCoreDependencies, MviCoreDependencies.class);
      Preconditions.checkBuilderRequirement(kycDataDependencies, KycDataDependencies.class);
      Preconditions.checkBuilderRequirement(navigationApiDependencies, NavigationApiDependencies.class);
      // The builder keeps its references after build, so calling build again creates a second,
      // independent component with the same inputs.
      return new UiComponentImpl(coroutineUtilsDependencies, coreComponentDependencies, mviCoreDependencies, kycDataDependencies, navigationApiDependencies, bindFragment);
    }
  }

  private static final class UiComponentImpl implements UiComponent {
    private final UiComponentImpl uiComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and never reassigned; each is a lazy
     * handle that fetches nothing until its get is called.
     */
    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<KycDataRepository> getKycDataRepositoryProvider;

    private Provider<Router> getRouterProvider;

    private Provider<IdentStatusBlDependencies> provideIdentStatusBlDependenciesProvider;

    private Provider<Store> provideStoreProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<IdentStatusBinder> identStatusBinderProvider;

    private Provider<IdentStatusFragment> bindFragmentProvider;

    private Provider<Function0<FragmentIdentStatusWidgetBinding>> provideUiBindingProvider;

    private Provider<Colors> getColorsProvider;

    private Provider<Drawables> getDrawablesProvider;

    private Provider<IdentStatusView> identStatusViewProvider;

    /**
     * The constructor only wires providers; the external interfaces are queried later, when a
     * provider's get runs.
     */
    private UiComponentImpl(CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        CoreComponentDependencies coreComponentDependenciesParam,
        MviCoreDependencies mviCoreDependenciesParam, KycDataDependencies kycDataDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam,
        IdentStatusFragment bindFragmentParam) {

      initialize(coroutineUtilsDependenciesParam, coreComponentDependenciesParam, mviCoreDependenciesParam, kycDataDependenciesParam, navigationApiDependenciesParam, bindFragmentParam);

    }

    /**
     * Order matters because each create call receives provider fields that must already be
     * assigned: external adapters first, then the bundle, the store and the binder; the fragment
     * provider comes before the binding supplier, which comes before the view. Moving a line above
     * its inputs would pass a null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final CoreComponentDependencies coreComponentDependenciesParam,
        final MviCoreDependencies mviCoreDependenciesParam,
        final KycDataDependencies kycDataDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final IdentStatusFragment bindFragmentParam) {
      // Each Get adapter calls its interface getter only inside get, so a failing or
      // null-returning interface surfaces at first use, not at build.
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(mviCoreDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(coreComponentDependenciesParam);
      this.getKycDataRepositoryProvider = new GetKycDataRepositoryProvider(kycDataDependenciesParam);
      this.getRouterProvider = new GetRouterProvider(navigationApiDependenciesParam);
      // Combines store factory, dispatchers, logger, KYC repository and router into one
      // IdentStatusBlDependencies provider, which the store factory consumes next.
      this.provideIdentStatusBlDependenciesProvider = SegmentedBlModule_Companion_ProvideIdentStatusBlDependenciesFactory.create(getStoreFactoryProvider, getDispatcherProvider, getLoggerProvider, getKycDataRepositoryProvider, getRouterProvider);
      // Each store request first re-resolves the bundle and, through it, the five adapters.
      this.provideStoreProvider = BlModule_Companion_ProvideStoreFactory.create(provideIdentStatusBlDependenciesProvider);
      this.getBuildConfigProvider = new GetBuildConfigProvider(coreComponentDependenciesParam);
      // The raw cast lets the mapper factory's provider stand where a provider of
      // IdentStatusDescriptionMapper is declared, since generic provider types are invariant; the
      // mapper factory instance itself is shared.
      this.identStatusBinderProvider = IdentStatusBinder_Factory.create(provideStoreProvider, getDispatcherProvider, getLoggerProvider, getBuildConfigProvider, (javax.inject.Provider) RuIdentStatusDescriptionMapper_Factory.create());
      // Every get on this provider returns the same fragment that was passed to bindFragment.
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      // The binding supplier is derived from the bound fragment, not from whatever fragment is
      // later passed to inject.
      this.provideUiBindingProvider = UiModule_Companion_ProvideUiBindingFactory.create(bindFragmentProvider);
      this.getColorsProvider = new GetColorsProvider(coreComponentDependenciesParam);
      this.getDrawablesProvider = new GetDrawablesProvider(coreComponentDependenciesParam);
      // The view takes its logger and dispatchers from the same adapters as the binder, so both
      // receive whatever the external interfaces return at get time.
      this.identStatusViewProvider = IdentStatusView_Factory.create(getLoggerProvider, getDispatcherProvider, provideUiBindingProvider, getColorsProvider, getDrawablesProvider);
    }

    @Override
    public void inject(IdentStatusFragment fragment) {
      injectIdentStatusFragment(fragment);
    }

    /**
     * Returns the instance for chaining, although inject ignores the result.
     */
    private IdentStatusFragment injectIdentStatusFragment(IdentStatusFragment instance) {
      IdentStatusFragment_MembersInjector.injectMviBinderProvider(instance, identStatusBinderProvider);
      IdentStatusFragment_MembersInjector.injectMviViewProvider(instance, identStatusViewProvider);
      return instance;
    }

    /**
     * Adapter pattern used by every Get class below: it holds one external interface and reads
     * from it on each get, and checkNotNullFromComponent throws NullPointerException if the getter
     * returns null.
     */
    private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
      private final MviCoreDependencies mviCoreDependencies;

      GetStoreFactoryProvider(MviCoreDependencies mviCoreDependencies) {
        this.mviCoreDependencies = mviCoreDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(mviCoreDependencies.getStoreFactory());
      }
    }

    /**
     * Dispatchers reach three consumers, the bundle, the binder and the view, each through its own
     * get call on this adapter.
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
     * The logger likewise feeds the bundle, the binder and the view.
     */
    private static final class GetLoggerProvider implements Provider<Logger> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetLoggerProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public Logger get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getLogger());
      }
    }

    /**
     * The KYC repository is consumed only by the bundle.
     */
    private static final class GetKycDataRepositoryProvider implements Provider<KycDataRepository> {
      private final KycDataDependencies kycDataDependencies;

      GetKycDataRepositoryProvider(KycDataDependencies kycDataDependencies) {
        this.kycDataDependencies = kycDataDependencies;
      }

      @Override
      public KycDataRepository get() {
        return Preconditions.checkNotNullFromComponent(kycDataDependencies.getKycDataRepository());
      }
    }

    /**
     * The router is consumed only by the bundle.
     */
    private static final class GetRouterProvider implements Provider<Router> {
      private final NavigationApiDependencies navigationApiDependencies;

      GetRouterProvider(NavigationApiDependencies navigationApiDependencies) {
        this.navigationApiDependencies = navigationApiDependencies;
      }

      @Override
      public Router get() {
        return Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter());
      }
    }

    /**
     * One of four adapters that read from the same CoreComponentDependencies; the build config
     * goes only to the binder.
     */
    private static final class GetBuildConfigProvider implements Provider<ApplicationBuildConfig> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetBuildConfigProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public ApplicationBuildConfig get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getBuildConfig());
      }
    }

    /**
     * Colors, like drawables, go only to the view factory.
     */
    private static final class GetColorsProvider implements Provider<Colors> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetColorsProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public Colors get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getColors());
      }
    }

    private static final class GetDrawablesProvider implements Provider<Drawables> {
      private final CoreComponentDependencies coreComponentDependencies;

      GetDrawablesProvider(CoreComponentDependencies coreComponentDependencies) {
        this.coreComponentDependencies = coreComponentDependencies;
      }

      @Override
      public Drawables get() {
        return Preconditions.checkNotNullFromComponent(coreComponentDependencies.getDrawables());
      }
    }
  }
}
