/*
 * Builds AuthPasswordModel for Dagger from four providers: the auth REST API service, a network
 * connection checker, a server error checker, and a JSON error parser. create stores the
 * providers, get resolves each one and passes the results to newInstance, and newInstance calls
 * the model constructor. These four objects are all the model receives, so they give it remote
 * calls, connectivity checks, server-error detection, and error-body parsing. A new model is built
 * on every get.
 */
package com.norlenor.android.norlenor.ui.auth.password.mvp;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;
import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPasswordModel_Factory implements Factory<AuthPasswordModel> {
  /**
   * When resolved, this can come from the SegmentSpecificAuthPasswordModule companion provider,
   * which refuses a null service.
   */
  private final Provider<AuthRestApiService> authApiProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  public AuthPasswordModel_Factory(Provider<AuthRestApiService> authApiProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    this.authApiProvider = authApiProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
  }

  @Override
  public AuthPasswordModel get() {
    // The providers are resolved in the order API, connection checker, error checker, parser. If
    // any provider throws, no model is built.
    return newInstance(authApiProvider.get(), networkConnectionCheckerProvider.get(), serverErrorCheckerProvider.get(), jsonElementErrorParserProvider.get());
  }

  public static AuthPasswordModel_Factory create(Provider<AuthRestApiService> authApiProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    // Reordering these parameters would silently mix up the two checker providers only if their
    // types matched. Because they differ, the compiler catches any swap.
    return new AuthPasswordModel_Factory(authApiProvider, networkConnectionCheckerProvider, serverErrorCheckerProvider, jsonElementErrorParserProvider);
  }

  public static AuthPasswordModel newInstance(AuthRestApiService authApi,
      NetworkConnectionChecker networkConnectionChecker, ServerErrorChecker serverErrorChecker,
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser) {
    // This is the only call to the model constructor in this factory. Any change to
    // AuthPasswordModel's parameters must be mirrored here and in both provider lists above.
    return new AuthPasswordModel(authApi, networkConnectionChecker, serverErrorChecker, jsonElementErrorParser);
  }
}
