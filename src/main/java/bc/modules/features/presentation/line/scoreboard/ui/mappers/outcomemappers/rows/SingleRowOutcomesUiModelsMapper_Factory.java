/*
 * Supplies SingleRowOutcomesUiModelsMapper objects that depend on one OutcomeUIModelMapper for
 * LineScoreboardOutcome. The factory stores that provider and resolves it again on every get()
 * before calling the constructor through newInstance.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.rows;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome;
import bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes.OutcomeUIModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRowOutcomesUiModelsMapper_Factory implements Factory<SingleRowOutcomesUiModelsMapper> {
  /**
   * The only state of the factory; it is set in the constructor and read only by get().
   */
  private final Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider;

  public SingleRowOutcomesUiModelsMapper_Factory(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider) {
    this.baseOutcomeUIModelMapperImplProvider = baseOutcomeUIModelMapperImplProvider;
  }

  /**
   * Returns a new mapper per call. Whether the injected outcome mapper is shared across calls
   * depends on how its provider is bound.
   */
  @Override
  public SingleRowOutcomesUiModelsMapper get() {
    return newInstance(baseOutcomeUIModelMapperImplProvider.get());
  }

  public static SingleRowOutcomesUiModelsMapper_Factory create(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome>> baseOutcomeUIModelMapperImplProvider) {
    return new SingleRowOutcomesUiModelsMapper_Factory(baseOutcomeUIModelMapperImplProvider);
  }

  public static SingleRowOutcomesUiModelsMapper newInstance(
      OutcomeUIModelMapper<LineScoreboardOutcome> baseOutcomeUIModelMapper) {
    return new SingleRowOutcomesUiModelsMapper(baseOutcomeUIModelMapper);
  }
}
