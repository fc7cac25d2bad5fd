/*
 * Supplies TwoColumnsOutcomesListMapperImpl objects, using the same three dependency types as the
 * one-column list mapper: a group title mapper, a block mapper for LineScoreboardOutcomesGroupData
 * and OutcomesListMapperUtils. The providers are captured once by create(), and each get()
 * resolves them and passes the results to newInstance.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BlockOutcomesUIMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title.OutcomesGroupTitleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoColumnsOutcomesListMapperImpl_Factory implements Factory<TwoColumnsOutcomesListMapperImpl> {
  /**
   * Each field holds a provider, not the dependency itself, so every get() asks for the current
   * title mapper, block mapper and utils object.
   */
  private final Provider<OutcomesGroupTitleMapper> titleUIMapperProvider;

  private final Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>> blockUIMapperProvider;

  private final Provider<OutcomesListMapperUtils> outcomesListMapperUtilsProvider;

  public TwoColumnsOutcomesListMapperImpl_Factory(Provider<OutcomesGroupTitleMapper> titleUIMapperProvider,
      Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>> blockUIMapperProvider,
      Provider<OutcomesListMapperUtils> outcomesListMapperUtilsProvider) {
    this.titleUIMapperProvider = titleUIMapperProvider;
    this.blockUIMapperProvider = blockUIMapperProvider;
    this.outcomesListMapperUtilsProvider = outcomesListMapperUtilsProvider;
  }

  /**
   * Resolves the title, block and utils providers in that order. If any of them throws, no mapper
   * is built and the exception reaches the caller.
   */
  @Override
  public TwoColumnsOutcomesListMapperImpl get() {
    return newInstance(titleUIMapperProvider.get(), blockUIMapperProvider.get(), outcomesListMapperUtilsProvider.get());
  }

  /**
   * Returns a new factory bound to the given providers; the factory adds no checks on them.
   */
  public static TwoColumnsOutcomesListMapperImpl_Factory create(
      Provider<OutcomesGroupTitleMapper> titleUIMapperProvider,
      Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>> blockUIMapperProvider,
      Provider<OutcomesListMapperUtils> outcomesListMapperUtilsProvider) {
    return new TwoColumnsOutcomesListMapperImpl_Factory(titleUIMapperProvider, blockUIMapperProvider, outcomesListMapperUtilsProvider);
  }

  /**
   * Builds the two-column mapper straight from resolved dependencies, in the same argument order
   * that get() uses.
   */
  public static TwoColumnsOutcomesListMapperImpl newInstance(OutcomesGroupTitleMapper titleUIMapper,
      BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData> blockUIMapper,
      OutcomesListMapperUtils outcomesListMapperUtils) {
    return new TwoColumnsOutcomesListMapperImpl(titleUIMapper, blockUIMapper, outcomesListMapperUtils);
  }
}
