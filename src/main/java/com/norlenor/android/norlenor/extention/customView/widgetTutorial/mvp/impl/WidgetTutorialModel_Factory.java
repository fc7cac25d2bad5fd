/*
 * Builds WidgetTutorialModel from a tutorial data provider and a tutorial state controller, each
 * taken from its own provider. get asks both providers on every call and passes the values to
 * newInstance in constructor order: the data provider first, then the state controller. create and
 * the constructor only store the providers.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl;

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers.IWidgetTutorialStateController;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders.IWidgetTutorialDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link WidgetTutorialModel}.
 */
public final class WidgetTutorialModel_Factory implements Factory<WidgetTutorialModel> {
  private final Provider<IWidgetTutorialDataProvider> widgetTutorialDataProviderProvider;

  private final Provider<IWidgetTutorialStateController> widgetTutorialStateControllerProvider;

  public WidgetTutorialModel_Factory(
      Provider<IWidgetTutorialDataProvider> widgetTutorialDataProviderProvider,
      Provider<IWidgetTutorialStateController> widgetTutorialStateControllerProvider) {
    this.widgetTutorialDataProviderProvider = widgetTutorialDataProviderProvider;
    this.widgetTutorialStateControllerProvider = widgetTutorialStateControllerProvider;
  }

  @Override
  public WidgetTutorialModel get() {
    // Nothing is cached here, so every get gives a new model whose collaborators come fresh from
    // the providers.
    return newInstance(widgetTutorialDataProviderProvider.get(), widgetTutorialStateControllerProvider.get());
  }

  public static WidgetTutorialModel_Factory create(
      Provider<IWidgetTutorialDataProvider> widgetTutorialDataProviderProvider,
      Provider<IWidgetTutorialStateController> widgetTutorialStateControllerProvider) {
    return new WidgetTutorialModel_Factory(widgetTutorialDataProviderProvider, widgetTutorialStateControllerProvider);
  }

  public static WidgetTutorialModel newInstance(
      IWidgetTutorialDataProvider widgetTutorialDataProvider,
      IWidgetTutorialStateController widgetTutorialStateController) {
    // newInstance lets code build the model directly from values, without any providers.
    return new WidgetTutorialModel(widgetTutorialDataProvider, widgetTutorialStateController);
  }
}
