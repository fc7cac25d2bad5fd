/*
 * Supplies OneColumnOutcomesListMapperImpl objects, wiring in a title mapper, a block mapper for
 * LineScoreboardOutcomesGroupData and an OutcomesListMapperUtils. create() stores the three
 * providers. get() resolves them in the constructor's order and passes the results to newInstance.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.LineScoreboardOutcomesGroupData;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.blocks.BlockOutcomesUIMapper;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.title.OutcomesGroupTitleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneColumnOutcomesListMapperImpl_Factory implements Factory<OneColumnOutcomesListMapperImpl> {
  /**
   * The three provider fields are set once in the constructor and never change afterwards, and
   * their order matches the parameters of OneColumnOutcomesListMapperImpl.
   */
  private final Provider<OutcomesGroupTitleMapper> titleUIMapperProvider;

  private final Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>> blockUIMapperProvider;

  private final Provider<OutcomesListMapperUtils> outcomesListMapperUtilsProvider;

  public OneColumnOutcomesListMapperImpl_Factory(Provider<OutcomesGroupTitleMapper> titleUIMapperProvider,
      Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>> blockUIMapperProvider,
      Provider<OutcomesListMapperUtils> outcomesListMapperUtilsProvider) {
    this.titleUIMapperProvider = titleUIMapperProvider;
    this.blockUIMapperProvider = blockUIMapperProvider;
    this.outcomesListMapperUtilsProvider = outcomesListMapperUtilsProvider;
  }

  /**
   * Builds a new mapper on each call. Whether the title, block and utils objects are shared
   * between calls depends on how their providers are bound, not on this factory.
   */
  @Override
  public OneColumnOutcomesListMapperImpl get() {
    return newInstance(titleUIMapperProvider.get(), blockUIMapperProvider.get(), outcomesListMapperUtilsProvider.get());
  }

  /**
   * Unlike the factories with no dependencies, this returns a new factory object on every call,
   * because each one captures the providers it is given.
   */
  public static OneColumnOutcomesListMapperImpl_Factory create(
      Provider<OutcomesGroupTitleMapper> titleUIMapperProvider,
      Provider<BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData>> blockUIMapperProvider,
      Provider<OutcomesListMapperUtils> outcomesListMapperUtilsProvider) {
    return new OneColumnOutcomesListMapperImpl_Factory(titleUIMapperProvider, blockUIMapperProvider, outcomesListMapperUtilsProvider);
  }

  /**
   * Direct construction path that takes dependencies already resolved and skips the providers
   * entirely.
   */
  public static OneColumnOutcomesListMapperImpl newInstance(OutcomesGroupTitleMapper titleUIMapper,
      BlockOutcomesUIMapper<LineScoreboardOutcomesGroupData> blockUIMapper,
      OutcomesListMapperUtils outcomesListMapperUtils) {
    return new OneColumnOutcomesListMapperImpl(titleUIMapper, blockUIMapper, outcomesListMapperUtils);
  }
}
