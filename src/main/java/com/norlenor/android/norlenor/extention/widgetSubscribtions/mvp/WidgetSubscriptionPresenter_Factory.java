package com.norlenor.android.norlenor.extention.widgetSubscribtions.mvp;

import com.norlenor.android.norlenor.extention.widgetSubscribtions.events.IWidgetEventTracker;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), pulling a fresh value from each of the three providers;
 * any scoping is up to the providers.
 */
public final class WidgetSubscriptionPresenter_Factory implements Factory<WidgetSubscriptionPresenter> {
  private final Provider<IWidgetSubscriptionModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IWidgetEventTracker> eventsTrackerProvider;

  public WidgetSubscriptionPresenter_Factory(
      Provider<IWidgetSubscriptionModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IWidgetEventTracker> eventsTrackerProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public WidgetSubscriptionPresenter get() {
    // Arguments are fetched in constructor order: model, subscriptions, then tracker.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), eventsTrackerProvider.get());
  }

  public static WidgetSubscriptionPresenter_Factory create(
      Provider<IWidgetSubscriptionModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IWidgetEventTracker> eventsTrackerProvider) {
    return new WidgetSubscriptionPresenter_Factory(modelProvider, subscriptionsProvider, eventsTrackerProvider);
  }

  /**
   * Static entry point so components can build the presenter directly from ready values without a
   * factory instance.
   */
  public static WidgetSubscriptionPresenter newInstance(IWidgetSubscriptionModel model,
      CompositeDisposable subscriptions, IWidgetEventTracker eventsTracker) {
    return new WidgetSubscriptionPresenter(model, subscriptions, eventsTracker);
  }
}
