/*
 * Supplies IWidgetTutorialModel. It takes a WidgetTutorialModel from its provider and passes it
 * through WidgetTutorialModule.provideIWidgetTutorialModel. The constructor and create only store
 * the module and provider, so the model is built when get is called, and again on each later call.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.di;

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl.WidgetTutorialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link WidgetTutorialModule} provides with {@code provideIWidgetTutorialModel}.
 */
public final class WidgetTutorialModule_ProvideIWidgetTutorialModelFactory implements Factory<IWidgetTutorialModel> {
  private final WidgetTutorialModule module;

  private final Provider<WidgetTutorialModel> widgetTutorialModelProvider;

  public WidgetTutorialModule_ProvideIWidgetTutorialModelFactory(WidgetTutorialModule module,
      Provider<WidgetTutorialModel> widgetTutorialModelProvider) {
    this.module = module;
    this.widgetTutorialModelProvider = widgetTutorialModelProvider;
  }

  @Override
  public IWidgetTutorialModel get() {
    return provideIWidgetTutorialModel(module, widgetTutorialModelProvider.get());
  }

  public static WidgetTutorialModule_ProvideIWidgetTutorialModelFactory create(
      WidgetTutorialModule module, Provider<WidgetTutorialModel> widgetTutorialModelProvider) {
    return new WidgetTutorialModule_ProvideIWidgetTutorialModelFactory(module, widgetTutorialModelProvider);
  }

  public static IWidgetTutorialModel provideIWidgetTutorialModel(WidgetTutorialModule instance,
      WidgetTutorialModel widgetTutorialModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the presenter that depends on this model never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideIWidgetTutorialModel(widgetTutorialModel));
  }
}
