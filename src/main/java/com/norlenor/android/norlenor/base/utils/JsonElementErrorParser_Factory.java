/*
 * Supplies JsonElementErrorParser objects for Dagger for any ListFieldsType. One raw, shared
 * factory serves all type arguments, and get() creates a new parser on each call.
 */
package com.norlenor.android.norlenor.base.utils;

import dagger.internal.Factory;

public final class JsonElementErrorParser_Factory<ListFieldsType> implements Factory<JsonElementErrorParser<ListFieldsType>> {
  @Override
  public JsonElementErrorParser<ListFieldsType> get() {
    return newInstance();
  }

  /**
   * The unchecked conversion lets the single raw INSTANCE be returned as a factory of any
   * ListFieldsType. The factory holds no state tied to the type argument.
   */
  @SuppressWarnings("unchecked")
  public static <ListFieldsType> JsonElementErrorParser_Factory<ListFieldsType> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <ListFieldsType> JsonElementErrorParser<ListFieldsType> newInstance() {
    return new JsonElementErrorParser<>();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("rawtypes")
    private static final JsonElementErrorParser_Factory INSTANCE = new JsonElementErrorParser_Factory();
  }
}
