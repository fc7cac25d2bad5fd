/*
 * Wires the web view UI feature. A builder collects five dependency interfaces, and build() checks
 * that each was supplied before creating the component. The component turns those interfaces into
 * providers, chains them into a WebViewBinder provider, and injects a WebViewBottomSheetFragment.
 * The fragment gets a freshly built view factory plus the shared binder provider. No provider is
 * scoped, so every resolution calls back into the dependency interfaces.
 */
package com.tortavan.modules.celebrity.webview.ui.di;

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig;
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies;
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies;
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider;
import com.tortavan.modules.celebrity.logs.api.Logger;
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies;
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies;
import com.tortavan.modules.celebrity.webview.WebViewStore;
import com.tortavan.modules.celebrity.webview.di.WebViewDomainDependencies;
import com.tortavan.modules.celebrity.webview.ui.WebViewBinder;
import com.tortavan.modules.celebrity.webview.ui.WebViewBinder_Factory;
import com.tortavan.modules.celebrity.webview.ui.WebViewBottomSheetFragment;
import com.tortavan.modules.celebrity.webview.ui.WebViewBottomSheetFragment_MembersInjector;
import com.tortavan.modules.celebrity.webview.ui.WebViewScreenViewFactory;
import com.tortavan.modules.celebrity.webview.ui.mappers.WebViewStateToModelMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerWebViewUiDomainComponent {
  private DaggerWebViewUiDomainComponent() {
  }

  /**
   * Each call returns a new, empty builder; builders share no state.
   */
  public static WebViewUiDomainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setDependencies overloads are chosen by argument type. Calling one twice keeps the later
   * value. All five values must be set before build().
   */
  private static final class Builder implements WebViewUiDomainComponent.Builder {
    private WebViewDomainDependencies webViewDomainDependencies;

    private UiResourcesDependencies uiResourcesDependencies;

    private LoggerDependencies loggerDependencies;

    private CoroutineUtilsDependencies coroutineUtilsDependencies;

    private ApplicationBuildConfigDependencies applicationBuildConfigDependencies;

    private Builder() {
    }

    @Override
    public Builder setDependencies(WebViewDomainDependencies webViewDomainDependencies) {
      // checkNotNull rejects a null argument at the moment it is set, rather than deferring the
      // failure to build().
      this.webViewDomainDependencies = Preconditions.checkNotNull(webViewDomainDependencies);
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
    public Builder setApplicationBuildConfigDependencies(
        ApplicationBuildConfigDependencies applicationBuildConfigDependencies) {
      this.applicationBuildConfigDependencies = Preconditions.checkNotNull(applicationBuildConfigDependencies);
      return this;
    }

    @Override
    public WebViewUiDomainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of the first unset
      // dependency. The checks run in this order, so a builder missing both the logger and the
      // build config reports the logger.
      Preconditions.checkBuilderRequirement(webViewDomainDependencies, WebViewDomainDependencies.class);
      Preconditions.checkBuilderRequirement(uiResourcesDependencies, UiResourcesDependencies.class);
      Preconditions.checkBuilderRequirement(loggerDependencies, LoggerDependencies.class);
      Preconditions.checkBuilderRequirement(coroutineUtilsDependencies, CoroutineUtilsDependencies.class);
      Preconditions.checkBuilderRequirement(applicationBuildConfigDependencies, ApplicationBuildConfigDependencies.class);
      // The builder keeps its fields after build(), so calling build() again yields a second
      // component over the same dependency objects.
      return new WebViewUiDomainComponentImpl(webViewDomainDependencies, uiResourcesDependencies, loggerDependencies, coroutineUtilsDependencies, applicationBuildConfigDependencies);
    }
  }

  /**
   * Holds three dependency interfaces directly for the view factory method. The domain and build
   * config dependencies are reachable only through the providers created in initialize.
   */
  private static final class WebViewUiDomainComponentImpl implements WebViewUiDomainComponent {
    private final LoggerDependencies loggerDependencies;

    private final CoroutineUtilsDependencies coroutineUtilsDependencies;

    private final UiResourcesDependencies uiResourcesDependencies;

    private final WebViewUiDomainComponentImpl webViewUiDomainComponentImpl = this;

    private Provider<DispatchersProvider> getDispatcherProvider;

    private Provider<Logger> getLoggerProvider;

    private Provider<WebViewStore> buildWebViewStoreProvider;

    private Provider<ApplicationBuildConfig> getBuildConfigProvider;

    private Provider<WebViewBinder> webViewBinderProvider;

    private WebViewUiDomainComponentImpl(WebViewDomainDependencies webViewDomainDependenciesParam,
        UiResourcesDependencies uiResourcesDependenciesParam,
        LoggerDependencies loggerDependenciesParam,
        CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam) {
      // Only these three are stored as fields. The WebViewDomainDependencies and
      // ApplicationBuildConfigDependencies parameters survive solely inside the provider objects
      // built by initialize.
      this.loggerDependencies = loggerDependenciesParam;
      this.coroutineUtilsDependencies = coroutineUtilsDependenciesParam;
      this.uiResourcesDependencies = uiResourcesDependenciesParam;
      initialize(webViewDomainDependenciesParam, uiResourcesDependenciesParam, loggerDependenciesParam, coroutineUtilsDependenciesParam, applicationBuildConfigDependenciesParam);

    }

    /**
     * A new WebViewScreenViewFactory is built on each call. Its four values are fetched straight
     * from the dependency interfaces, not through the Provider fields. checkNotNullFromComponent
     * throws NullPointerException if any getter returns null.
     */
    private WebViewScreenViewFactory webViewScreenViewFactory() {
      return new WebViewScreenViewFactory(Preconditions.checkNotNullFromComponent(loggerDependencies.getLogger()), Preconditions.checkNotNullFromComponent(coroutineUtilsDependencies.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getWebViewStrings()), Preconditions.checkNotNullFromComponent(uiResourcesDependencies.getLocaleNameProvider()));
    }

    private void initialize(final WebViewDomainDependencies webViewDomainDependenciesParam,
        final UiResourcesDependencies uiResourcesDependenciesParam,
        final LoggerDependencies loggerDependenciesParam,
        final CoroutineUtilsDependencies coroutineUtilsDependenciesParam,
        final ApplicationBuildConfigDependencies applicationBuildConfigDependenciesParam) {
      this.getDispatcherProvider = new GetDispatcherProviderProvider(coroutineUtilsDependenciesParam);
      this.getLoggerProvider = new GetLoggerProvider(loggerDependenciesParam);
      this.buildWebViewStoreProvider = new BuildWebViewStoreProvider(webViewDomainDependenciesParam);
      this.getBuildConfigProvider = new GetBuildConfigProvider(applicationBuildConfigDependenciesParam);
      // The mapper comes from a factory that needs no dependencies. Because nothing is scoped,
      // every get() on webViewBinderProvider builds a new binder, a new mapper, and a store from a
      // fresh buildWebViewStore() call.
      this.webViewBinderProvider = WebViewBinder_Factory.create(getDispatcherProvider, getLoggerProvider, buildWebViewStoreProvider, WebViewStateToModelMapper_Factory.create(), getBuildConfigProvider);
    }

    @Override
    public void inject(WebViewBottomSheetFragment webViewBottomSheetFragment) {
      injectWebViewBottomSheetFragment(webViewBottomSheetFragment);
    }

    /**
     * Each injected fragment gets its own view factory instance, but all fragments share the same
     * binderProvider object.
     */
    private WebViewBottomSheetFragment injectWebViewBottomSheetFragment(
        WebViewBottomSheetFragment instance) {
      WebViewBottomSheetFragment_MembersInjector.injectViewFactory(instance, webViewScreenViewFactory());
      WebViewBottomSheetFragment_MembersInjector.injectBinderProvider(instance, webViewBinderProvider);
      return instance;
    }

    /**
     * Adapts LoggerDependencies to a Provider. Each get() asks the dependency again and fails with
     * NullPointerException on a null result.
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
     * Each get() re-reads the dispatchers from CoroutineUtilsDependencies; nothing is cached
     * between calls.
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
     * Each get() re-reads the build config; null results fail through checkNotNullFromComponent.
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

    /**
     * Adapts WebViewDomainDependencies.buildWebViewStore to a Provider. That method runs on every
     * get(), so each binder created by the factory triggers its own call.
     */
    private static final class BuildWebViewStoreProvider implements Provider<WebViewStore> {
      private final WebViewDomainDependencies webViewDomainDependencies;

      BuildWebViewStoreProvider(WebViewDomainDependencies webViewDomainDependencies) {
        this.webViewDomainDependencies = webViewDomainDependencies;
      }

      @Override
      public WebViewStore get() {
        return Preconditions.checkNotNullFromComponent(webViewDomainDependencies.buildWebViewStore());
      }
    }
  }
}
