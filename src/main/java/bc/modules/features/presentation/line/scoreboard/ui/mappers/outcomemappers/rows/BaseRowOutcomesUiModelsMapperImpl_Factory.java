/*
 * Supplies BaseRowOutcomesUiModelsMapperImpl objects by combining three row mappers, one for each
 * of LineScoreboardOutcomesGroupBlock.One, Two and Three. The factory keeps the three providers
 * passed to create(). get() resolves them in One, Two, Three order and hands them to newInstance,
 * which calls the constructor. The factory holds no state beyond these providers.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseRowOutcomesUiModelsMapperImpl_Factory implements Factory<BaseRowOutcomesUiModelsMapperImpl> {
  /**
   * Each provider field is typed by its block kind, so passing a mapper for one block shape into
   * another shape's slot is a compile error rather than a runtime mix-up.
   */
  private final Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One>> singleOutcomeMapperProvider;

  private final Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two>> doubleOutcomeMapperProvider;

  private final Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Three>> tripleOutcomeMapperProvider;

  public BaseRowOutcomesUiModelsMapperImpl_Factory(
      Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One>> singleOutcomeMapperProvider,
      Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two>> doubleOutcomeMapperProvider,
      Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Three>> tripleOutcomeMapperProvider) {
    this.singleOutcomeMapperProvider = singleOutcomeMapperProvider;
    this.doubleOutcomeMapperProvider = doubleOutcomeMapperProvider;
    this.tripleOutcomeMapperProvider = tripleOutcomeMapperProvider;
  }

  /**
   * Builds a new BaseRowOutcomesUiModelsMapperImpl on each call. If any provider throws, no object
   * is built and the exception reaches the caller.
   */
  @Override
  public BaseRowOutcomesUiModelsMapperImpl get() {
    return newInstance(singleOutcomeMapperProvider.get(), doubleOutcomeMapperProvider.get(), tripleOutcomeMapperProvider.get());
  }

  /**
   * Each call creates a new factory that captures exactly the three providers it is given.
   */
  public static BaseRowOutcomesUiModelsMapperImpl_Factory create(
      Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One>> singleOutcomeMapperProvider,
      Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two>> doubleOutcomeMapperProvider,
      Provider<RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Three>> tripleOutcomeMapperProvider) {
    return new BaseRowOutcomesUiModelsMapperImpl_Factory(singleOutcomeMapperProvider, doubleOutcomeMapperProvider, tripleOutcomeMapperProvider);
  }

  /**
   * Constructs the row mapper from ready mappers, in the same One, Two, Three order that get()
   * uses.
   */
  public static BaseRowOutcomesUiModelsMapperImpl newInstance(
      RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.One> singleOutcomeMapper,
      RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Two> doubleOutcomeMapper,
      RowOutcomesUiModelsMapper<LineScoreboardOutcomesGroupBlock.Three> tripleOutcomeMapper) {
    return new BaseRowOutcomesUiModelsMapperImpl(singleOutcomeMapper, doubleOutcomeMapper, tripleOutcomeMapper);
  }
}
