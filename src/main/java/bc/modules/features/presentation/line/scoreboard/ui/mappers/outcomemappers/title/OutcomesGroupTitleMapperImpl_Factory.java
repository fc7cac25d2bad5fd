/*
 * Supplies OutcomesGroupTitleMapperImpl objects that need no dependencies: create() returns one
 * shared factory, held in a nested holder class that is initialized on first use, and each get()
 * builds a new mapper.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title;

import dagger.internal.Factory;

public final class OutcomesGroupTitleMapperImpl_Factory implements Factory<OutcomesGroupTitleMapperImpl> {
  @Override
  public OutcomesGroupTitleMapperImpl get() {
    return newInstance();
  }

  public static OutcomesGroupTitleMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutcomesGroupTitleMapperImpl newInstance() {
    return new OutcomesGroupTitleMapperImpl();
  }

  private static final class InstanceHolder {
    private static final OutcomesGroupTitleMapperImpl_Factory INSTANCE = new OutcomesGroupTitleMapperImpl_Factory();
  }
}
