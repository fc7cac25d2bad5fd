/*
 * Supplies BaseOutcomeUIModelMapperImpl objects built from two mappers, one for
 * LineScoreboardOutcome.Full values and one for LineScoreboardOutcome.Info values. The factory
 * holds only the two providers it got from create(). Each get() asks both providers for an
 * instance and passes the results to newInstance, which calls the constructor.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomes;

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseOutcomeUIModelMapperImpl_Factory implements Factory<BaseOutcomeUIModelMapperImpl> {
  /**
   * Kept as a Provider rather than a mapper, so nothing is resolved until get() runs; the factory
   * never caches what the provider returns.
   */
  private final Provider<OutcomeUIModelMapper<LineScoreboardOutcome.Full>> fullOutcomeUIModelMapperImplProvider;

  private final Provider<OutcomeUIModelMapper<LineScoreboardOutcome.Info>> infoOutcomeUIModelMapperImplProvider;

  public BaseOutcomeUIModelMapperImpl_Factory(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome.Full>> fullOutcomeUIModelMapperImplProvider,
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome.Info>> infoOutcomeUIModelMapperImplProvider) {
    this.fullOutcomeUIModelMapperImplProvider = fullOutcomeUIModelMapperImplProvider;
    this.infoOutcomeUIModelMapperImplProvider = infoOutcomeUIModelMapperImplProvider;
  }

  /**
   * Resolves the Full provider before the Info provider, in the constructor's argument order, and
   * builds a new BaseOutcomeUIModelMapperImpl on every call.
   */
  @Override
  public BaseOutcomeUIModelMapperImpl get() {
    return newInstance(fullOutcomeUIModelMapperImplProvider.get(), infoOutcomeUIModelMapperImplProvider.get());
  }

  public static BaseOutcomeUIModelMapperImpl_Factory create(
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome.Full>> fullOutcomeUIModelMapperImplProvider,
      Provider<OutcomeUIModelMapper<LineScoreboardOutcome.Info>> infoOutcomeUIModelMapperImplProvider) {
    return new BaseOutcomeUIModelMapperImpl_Factory(fullOutcomeUIModelMapperImplProvider, infoOutcomeUIModelMapperImplProvider);
  }

  /**
   * Works without any container: the caller passes mappers that are already built and gets a new
   * object each time.
   */
  public static BaseOutcomeUIModelMapperImpl newInstance(
      OutcomeUIModelMapper<LineScoreboardOutcome.Full> fullOutcomeUIModelMapperImpl,
      OutcomeUIModelMapper<LineScoreboardOutcome.Info> infoOutcomeUIModelMapperImpl) {
    return new BaseOutcomeUIModelMapperImpl(fullOutcomeUIModelMapperImpl, infoOutcomeUIModelMapperImpl);
  }
}
