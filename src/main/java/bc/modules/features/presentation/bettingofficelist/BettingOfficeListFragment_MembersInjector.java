/*
 * Fills the four injectable fields of a BettingOfficeListFragment from providers supplied at
 * construction. injectMembers runs the four static setters in a fixed order. Three of them receive
 * an instance resolved by calling get() at injection time. The binder field receives the Provider
 * itself, so the fragment decides when, and how often, a binder is obtained. The static setters
 * can also be called on their own to set a single field.
 */
package bc.modules.features.presentation.bettingofficelist;

import bc.modules.features.bl.bettingofficelist.binder.BettingOfficeListBinder;
import bc.modules.features.presentation.bettingofficelist.mappers.BettingOfficeListStateToModelMapper;

import com.tortavan.modules.features.api.navigation.data.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BettingOfficeListFragment_MembersInjector implements MembersInjector<BettingOfficeListFragment> {
  /**
   * Kept as a Provider rather than an instance because injectMembers hands it to the fragment
   * unresolved.
   */
  private final Provider<BettingOfficeListBinder> binderProvider;

  private final Provider<BettingOfficeListViewFactory> viewFactoryProvider;

  private final Provider<BettingOfficeListStateToModelMapper> stateToModelMapperProvider;

  private final Provider<Router> routerProvider;

  public BettingOfficeListFragment_MembersInjector(Provider<BettingOfficeListBinder> binderProvider,
      Provider<BettingOfficeListViewFactory> viewFactoryProvider,
      Provider<BettingOfficeListStateToModelMapper> stateToModelMapperProvider,
      Provider<Router> routerProvider) {
    this.binderProvider = binderProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.stateToModelMapperProvider = stateToModelMapperProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it performs no injection itself and only
   * stores the four providers.
   */
  public static MembersInjector<BettingOfficeListFragment> create(
      Provider<BettingOfficeListBinder> binderProvider,
      Provider<BettingOfficeListViewFactory> viewFactoryProvider,
      Provider<BettingOfficeListStateToModelMapper> stateToModelMapperProvider,
      Provider<Router> routerProvider) {
    return new BettingOfficeListFragment_MembersInjector(binderProvider, viewFactoryProvider, stateToModelMapperProvider, routerProvider);
  }

  @Override
  public void injectMembers(BettingOfficeListFragment instance) {
    // No get() here: the fragment's binderProvider field holds the Provider, so each later get()
    // on it is answered by the provider, not by this injector.
    injectBinderProvider(instance, binderProvider);
    // Each of these three calls get() once per injectMembers call, so injecting the same fragment
    // twice resolves the providers again and overwrites the earlier values.
    injectViewFactory(instance, viewFactoryProvider.get());
    injectStateToModelMapper(instance, stateToModelMapperProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectBinderProvider(BettingOfficeListFragment instance,
      Provider<BettingOfficeListBinder> binderProvider) {
    // Writes the field directly, so the fragment's field must be visible from this package.
    instance.binderProvider = binderProvider;
  }

  public static void injectViewFactory(BettingOfficeListFragment instance,
      BettingOfficeListViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectStateToModelMapper(BettingOfficeListFragment instance,
      BettingOfficeListStateToModelMapper stateToModelMapper) {
    instance.stateToModelMapper = stateToModelMapper;
  }

  public static void injectRouter(BettingOfficeListFragment instance, Router router) {
    instance.router = router;
  }
}
