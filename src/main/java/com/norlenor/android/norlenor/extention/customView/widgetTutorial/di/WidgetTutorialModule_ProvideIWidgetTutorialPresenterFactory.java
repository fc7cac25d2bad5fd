/*
 * Supplies IWidgetTutorialPresenter. It fetches a WidgetTutorialPresenter from its provider and
 * passes it through WidgetTutorialModule.provideIWidgetTutorialPresenter. The constructor and
 * create store only the module and provider; get repeats both steps on each call.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.di;

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialPresenter;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link WidgetTutorialModule} provides with {@code provideIWidgetTutorialPresenter}.
 */
public final class WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory implements Factory<IWidgetTutorialPresenter> {
  private final WidgetTutorialModule module;

  private final Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider;

  public WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory(WidgetTutorialModule module,
      Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider) {
    this.module = module;
    this.widgetTutorialPresenterProvider = widgetTutorialPresenterProvider;
  }

  @Override
  public IWidgetTutorialPresenter get() {
    // Whether every get returns the same presenter depends on the provider passed in, since this
    // class keeps no instance.
    return provideIWidgetTutorialPresenter(module, widgetTutorialPresenterProvider.get());
  }

  public static WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory create(
      WidgetTutorialModule module,
      Provider<WidgetTutorialPresenter> widgetTutorialPresenterProvider) {
    return new WidgetTutorialModule_ProvideIWidgetTutorialPresenterFactory(module, widgetTutorialPresenterProvider);
  }

  public static IWidgetTutorialPresenter provideIWidgetTutorialPresenter(
      WidgetTutorialModule instance, WidgetTutorialPresenter widgetTutorialPresenter) {
    // A null from the module method throws a NullPointerException here instead of reaching
    // WidgetTutorial, which takes the presenter in its constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideIWidgetTutorialPresenter(widgetTutorialPresenter));
  }
}
