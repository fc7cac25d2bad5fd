/*
 * Creates WidgetTutorial through its injected constructor, passing a presenter, a NavController
 * and a tutorial adapter, each from its own provider. get asks all three providers on every call
 * and hands the values to newInstance in constructor order; create only stores the providers. The
 * adapter is typed as BaseAdapter of Object with any ViewHolder subtype, the same type
 * WidgetTutorialModule's adapter binding supplies.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.android.norlenor.base.adapters.BaseAdapter;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WidgetTutorial}.
 */
public final class WidgetTutorial_Factory implements Factory<WidgetTutorial> {
  private final Provider<IWidgetTutorialPresenter> tutorialPresenterProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> adapterProvider;

  public WidgetTutorial_Factory(Provider<IWidgetTutorialPresenter> tutorialPresenterProvider,
      Provider<NavController> navControllerProvider,
      Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> adapterProvider) {
    this.tutorialPresenterProvider = tutorialPresenterProvider;
    this.navControllerProvider = navControllerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public WidgetTutorial get() {
    // Providers are called in parameter order: the presenter, then the NavController, then the
    // adapter. Each call may produce a new object.
    return newInstance(tutorialPresenterProvider.get(), navControllerProvider.get(), adapterProvider.get());
  }

  public static WidgetTutorial_Factory create(
      Provider<IWidgetTutorialPresenter> tutorialPresenterProvider,
      Provider<NavController> navControllerProvider,
      Provider<BaseAdapter<Object, ? extends RecyclerView.ViewHolder>> adapterProvider) {
    return new WidgetTutorial_Factory(tutorialPresenterProvider, navControllerProvider, adapterProvider);
  }

  public static WidgetTutorial newInstance(IWidgetTutorialPresenter tutorialPresenter,
      NavController navController, BaseAdapter<Object, ? extends RecyclerView.ViewHolder> adapter) {
    // newInstance lets code build the widget straight from values, without any providers.
    return new WidgetTutorial(tutorialPresenter, navController, adapter);
  }
}
