/*
 * Supplies DoubleRowOutcomesUIModelsMapper objects, each built around one OutcomeUIModelMapper for
 * LineScoreboardOutcome values. get() resolves the single provider held since create() and passes
 * the mapper to newInstance.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.OutcomeUIModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleRowOutcomesUIModelsMapper_Factory implements Factory<DoubleRowOutcomesUIModelsMapper> {
  /**
   * Typed by the general LineScoreboardOutcome rather than by the Full or Info subtypes, so it
   * takes the mapper bound for the base outcome type.
   */
  private final Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider;

  public DoubleRowOutcomesUIModelsMapper_Factory(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider) {
    this.baseOutcomeUIModelMapperImplProvider = baseOutcomeUIModelMapperImplProvider;
  }

  /**
   * Each call resolves the provider again and constructs a new DoubleRowOutcomesUIModelsMapper.
   */
  @Override
  public DoubleRowOutcomesUIModelsMapper get() {
    return newInstance(baseOutcomeUIModelMapperImplProvider.get());
  }

  public static DoubleRowOutcomesUIModelsMapper_Factory create(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider) {
    return new DoubleRowOutcomesUIModelsMapper_Factory(baseOutcomeUIModelMapperImplProvider);
  }

  public static DoubleRowOutcomesUIModelsMapper newInstance(
      OutcomeUIModelMapper<LineScoreboardOutcome> baseOutcomeUIModelMapper) {
    return new DoubleRowOutcomesUIModelsMapper(baseOutcomeUIModelMapper);
  }
}
