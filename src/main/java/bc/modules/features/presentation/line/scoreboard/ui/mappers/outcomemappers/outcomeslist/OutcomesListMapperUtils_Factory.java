/*
 * Creates OutcomesListMapperUtils objects, which have no dependencies. create() hands out a single
 * shared factory, and each get() builds a new utils object.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist;

import dagger.internal.Factory;

public final class OutcomesListMapperUtils_Factory implements Factory<OutcomesListMapperUtils> {
  @Override
  public OutcomesListMapperUtils get() {
    return newInstance();
  }

  public static OutcomesListMapperUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutcomesListMapperUtils newInstance() {
    return new OutcomesListMapperUtils();
  }

  /**
   * Defers building the factory until create() is first called, after which the same instance is
   * returned.
   */
  private static final class InstanceHolder {
    private static final OutcomesListMapperUtils_Factory INSTANCE = new OutcomesListMapperUtils_Factory();
  }
}
