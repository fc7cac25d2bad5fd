/*
 * Supplies OutcomesListMapperProviderImpl objects, each receiving two
 * LineScoreboardOutcomesListMapper instances: one for a single-column list and one for a
 * two-column list. Both dependencies share one type, so only their position in the arguments tells
 * them apart.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutcomesListMapperProviderImpl_Factory implements Factory<OutcomesListMapperProviderImpl> {
  /**
   * Both fields have the same Provider type, so swapping the constructor arguments would still
   * compile but would hand the one-column mapper to the two-column slot.
   */
  private final Provider<LineScoreboardOutcomesListMapper> oneColumnMapperProvider;

  private final Provider<LineScoreboardOutcomesListMapper> twoColumnsMapperProvider;

  public OutcomesListMapperProviderImpl_Factory(
      Provider<LineScoreboardOutcomesListMapper> oneColumnMapperProvider,
      Provider<LineScoreboardOutcomesListMapper> twoColumnsMapperProvider) {
    this.oneColumnMapperProvider = oneColumnMapperProvider;
    this.twoColumnsMapperProvider = twoColumnsMapperProvider;
  }

  /**
   * Resolves the one-column provider first and the two-column provider second, matching the order
   * newInstance and the constructor expect.
   */
  @Override
  public OutcomesListMapperProviderImpl get() {
    return newInstance(oneColumnMapperProvider.get(), twoColumnsMapperProvider.get());
  }

  public static OutcomesListMapperProviderImpl_Factory create(
      Provider<LineScoreboardOutcomesListMapper> oneColumnMapperProvider,
      Provider<LineScoreboardOutcomesListMapper> twoColumnsMapperProvider) {
    return new OutcomesListMapperProviderImpl_Factory(oneColumnMapperProvider, twoColumnsMapperProvider);
  }

  public static OutcomesListMapperProviderImpl newInstance(
      LineScoreboardOutcomesListMapper oneColumnMapper, LineScoreboardOutcomesListMapper twoColumnsMapper) {
    return new OutcomesListMapperProviderImpl(oneColumnMapper, twoColumnsMapper);
  }
}
