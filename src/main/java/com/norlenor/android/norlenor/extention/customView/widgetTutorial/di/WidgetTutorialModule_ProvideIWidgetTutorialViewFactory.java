/*
 * Supplies IWidgetTutorialView by taking a WidgetTutorial from its provider and returning what
 * WidgetTutorialModule.provideIWidgetTutorialView makes of it. The constructor and create only
 * store the module and provider, so no widget exists until get runs.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.di;

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial;
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link WidgetTutorialModule} provides with {@code provideIWidgetTutorialView}.
 */
public final class WidgetTutorialModule_ProvideIWidgetTutorialViewFactory implements Factory<IWidgetTutorialView> {
  private final WidgetTutorialModule module;

  private final Provider<WidgetTutorial> widgetTutorialProvider;

  public WidgetTutorialModule_ProvideIWidgetTutorialViewFactory(WidgetTutorialModule module,
      Provider<WidgetTutorial> widgetTutorialProvider) {
    this.module = module;
    this.widgetTutorialProvider = widgetTutorialProvider;
  }

  @Override
  public IWidgetTutorialView get() {
    // Each get asks the provider again, which may construct another WidgetTutorial with its own
    // presenter and adapter.
    return provideIWidgetTutorialView(module, widgetTutorialProvider.get());
  }

  public static WidgetTutorialModule_ProvideIWidgetTutorialViewFactory create(
      WidgetTutorialModule module, Provider<WidgetTutorial> widgetTutorialProvider) {
    return new WidgetTutorialModule_ProvideIWidgetTutorialViewFactory(module, widgetTutorialProvider);
  }

  public static IWidgetTutorialView provideIWidgetTutorialView(WidgetTutorialModule instance,
      WidgetTutorial widgetTutorial) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIWidgetTutorialView(widgetTutorial));
  }
}
