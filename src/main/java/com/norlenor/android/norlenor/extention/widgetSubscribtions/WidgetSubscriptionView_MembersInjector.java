/*
 * Sets the presenter of a WidgetSubscriptionView through its setPresenter setter rather than a
 * field. The component hands in a provider, and each injectMembers call asks it for one presenter
 * and passes it on. The static injectPresenter does the same with a presenter the caller already
 * holds.
 */
package com.norlenor.android.norlenor.extention.widgetSubscribtions;

import com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp.IWidgetSubscriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link WidgetSubscriptionView}.
 */
public final class WidgetSubscriptionView_MembersInjector implements MembersInjector<WidgetSubscriptionView> {
  private final Provider<IWidgetSubscriptionPresenter> presenterProvider;

  public WidgetSubscriptionView_MembersInjector(
      Provider<IWidgetSubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetSubscriptionView> create(
      Provider<IWidgetSubscriptionPresenter> presenterProvider) {
    return new WidgetSubscriptionView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetSubscriptionView instance) {
    // Calling injectMembers twice asks the provider twice and replaces the first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WidgetSubscriptionView instance,
      IWidgetSubscriptionPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
