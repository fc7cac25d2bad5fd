/*
 * Supplies TripleRowOutcomesUiModelsMapperMapper objects, each wrapping one OutcomeUIModelMapper
 * for LineScoreboardOutcome values. create() captures the provider, and get() resolves it and
 * constructs the mapper through newInstance.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.OutcomeUIModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleRowOutcomesUiModelsMapperMapper_Factory implements Factory<TripleRowOutcomesUiModelsMapperMapper> {
  /**
   * Has the same type as the outcome-mapper dependency of the single-row and double-row factories,
   * so all three row mappers can be given the same outcome mapper binding.
   */
  private final Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider;

  public TripleRowOutcomesUiModelsMapperMapper_Factory(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider) {
    this.baseOutcomeUIModelMapperImplProvider = baseOutcomeUIModelMapperImplProvider;
  }

  /**
   * Resolves the provider on each call and builds a new TripleRowOutcomesUiModelsMapperMapper.
   */
  @Override
  public TripleRowOutcomesUiModelsMapperMapper get() {
    return newInstance(baseOutcomeUIModelMapperImplProvider.get());
  }

  public static TripleRowOutcomesUiModelsMapperMapper_Factory create(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider) {
    return new TripleRowOutcomesUiModelsMapperMapper_Factory(baseOutcomeUIModelMapperImplProvider);
  }

  public static TripleRowOutcomesUiModelsMapperMapper newInstance(
      OutcomeUIModelMapper<LineScoreboardOutcome> baseOutcomeUIModelMapper) {
    return new TripleRowOutcomesUiModelsMapperMapper(baseOutcomeUIModelMapper);
  }
}
