/*
 * Creates GetUserSubscriptionsResponseMapper instances, injecting the JsonElementErrorParser for
 * DefaultErrorListFieldsType that the stored provider supplies.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers;

import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSubscriptionsResponseMapper_Factory implements Factory<GetUserSubscriptionsResponseMapper> {
  /**
   * The type argument must match what the mapper constructor takes, since the provider's result is
   * passed straight through.
   */
  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  public GetUserSubscriptionsResponseMapper_Factory(
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
  }

  @Override
  public GetUserSubscriptionsResponseMapper get() {
    // Resolves the parser on each call and builds a new mapper around it, so mappers share a
    // parser only if its provider is scoped.
    return newInstance(jsonElementErrorParserProvider.get());
  }

  public static GetUserSubscriptionsResponseMapper_Factory create(
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    return new GetUserSubscriptionsResponseMapper_Factory(jsonElementErrorParserProvider);
  }

  public static GetUserSubscriptionsResponseMapper newInstance(
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser) {
    return new GetUserSubscriptionsResponseMapper(jsonElementErrorParser);
  }
}
