/*
 * Creates UpdateUserSubscriptionResponseMapper objects, each built around a JsonElementErrorParser
 * for DefaultErrorListFieldsType obtained from the stored provider.
 */
package com.norlenor.android.norlenor.ui.subscriptions.mappers;

import com.norlenor.android.norlenor.base.utils.DefaultErrorListFieldsType;
import com.norlenor.android.norlenor.base.utils.JsonElementErrorParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserSubscriptionResponseMapper_Factory implements Factory<UpdateUserSubscriptionResponseMapper> {
  private final Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider;

  public UpdateUserSubscriptionResponseMapper_Factory(
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    this.jsonElementErrorParserProvider = jsonElementErrorParserProvider;
  }

  @Override
  public UpdateUserSubscriptionResponseMapper get() {
    // Every call reads the provider again and wraps the result in a new mapper; whether two
    // mappers share one parser is decided by the provider's scope, not here.
    return newInstance(jsonElementErrorParserProvider.get());
  }

  public static UpdateUserSubscriptionResponseMapper_Factory create(
      Provider<JsonElementErrorParser<DefaultErrorListFieldsType>> jsonElementErrorParserProvider) {
    return new UpdateUserSubscriptionResponseMapper_Factory(jsonElementErrorParserProvider);
  }

  /**
   * Builds the mapper from a parser the caller already holds, without touching any provider.
   */
  public static UpdateUserSubscriptionResponseMapper newInstance(
      JsonElementErrorParser<DefaultErrorListFieldsType> jsonElementErrorParser) {
    return new UpdateUserSubscriptionResponseMapper(jsonElementErrorParser);
  }
}
