/*
 * Dagger factory that assembles BetslipLocalSourceImpl from six dependencies: the use cases that
 * uncheck a freebet and the read-only repositories of checked freebets, each for single, express
 * and system bets. The constructor only stores providers. get resolves every provider and passes
 * the results to newInstance, which calls the source's constructor. create and newInstance are the
 * static entry points: the first wires the factory with providers, and the second serves callers
 * that already hold the objects.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local;

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepositoryReadOnly;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryReadOnly;
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepositoryReadOnly;
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase;
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link BetslipLocalSourceImpl}.
 */
public final class BetslipLocalSourceImpl_Factory implements Factory<BetslipLocalSourceImpl> {
  /**
   * Uncheck use case providers for the three bet kinds; none is resolved until get runs.
   */
  private final Provider<UnCheckSingleFreebetUseCase> unCheckSingleFreebetUseCaseProvider;

  private final Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider;

  private final Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider;

  /**
   * Read-only checked freebets repository providers, in the same single, express, system order as
   * the use cases.
   */
  private final Provider<BetslipCheckedSingleFreebetsRepositoryReadOnly> betslipCheckedSingleFreebetsRepositoryProvider;

  private final Provider<BetslipCheckedExpressFreebetsRepositoryReadOnly> betslipCheckedExpressFreebetsRepositoryProvider;

  private final Provider<BetslipCheckedSystemFreebetsRepositoryReadOnly> betslipCheckedSystemFreebetsRepositoryProvider;

  /**
   * Keeps the providers as given and resolves nothing, so building the factory creates no use case
   * or repository.
   */
  public BetslipLocalSourceImpl_Factory(
      Provider<UnCheckSingleFreebetUseCase> unCheckSingleFreebetUseCaseProvider,
      Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider,
      Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider,
      Provider<BetslipCheckedSingleFreebetsRepositoryReadOnly> betslipCheckedSingleFreebetsRepositoryProvider,
      Provider<BetslipCheckedExpressFreebetsRepositoryReadOnly> betslipCheckedExpressFreebetsRepositoryProvider,
      Provider<BetslipCheckedSystemFreebetsRepositoryReadOnly> betslipCheckedSystemFreebetsRepositoryProvider) {
    this.unCheckSingleFreebetUseCaseProvider = unCheckSingleFreebetUseCaseProvider;
    this.unCheckExpressFreebetUseCaseProvider = unCheckExpressFreebetUseCaseProvider;
    this.unCheckSystemFreebetUseCaseProvider = unCheckSystemFreebetUseCaseProvider;
    this.betslipCheckedSingleFreebetsRepositoryProvider = betslipCheckedSingleFreebetsRepositoryProvider;
    this.betslipCheckedExpressFreebetsRepositoryProvider = betslipCheckedExpressFreebetsRepositoryProvider;
    this.betslipCheckedSystemFreebetsRepositoryProvider = betslipCheckedSystemFreebetsRepositoryProvider;
  }

  @Override
  public BetslipLocalSourceImpl get() {
    // Each call resolves all six providers in parameter order and builds a new source. Whether
    // sources share their dependencies depends on the scope of each provider, and an exception
    // from any provider aborts the whole construction.
    return newInstance(unCheckSingleFreebetUseCaseProvider.get(), unCheckExpressFreebetUseCaseProvider.get(), unCheckSystemFreebetUseCaseProvider.get(), betslipCheckedSingleFreebetsRepositoryProvider.get(), betslipCheckedExpressFreebetsRepositoryProvider.get(), betslipCheckedSystemFreebetsRepositoryProvider.get());
  }

  /**
   * Unlike the factories for dependency-free classes, this returns a new factory object on every
   * call, since it must hold the given providers.
   */
  public static BetslipLocalSourceImpl_Factory create(
      Provider<UnCheckSingleFreebetUseCase> unCheckSingleFreebetUseCaseProvider,
      Provider<UnCheckExpressFreebetUseCase> unCheckExpressFreebetUseCaseProvider,
      Provider<UnCheckSystemFreebetUseCase> unCheckSystemFreebetUseCaseProvider,
      Provider<BetslipCheckedSingleFreebetsRepositoryReadOnly> betslipCheckedSingleFreebetsRepositoryProvider,
      Provider<BetslipCheckedExpressFreebetsRepositoryReadOnly> betslipCheckedExpressFreebetsRepositoryProvider,
      Provider<BetslipCheckedSystemFreebetsRepositoryReadOnly> betslipCheckedSystemFreebetsRepositoryProvider) {
    return new BetslipLocalSourceImpl_Factory(unCheckSingleFreebetUseCaseProvider, unCheckExpressFreebetUseCaseProvider, unCheckSystemFreebetUseCaseProvider, betslipCheckedSingleFreebetsRepositoryProvider, betslipCheckedExpressFreebetsRepositoryProvider, betslipCheckedSystemFreebetsRepositoryProvider);
  }

  /**
   * Passes its arguments through in the order the source's constructor takes them; each slot has a
   * distinct type, so a swapped pair would not compile.
   */
  public static BetslipLocalSourceImpl newInstance(
      UnCheckSingleFreebetUseCase unCheckSingleFreebetUseCase,
      UnCheckExpressFreebetUseCase unCheckExpressFreebetUseCase,
      UnCheckSystemFreebetUseCase unCheckSystemFreebetUseCase,
      BetslipCheckedSingleFreebetsRepositoryReadOnly betslipCheckedSingleFreebetsRepository,
      BetslipCheckedExpressFreebetsRepositoryReadOnly betslipCheckedExpressFreebetsRepository,
      BetslipCheckedSystemFreebetsRepositoryReadOnly betslipCheckedSystemFreebetsRepository) {
    return new BetslipLocalSourceImpl(unCheckSingleFreebetUseCase, unCheckExpressFreebetUseCase, unCheckSystemFreebetUseCase, betslipCheckedSingleFreebetsRepository, betslipCheckedExpressFreebetsRepository, betslipCheckedSystemFreebetsRepository);
  }
}
