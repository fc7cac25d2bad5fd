/*
 * Builds OtpConfirmationModel objects from an IEmailEditConfirmationModel and a
 * JsonElementErrorParser typed to DefaultErrorListFieldsType, each taken from its own provider.
 * get resolves both providers and forwards them to newInstance, which calls the constructor once
 * per call. create wraps the two providers, while newInstance lets callers build the model from
 * dependencies they already hold.
 */
package com.norlenor.android.norlenor.ui.otp.mvp;

import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.base.IEmailEditConfirmationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpConfirmationModel_Factory implements Factory<OtpConfirmationModel> {
  private final Provider<IEmailEditConfirmationModel> emailEditConfirmationModelProvider;

  /**
   * The type argument is part of the binding key, so a parser typed to a different error type
   * would be a separate key and would not satisfy this provider.
   */
  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  public OtpConfirmationModel_Factory(
      Provider<IEmailEditConfirmationModel> emailEditConfirmationModelProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    this.emailEditConfirmationModelProvider = emailEditConfirmationModelProvider;
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
  }

  @Override
  public OtpConfirmationModel get() {
    // Both providers are resolved on each get, so the model receives whatever each one yields at
    // that moment.
    return newInstance(emailEditConfirmationModelProvider.get(), jsonElementErrorParserProvider.get());
  }

  public static OtpConfirmationModel_Factory create(
      Provider<IEmailEditConfirmationModel> emailEditConfirmationModelProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    return new OtpConfirmationModel_Factory(emailEditConfirmationModelProvider, jsonElementErrorParserProvider);
  }

  public static OtpConfirmationModel newInstance(
      IEmailEditConfirmationModel emailEditConfirmationModel,
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser) {
    // The argument order matches the model constructor: the email edit confirmation model first,
    // then the error parser.
    return new OtpConfirmationModel(emailEditConfirmationModel, jsonElementErrorParser);
  }
}
