/*
 * Creates InfoOutcomeUIModelMapperImpl objects, which take no constructor arguments. create()
 * hands back one shared factory, while get() and newInstance() build a new mapper on each call.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes;

import dagger.internal.Factory;

public final class InfoOutcomeUIModelMapperImpl_Factory implements Factory<InfoOutcomeUIModelMapperImpl> {
  @Override
  public InfoOutcomeUIModelMapperImpl get() {
    return newInstance();
  }

  public static InfoOutcomeUIModelMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoOutcomeUIModelMapperImpl newInstance() {
    return new InfoOutcomeUIModelMapperImpl();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the stateless factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final InfoOutcomeUIModelMapperImpl_Factory INSTANCE = new InfoOutcomeUIModelMapperImpl_Factory();
  }
}
