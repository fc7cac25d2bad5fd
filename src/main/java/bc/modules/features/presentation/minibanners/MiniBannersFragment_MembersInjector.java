/*
 * Fills three fields of an existing MiniBannersFragment. injectMembers resolves the view factory
 * and the router once, at injection time, but hands over the binder provider itself, so the
 * fragment can obtain binders later. The static inject methods write the fragment's fields
 * directly, and the component also calls them one by one.
 */
package bc.modules.features.presentation.minibanners;

import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniBannersFragment_MembersInjector implements MembersInjector<MiniBannersFragment> {
  private final Provider<MiniBannersBinder> binderProvider;

  private final Provider<MiniBannersViewFactory> viewFactoryProvider;

  private final Provider<Router> routerProvider;

  public MiniBannersFragment_MembersInjector(Provider<MiniBannersBinder> binderProvider,
      Provider<MiniBannersViewFactory> viewFactoryProvider, Provider<Router> routerProvider) {
    this.binderProvider = binderProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MiniBannersFragment> create(
      Provider<MiniBannersBinder> binderProvider, Provider<MiniBannersViewFactory> viewFactoryProvider,
      Provider<Router> routerProvider) {
    return new MiniBannersFragment_MembersInjector(binderProvider, viewFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MiniBannersFragment instance) {
    // The provider is stored rather than a binder, so no MiniBannersBinder is created during
    // injection.
    injectBinderProvider(instance, binderProvider);
    injectViewFactory(instance, viewFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectBinderProvider(MiniBannersFragment instance,
      Provider<MiniBannersBinder> binderProvider) {
    instance.binderProvider = binderProvider;
  }

  public static void injectViewFactory(MiniBannersFragment instance,
      MiniBannersViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectRouter(MiniBannersFragment instance, Router router) {
    instance.router = router;
  }
}
