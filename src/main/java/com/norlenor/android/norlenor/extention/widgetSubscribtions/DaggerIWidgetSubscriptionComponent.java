/*
 * Supplies a presenter and a model for the subscription widget by calling
 * WidgetSubscriptionModule's providers on each request. Unlike the sports filter component, the
 * module is optional here. build falls back to a module made with its no-argument constructor,
 * which is the path create takes. getModel first asks the module for a SubscriptionService and
 * then passes it to provideModel, so every getModel call makes both provider calls.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions;

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionModel;
import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter;

import dagger.internal.Preconditions;

public final class DaggerIWidgetSubscriptionComponent implements IWidgetSubscriptionComponent {
  /**
   * Either the module passed to the builder or the default one created in build; it is fixed for
   * the life of the component.
   */
  private final WidgetSubscriptionModule widgetSubscriptionModule;

  private DaggerIWidgetSubscriptionComponent(WidgetSubscriptionModule widgetSubscriptionModule) {
    this.widgetSubscriptionModule = widgetSubscriptionModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static IWidgetSubscriptionComponent create() {
    return new Builder().build();
  }

  @Override
  public IWidgetSubscriptionPresenter getPresenter() {
    // Each call invokes the module again; the component stores no presenter.
    return WidgetSubscriptionModule_ProvidePresenterFactory.providePresenter(widgetSubscriptionModule);
  }

  @Override
  public IWidgetSubscriptionModel getModel() {
    return WidgetSubscriptionModule_ProvideModelFactory.provideModel(widgetSubscriptionModule, WidgetSubscriptionModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(widgetSubscriptionModule));
  }

  public static final class Builder {
    private WidgetSubscriptionModule widgetSubscriptionModule;

    private Builder() {
    }

    public Builder widgetSubscriptionModule(WidgetSubscriptionModule widgetSubscriptionModule) {
      // A null module is rejected here, so build's null check only covers the case where this
      // method was never called.
      this.widgetSubscriptionModule = Preconditions.checkNotNull(widgetSubscriptionModule);
      return this;
    }

    public IWidgetSubscriptionComponent build() {
      if (widgetSubscriptionModule == null) {
        // Only reached when no module was supplied; a module passed in earlier is kept as it is.
        this.widgetSubscriptionModule = new WidgetSubscriptionModule();
      }
      return new DaggerIWidgetSubscriptionComponent(widgetSubscriptionModule);
    }
  }
}
