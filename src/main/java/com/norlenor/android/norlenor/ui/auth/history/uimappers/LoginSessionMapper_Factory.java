/*
 * Builds LoginSessionMapper objects for Dagger from two providers, one for a JSON error parser and
 * one for an application Context. The static create method wraps the providers in a factory. Each
 * get call resolves both providers and hands the results to newInstance, which is the single place
 * the mapper's constructor is called.
 */
package com.norlenor.android.norlenor.ui.auth.history.uimappers;

import android.content.Context;

import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSessionMapper_Factory implements Factory<LoginSessionMapper> {
  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  private final Provider<Context> appContextProvider;

  public LoginSessionMapper_Factory(
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider,
      Provider<Context> appContextProvider) {
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LoginSessionMapper get() {
    // The parser is resolved before the context, in constructor-argument order. This factory
    // caches nothing, so every call returns a new mapper.
    return newInstance(jsonElementErrorParserProvider.get(), appContextProvider.get());
  }

  public static LoginSessionMapper_Factory create(
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider,
      Provider<Context> appContextProvider) {
    return new LoginSessionMapper_Factory(jsonElementErrorParserProvider, appContextProvider);
  }

  /**
   * Callers that already hold both objects can use this to skip the providers and still build the
   * mapper the same way get does.
   */
  public static LoginSessionMapper newInstance(
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser,
      Context appContext) {
    return new LoginSessionMapper(jsonElementErrorParser, appContext);
  }
}
