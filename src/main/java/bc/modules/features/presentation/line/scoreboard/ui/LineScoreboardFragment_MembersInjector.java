/*
 * Injects a LineScoreboardFragment's binder provider, view factory and router by writing its
 * fields directly. injectMembers() hands over the binder provider itself, so the fragment resolves
 * a binder only when it calls get(), whereas the view factory and router are resolved once, at
 * injection. The static inject methods let a component set single fields without building this
 * injector.
 */
package bc.modules.features.presentation.line.scoreboard.ui;

import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineScoreboardFragment_MembersInjector implements MembersInjector<LineScoreboardFragment> {
  private final Provider<LineScoreboardBinder> binderProvider;

  private final Provider<LineScoreboardViewFactory> viewFactoryProvider;

  private final Provider<Router> routerProvider;

  public LineScoreboardFragment_MembersInjector(Provider<LineScoreboardBinder> binderProvider,
      Provider<LineScoreboardViewFactory> viewFactoryProvider,
      Provider<Router> routerProvider) {
    this.binderProvider = binderProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LineScoreboardFragment> create(
      Provider<LineScoreboardBinder> binderProvider,
      Provider<LineScoreboardViewFactory> viewFactoryProvider, Provider<Router> routerProvider) {
    return new LineScoreboardFragment_MembersInjector(binderProvider, viewFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(LineScoreboardFragment instance) {
    injectBinderProvider(instance, binderProvider);
    injectViewFactory(instance, viewFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectBinderProvider(LineScoreboardFragment instance,
      Provider<LineScoreboardBinder> binderProvider) {
    // Writes the field directly from outside the fragment, so the fragment's binderProvider field
    // cannot be private.
    instance.binderProvider = binderProvider;
  }

  public static void injectViewFactory(LineScoreboardFragment instance,
      LineScoreboardViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectRouter(LineScoreboardFragment instance, Router router) {
    instance.router = router;
  }
}
