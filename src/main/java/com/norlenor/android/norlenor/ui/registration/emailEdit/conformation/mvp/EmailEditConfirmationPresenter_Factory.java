/*
 * Builds an EmailEditConfirmationPresenter from four collaborators: an
 * IEmailEditConfirmationModel, a CompositeDisposable for Rx subscriptions, a JSON error parser
 * typed by DefaultErrorListFieldsType and a Bundle-typed navigation manager. Each is held as a
 * Provider and resolved only inside get(), which hands them to newInstance in the constructor's
 * order. create is a static shorthand for the constructor, and newInstance lets a caller supply
 * all four objects itself.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.mvp;

import android.os.Bundle;

import com.norlenor.android.norlenor.base.navigation.INavigationManager;
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EmailEditConfirmationPresenter_Factory implements Factory<EmailEditConfirmationPresenter> {
  /**
   * Typed by the interface, so the presenter receives whichever implementation is bound to
   * IEmailEditConfirmationModel.
   */
  private final Provider<IEmailEditConfirmationModel> modelProvider;

  /**
   * Every get() asks this provider again, so presenters share one CompositeDisposable only if the
   * provider returns the same object each time.
   */
  private final Provider<CompositeDisposable> subscriptionsProvider;

  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  private final Provider<INavigationManager<Bundle>> navigationManagerProvider;

  public EmailEditConfirmationPresenter_Factory(
      Provider<IEmailEditConfirmationModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider,
      Provider<INavigationManager<Bundle>> navigationManagerProvider) {
    this.modelProvider = modelProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public EmailEditConfirmationPresenter get() {
    // Providers are resolved left to right: model, subscriptions, parser, then navigation manager.
    // An exception from an earlier provider means the later ones are never asked.
    return newInstance(modelProvider.get(), subscriptionsProvider.get(), jsonElementErrorParserProvider.get(), navigationManagerProvider.get());
  }

  public static EmailEditConfirmationPresenter_Factory create(
      Provider<IEmailEditConfirmationModel> modelProvider,
      Provider<CompositeDisposable> subscriptionsProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider,
      Provider<INavigationManager<Bundle>> navigationManagerProvider) {
    return new EmailEditConfirmationPresenter_Factory(modelProvider, subscriptionsProvider, jsonElementErrorParserProvider, navigationManagerProvider);
  }

  public static EmailEditConfirmationPresenter newInstance(IEmailEditConfirmationModel model,
      CompositeDisposable subscriptions,
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser,
      INavigationManager<Bundle> navigationManager) {
    return new EmailEditConfirmationPresenter(model, subscriptions, jsonElementErrorParser, navigationManager);
  }
}
