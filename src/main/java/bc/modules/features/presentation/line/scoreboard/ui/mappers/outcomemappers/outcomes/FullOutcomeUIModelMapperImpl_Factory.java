/*
 * Creates FullOutcomeUIModelMapperImpl objects, which need no dependencies. create() returns one
 * shared factory, and each get() or newInstance() call constructs a new mapper.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes;

import dagger.internal.Factory;

public final class FullOutcomeUIModelMapperImpl_Factory implements Factory<FullOutcomeUIModelMapperImpl> {
  @Override
  public FullOutcomeUIModelMapperImpl get() {
    return newInstance();
  }

  public static FullOutcomeUIModelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullOutcomeUIModelMapperImpl newInstance() {
    return new FullOutcomeUIModelMapperImpl();
  }

  /**
   * The JVM initializes this holder the first time create() is called, so the factory, which has
   * no fields, is made once and then reused.
   */
  private static final class InstanceHolder {
    private static final FullOutcomeUIModelMapperImpl_Factory INSTANCE = new FullOutcomeUIModelMapperImpl_Factory();
  }
}
