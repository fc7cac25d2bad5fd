/*
 * Builds an EmailEditPresenter from an IEmailEditModel, a CompositeDisposable, a JSON error parser
 * typed by DefaultErrorListFieldsType and a Bundle-typed navigation manager, each held as a
 * Provider. get() resolves all four at call time and passes them to newInstance in the
 * constructor's order, so each call makes a new presenter. Apart from the model type, it matches
 * the confirmation presenter factory.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.mvp;

import android.os.Bundle;

import com.norlenor.android.norlenor.base.navigation.INavigationManager;
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.base.IEmailEditModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EmailEditPresenter_Factory implements Factory<EmailEditPresenter> {
  /**
   * Typed by the interface, so the presenter gets whatever implementation is bound to
   * IEmailEditModel.
   */
  private final Provider<IEmailEditModel> modelProvider;

  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  private final Provider<INavigationManager<Bundle>> navigationManagerProvider;

  public EmailEditPresenter_Factory(Provider<IEmailEditModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider,
      Provider<INavigationManager<Bundle>> navigationManagerProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public EmailEditPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked first and the
    // navigation manager last. An exception from one provider leaves the later ones unasked.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), jsonElementErrorParserProvider.get(), navigationManagerProvider.get());
  }

  public static EmailEditPresenter_Factory create(Provider<IEmailEditModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider,
      Provider<INavigationManager<Bundle>> navigationManagerProvider) {
    return new EmailEditPresenter_Factory(modelProvider, subscriptionsProvider, jsonElementErrorParserProvider, navigationManagerProvider);
  }

  public static EmailEditPresenter newInstance(IEmailEditModel model,
      CompositeDisposable subscriptions,
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser,
      INavigationManager<Bundle> navigationManager) {
    // The constructor takes model, subscriptions, parser, then navigation manager, and get()
    // relies on its own argument list keeping this order.
    return new EmailEditPresenter(model, subscriptions, jsonElementErrorParser, navigationManager);
  }
}
