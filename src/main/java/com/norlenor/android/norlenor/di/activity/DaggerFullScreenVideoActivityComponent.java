/*
 * Builds the component that injects a FullscreenVideoActivity. factory() returns a builder that
 * takes a navigation dependency set and a network dependency set, checks that neither is null and
 * stores both in the component. inject() then sets three members on the activity. The router and
 * the CUD-observing use case come from those two sets, and the fast-bet mapper is created new.
 */
package com.norlenor.android.norlenor.di.activity;

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies;
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies;
import com.norlenor.android.norlenor.mapping.BasketItemToMakeFastBetArgumentsUiModel;
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity;
import com.norlenor.android.norlenor.ui.liveBet.fullScreen.FullscreenVideoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFullScreenVideoActivityComponent {
  /**
   * The constructor is private, so the only way into this class is factory().
   */
  private DaggerFullScreenVideoActivityComponent() {
  }

  public static FullScreenVideoActivityComponent.Factory factory() {
    // Factory has no fields, so a new one costs nothing and any number of them behave the same.
    return new Factory();
  }

  private static final class Factory implements FullScreenVideoActivityComponent.Factory {
    @Override
    public FullScreenVideoActivityComponent build(NavigationApiDependencies navigationApiDependencies,
        NetworkDependencies networkDependencies) {
      // Both sets are checked here, so a missing one fails when the component is built and not
      // later, when an activity is injected.
      Preconditions.checkNotNull(navigationApiDependencies);
      Preconditions.checkNotNull(networkDependencies);
      return new FullScreenVideoActivityComponentImpl(navigationApiDependencies, networkDependencies);
    }
  }

  private static final class FullScreenVideoActivityComponentImpl implements FullScreenVideoActivityComponent {
    private final NavigationApiDependencies navigationApiDependencies;

    private final NetworkDependencies networkDependencies;

    private final FullScreenVideoActivityComponentImpl fullScreenVideoActivityComponentImpl = this;

    private FullScreenVideoActivityComponentImpl(NavigationApiDependencies navigationApiDependencies,
        NetworkDependencies networkDependencies) {

      this.navigationApiDependencies = navigationApiDependencies;
      this.networkDependencies = networkDependencies;


    }

    @Override
    public void inject(FullscreenVideoActivity activity) {
      // The result of the helper is dropped, because injection only changes the activity that is
      // passed in.
      injectFullscreenVideoActivity(activity);
    }

    private FullscreenVideoActivity injectFullscreenVideoActivity(FullscreenVideoActivity instance) {
      // The router and the use case are fetched from the dependency sets on each inject, and a
      // null from either getter throws a NullPointerException partway through, leaving some
      // members set. The mapper is constructed for each injection, so two activities never share
      // one.
      FullscreenVideoActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(navigationApiDependencies.getRouter()));
      FullscreenVideoActivity_MembersInjector.injectFastBetArgumentsMapper(instance, new BasketItemToMakeFastBetArgumentsUiModel());
      FullscreenVideoActivity_MembersInjector.injectObserveCudUseCase(instance, Preconditions.checkNotNullFromComponent(networkDependencies.getObserveCudUseCase()));
      return instance;
    }
  }
}
