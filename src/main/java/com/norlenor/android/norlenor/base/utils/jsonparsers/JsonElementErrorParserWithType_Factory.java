/*
 * Produces JsonElementErrorParserWithType objects, which take no dependencies, through one factory
 * object shared by every ReturnType.
 */
package com.norlenor.android.norlenor.base.utils.jsonparsers;

import dagger.internal.Factory;

public final class JsonElementErrorParserWithType_Factory<ReturnType> implements Factory<JsonElementErrorParserWithType<ReturnType>> {
  @Override
  public JsonElementErrorParserWithType<ReturnType> get() {
    return newInstance();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static <ReturnType> JsonElementErrorParserWithType_Factory<ReturnType> create() {
    // Every ReturnType gets the same holder instance. The raw cast works because of erasure: at
    // runtime all parameterisations are one class, and this factory keeps no type-specific state.
    return (JsonElementErrorParserWithType_Factory) InstanceHolder.INSTANCE;
  }

  public static <ReturnType> JsonElementErrorParserWithType<ReturnType> newInstance() {
    return new JsonElementErrorParserWithType<>();
  }

  /**
   * The JVM loads this holder class the first time create() touches it, so the shared factory is
   * built lazily and only once. Class initialization guards that step against races.
   */
  private static final class InstanceHolder {
    private static final JsonElementErrorParserWithType_Factory<?> INSTANCE = new JsonElementErrorParserWithType_Factory<>();
  }
}
