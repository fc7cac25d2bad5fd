/*
 * Builds the settings-filter view by calling the module's provider methods directly on each
 * request. The caller must pass a module to the Builder before build. getSettingsView then asks
 * that module for a Context and a LayoutInflater and feeds both into the module's view provider.
 * The component keeps no view of its own, so each call returns whatever the module produces at
 * that moment.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter;

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter;

import dagger.internal.Preconditions;

public final class DaggerIWidgetNewLiveSportsFilterComponent implements IWidgetNewLiveSportsFilterComponent {
  /**
   * Set once from the builder and never replaced, so every getSettingsView call reads from this
   * same module instance.
   */
  private final WidgetNewLiveSportsFilterModule widgetNewLiveSportsFilterModule;

  private DaggerIWidgetNewLiveSportsFilterComponent(WidgetNewLiveSportsFilterModule widgetNewLiveSportsFilterModule) {
    this.widgetNewLiveSportsFilterModule = widgetNewLiveSportsFilterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public IWidgetNewLiveSettingsFilter getSettingsView() {
    // The Context and the inflater are obtained first, in argument order, and then passed to the
    // view provider; each of the three static helpers throws if the module returns null.
    return WidgetNewLiveSportsFilterModule_GetSettingsViewFactory.getSettingsView(widgetNewLiveSportsFilterModule, WidgetNewLiveSportsFilterModule_ProvideContextFactory.provideContext(widgetNewLiveSportsFilterModule), WidgetNewLiveSportsFilterModule_ProvideLayoutInflaterFactory.provideLayoutInflater(widgetNewLiveSportsFilterModule));
  }

  public static final class Builder {
    private WidgetNewLiveSportsFilterModule widgetNewLiveSportsFilterModule;

    private Builder() {
    }

    public Builder widgetNewLiveSportsFilterModule(WidgetNewLiveSportsFilterModule widgetNewLiveSportsFilterModule) {
      // A null module is rejected at once, so the failure points at this call rather than at
      // build.
      this.widgetNewLiveSportsFilterModule = Preconditions.checkNotNull(widgetNewLiveSportsFilterModule);
      return this;
    }

    public IWidgetNewLiveSportsFilterComponent build() {
      // build throws IllegalStateException if widgetNewLiveSportsFilterModule was never called,
      // because this module has no default to fall back on.
      Preconditions.checkBuilderRequirement(widgetNewLiveSportsFilterModule, WidgetNewLiveSportsFilterModule.class);
      return new DaggerIWidgetNewLiveSportsFilterComponent(widgetNewLiveSportsFilterModule);
    }
  }
}
