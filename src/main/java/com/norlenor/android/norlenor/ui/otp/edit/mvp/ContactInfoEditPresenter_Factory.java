/*
 * Builds ContactInfoEditPresenter objects from three providers: the IContactInfoEditModel, a
 * CompositeDisposable and the IContactInfoEditAnalytics. get resolves each provider and passes the
 * values to newInstance, which calls the constructor, so each call yields a new presenter. create
 * wraps the providers in a factory, while newInstance serves callers that already hold the
 * dependencies.
 */
package com.norlenor.android.norlenor.ui.otp.edit.mvp;

import com.norlenor.android.norlenor.ui.otp.edit.analytics.IContactInfoEditAnalytics;
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactInfoEditPresenter_Factory implements Factory<ContactInfoEditPresenter> {
  private final Provider<IContactInfoEditModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<IContactInfoEditAnalytics> analyticsProvider;

  public ContactInfoEditPresenter_Factory(Provider<IContactInfoEditModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IContactInfoEditAnalytics> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactInfoEditPresenter get() {
    // All three providers are resolved on every call, in the order the constructor takes them. If
    // any of them throws, the presenter is never built.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), analyticsProvider.get());
  }

  public static ContactInfoEditPresenter_Factory create(
      Provider<IContactInfoEditModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<IContactInfoEditAnalytics> analyticsProvider) {
    return new ContactInfoEditPresenter_Factory(modelProvider, subscriptionsProvider, analyticsProvider);
  }

  public static ContactInfoEditPresenter newInstance(IContactInfoEditModel model,
      CompositeDisposable subscriptions, IContactInfoEditAnalytics analytics) {
    // The argument order must match the presenter constructor: model, subscriptions, analytics.
    return new ContactInfoEditPresenter(model, subscriptions, analytics);
  }
}
