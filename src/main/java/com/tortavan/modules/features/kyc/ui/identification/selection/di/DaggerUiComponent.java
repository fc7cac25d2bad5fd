/*
 * Wires the identity-selection screen. The Builder collects two bound instances, the fragment and
 * the icon theme, plus six dependency interfaces, and build() hands them all to UiComponentImpl.
 * Its initialize step turns dependency getters into providers and chains them into factories:
 * store factory, dispatchers, logger, router and data source feed the BL dependencies; those and
 * the theme feed the Store; the Store feeds the binder; and the fragment feeds the view pieces.
 * inject() only hands the binder and view providers to the fragment, so none of these objects is
 * built until the fragment calls get().
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.tortavan.modules.features.api.navigation.data.Router;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.ui.identification.IdentSelectionBlDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionBinder;
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionBinder_Factory;
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment;
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionFragment_MembersInjector;
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionView;
import com.tortavan.modules.features.kyc.ui.identification.selection.IdentSelectionView_Factory;
import com.tortavan.modules.features.kyc.ui.identification.selection.ScreenDecoration;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme;
import com.tortavan.modules.features.kyc.ui.identification.selection.databinding.FragmentIdentSelectionBinding;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class DaggerUiComponent {
  private DaggerUiComponent() {
  }

  public static UiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null with NullPointerException and returns the same builder for chaining;
   * calling a setter twice keeps only the last value, and completeness is not checked until
   * build().
   */
  private static final class Builder implements UiComponent.Builder {
    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private CoreComponentDependencies coreComponentDependencies;

    private MviCoreDependencies mviCoreDependencies;

    private KycDataDependencies kycDataDependencies;

    private NavigationApiDependencies navigationApiDependencies;

    private IdentSelectionDependencies identSelectionDependencies;

    /**
     * Becomes a bound instance, so every factory that asks for the fragment receives this same
     * object.
     */
    private IdentSelectionFragment bindFragment;

    private IconsTheme bindTheme;

    @Override
    public Builder bindFragment(IdentSelectionFragment fragment) {
      this.bindFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder bindTheme(IconsTheme bindTheme) {
      this.bindTheme = Preconditions.checkNotNull(bindTheme);
      return this;
    }

    /**
     * The six setDependencies overloads differ only by parameter type, so the field that is set is
     * chosen by the argument's static type; an object implementing several of these interfaces
     * must be cast to pick one, or the call is ambiguous.
     */
    @Override
    public Builder setDependencies(CoroutineUtilsDependencies dependencies) {
      this.coroutineUtilsDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(CoreComponentDependencies dependencies) {
      this.coreComponentDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(MviCoreDependencies dependencies) {
      this.mviCoreDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(KycDataDependencies dependencies) {
      this.kycDataDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(NavigationApiDependencies dependencies) {
      this.navigationApiDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder setDependencies(IdentSelectionDependencies dependencies) {
      this.identSelectionDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public UiComponent build() {
      // All eight values are required, checked in this order; checkBuilderRequirement throws
      // IllegalStateException for the first one missing, e.g. a builder with only the fragment set
      // fails on IconsTheme.
      Preconditions.checkBuilderRequirement(bindFragment, IdentSelectionFragment.class);
      Preconditions.checkBuilderRequirement(bindTheme, IconsTheme.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(coreComponentDependencies, CoreComponentDependencies.class);
      Preconditions.checkBuilderRequirement(mviCoreDependencies, MviCoreDependencies.class);
      Preconditions.checkBuilderRequirement(kycDataDependencies, KycDataDependencies.class);
      Preconditions.checkBuilderRequirement(navigationApiDependencies, NavigationApiDependencies.class);
      Preconditions.checkBuilderRequirement(identSelectionDependencies, IdentSelectionDependencies.class);
      return new UiComponentImpl(coroutineUtilsDependencies, coreComponentDependencies, mviCoreDependencies, kycDataDependencies, navigationApiDependencies, identSelectionDependencies, bindFragment, bindTheme);
    }
  }

  /**
   * Holds one provider per binding and none is wrapped in a caching scope, so each get() on a
   * factory-backed provider runs its factory again, while the two InstanceFactory providers return
   * the same bound object every time.
   */
  private static final class UiComponentImpl implements UiComponent {
    private final UiComponentImpl uiComponentImpl = this;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<Router> getRouterProvider;

    private Provider<IdentSelectionDataSource> getIdentSelectionDataSourceProvider;

    private Provider<IdentSelectionBlDependencies> provideIdentSelectionBlDependenciesProvider;

    private Provider<IconsTheme> bindThemeProvider;

    private Provider<Store> provideStoreProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<IdentSelectionBinder> identSelectionBinderProvider;

    private Provider<IdentSelectionFragment> bindFragmentProvider;

    private Provider<Function0<FragmentIdentSelectionBinding>> provideUiBindingProvider;

    private Provider<LayoutInflater> provideLayoutInflaterProvider;

    private Provider<Context> provideContextProvider;

    private Provider<View> provideRootViewProvider;

    private Provider<ScreenDecoration> provideScreenDecorationProvider;

    private Provider<IdentSelectionView> identSelectionViewProvider;

    private UiComponentImpl(CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        CoreComponentDependencies coreComponentDependenciesParam,
        MviCoreDependencies mviCoreDependenciesParam, KycDataDependencies kycDataDependenciesParam,
        NavigationApiDependencies navigationApiDependenciesParam,
        IdentSelectionDependencies identSelectionDependenciesParam,
        IdentSelectionFragment bindFragmentParam, IconsTheme bindThemeParam) {
      initialize(coroutineUtilsDependenciesParam, coreComponentDependenciesParam, mviCoreDependenciesParam, kycDataDependenciesParam, navigationApiDependenciesParam, identSelectionDependenciesParam, bindFragmentParam, bindThemeParam);
    }

    /**
     * Order matters: each create call captures provider fields assigned above it, so moving a line
     * ahead of a provider it reads would pass null into that factory and fail only later, when
     * get() is called.
     */
    private void initialize(final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final CoreComponentDependencies coreComponentDependenciesParam,
        final MviCoreDependencies mviCoreDependenciesParam,
        final KycDataDependencies kycDataDependenciesParam,
        final NavigationApiDependencies navigationApiDependenciesParam,
        final IdentSelectionDependencies identSelectionDependenciesParam,
        final IdentSelectionFragment bindFragmentParam, final IconsTheme bindThemeParam) {
      // These wrappers adapt getters on the external dependency interfaces;
      // coreComponentDependencies backs two of them, the logger here and the build config below.
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(mviCoreDependenciesParam);
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(coreComponentDependenciesParam);
      this.getRouterProvider = new GetRouterProvider(navigationApiDependenciesParam);
      this.getIdentSelectionDataSourceProvider = new GetIdentSelectionDataSourceProvider(identSelectionDependenciesParam);
      // The logger and dispatcher providers passed here are the same objects reused by the binder
      // and the view below.
      this.provideIdentSelectionBlDependenciesProvider = SegmentedBlModule_Companion_ProvideIdentSelectionBlDependenciesFactory.create(getStoreFactoryProvider, getDispatcherProvider, getLoggerProvider, getRouterProvider, getIdentSelectionDataSourceProvider);
      // Shared by the Store and the view, so both receive the same IconsTheme object.
      this.bindThemeProvider = InstanceFactory.create(bindThemeParam);
      this.provideStoreProvider = BlModule_Companion_ProvideStoreFactory.create(provideIdentSelectionBlDependenciesProvider, bindThemeProvider);
      this.getBuildConfigProvider = new GetBuildConfigProvider(coreComponentDependenciesParam);
      // The binder obtains its Store through provideStoreProvider, so each binder built pulls the
      // chain down to the BL dependencies again.
      this.identSelectionBinderProvider = IdentSelectionBinder_Factory.create(provideStoreProvider, getDispatcherProvider, getLoggerProvider, getBuildConfigProvider);
      // Feeds the five UiModule factories that follow; all of them read from the fragment passed
      // to bindFragment.
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      this.provideUiBindingProvider = UiModule_Companion_ProvideUiBindingFactory.create(bindFragmentProvider);
      this.provideLayoutInflaterProvider = UiModule_Companion_ProvideLayoutInflaterFactory.create(bindFragmentProvider);
      this.provideContextProvider = UiModule_Companion_ProvideContextFactory.create(bindFragmentProvider);
      this.provideRootViewProvider = UiModule_Companion_ProvideRootViewFactory.create(bindFragmentProvider);
      this.provideScreenDecorationProvider = UiModule_Companion_ProvideScreenDecorationFactory.create(bindFragmentProvider);
      // The view combines logger, dispatchers, a deferred binding supplier, theme, inflater,
      // context, root view and screen decoration; all but the first two come from the fragment or
      // the theme.
      this.identSelectionViewProvider = IdentSelectionView_Factory.create(getLoggerProvider, getDispatcherProvider, provideUiBindingProvider, bindThemeProvider, provideLayoutInflaterProvider, provideContextProvider, provideRootViewProvider, provideScreenDecorationProvider);
    }

    /**
     * Only the fragment's two provider members are set here, so the UiModule factories read the
     * fragment later, when the fragment calls get(), not during inject.
     */
    @Override
    public void inject(IdentSelectionFragment fragment) {
      injectIdentSelectionFragment(fragment);
    }

    private IdentSelectionFragment injectIdentSelectionFragment(IdentSelectionFragment instance) {
      // Injects the provider itself rather than a binder, so each get() by the fragment runs
      // IdentSelectionBinder_Factory again.
      IdentSelectionFragment_MembersInjector.injectMviBinderProvider(instance, identSelectionBinderProvider);
      IdentSelectionFragment_MembersInjector.injectMviViewProvider(instance, identSelectionViewProvider);
      return instance;
    }

    /**
     * Each Get*Provider class keeps its dependency interface and calls the getter on every get();
     * checkNotNullFromComponent turns a null result into a NullPointerException. The store factory
     * is used only by the BL dependencies.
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
     * The router is used only by the BL dependencies.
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
     * The logger goes to three places: the BL dependencies, the binder and the view.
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
     * The data source is used only by the BL dependencies.
     */
    private static final class GetIdentSelectionDataSourceProvider implements Provider<IdentSelectionDataSource> {
      private final IdentSelectionDependencies identSelectionDependencies;

      GetIdentSelectionDataSourceProvider(IdentSelectionDependencies identSelectionDependencies) {
        this.identSelectionDependencies = identSelectionDependencies;
      }

      @Override
      public IdentSelectionDataSource get() {
        return Preconditions.checkNotNullFromComponent(identSelectionDependencies.getIdentSelectionDataSource());
      }
    }

    /**
     * The dispatchers go to the BL dependencies, the binder and the view.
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
     * Second wrapper over coreComponentDependencies; only the binder uses this build config.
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
  }
}
