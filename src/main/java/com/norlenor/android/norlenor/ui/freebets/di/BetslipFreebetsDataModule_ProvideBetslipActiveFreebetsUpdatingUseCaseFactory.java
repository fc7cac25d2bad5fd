/*
 * Builds a BetslipActiveFreebetsUpdatingUseCase from six dependencies through a
 * BetslipFreebetsDataModule method. The constructor only stores the module and the six providers,
 * and no dependency is resolved until get runs. Each get then pulls one instance from every
 * provider and passes them in a fixed order to the static provide method, which forwards them to
 * the module and rejects a null result. create and the public constructor are interchangeable ways
 * to build the factory, while the static provide method lets a caller supply dependencies that are
 * already resolved.
 */
package com.norlenor.android.norlenor.ui.freebets.di;

import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository;
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository;
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository;
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository;
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository;
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory implements Factory<BetslipActiveFreebetsUpdatingUseCase> {
  // Module whose provideBetslipActiveFreebetsUpdatingUseCase method builds the result; held
  // directly, so every get uses the same module object.
  private final BetslipFreebetsDataModule module;

  private final Provider<FreebetsMdAllRepository> freebetsMdAllRepositoryProvider;

  private final Provider<BetslipActiveFreebetsHashRepository> betslipActiveFreebetsHashRepositoryProvider;

  private final Provider<BetslipActiveFreebetsRepository> betslipActiveFreebetsRepositoryProvider;

  private final Provider<UpdateBetsilpActiveFreebetsCommandRepository> updateBetsilpActiveFreebetsCommandRepositoryProvider;

  private final Provider<UpdateBetslipActiveFreebetsUseCase> updateBetslipActiveFreebetsUseCaseProvider;

  // Sixth dependency, typed as AggFreeBetsRepository; it is forwarded unchanged as the last
  // argument of the module method.
  private final Provider<AggFreeBetsRepository> aggFreeBetsRepositoryWriteOnlyProvider;

  // All six provider types differ, so passing them in the wrong order fails to compile rather than
  // sending a dependency to the wrong parameter.
  public BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory(
      BetslipFreebetsDataModule module,
      Provider<FreebetsMdAllRepository> freebetsMdAllRepositoryProvider,
      Provider<BetslipActiveFreebetsHashRepository> betslipActiveFreebetsHashRepositoryProvider,
      Provider<BetslipActiveFreebetsRepository> betslipActiveFreebetsRepositoryProvider,
      Provider<UpdateBetsilpActiveFreebetsCommandRepository> updateBetsilpActiveFreebetsCommandRepositoryProvider,
      Provider<UpdateBetslipActiveFreebetsUseCase> updateBetslipActiveFreebetsUseCaseProvider,
      Provider<AggFreeBetsRepository> aggFreeBetsRepositoryWriteOnlyProvider) {
    this.module = module;
    this.freebetsMdAllRepositoryProvider = freebetsMdAllRepositoryProvider;
    this.betslipActiveFreebetsHashRepositoryProvider = betslipActiveFreebetsHashRepositoryProvider;
    this.betslipActiveFreebetsRepositoryProvider = betslipActiveFreebetsRepositoryProvider;
    this.updateBetsilpActiveFreebetsCommandRepositoryProvider = updateBetsilpActiveFreebetsCommandRepositoryProvider;
    this.updateBetslipActiveFreebetsUseCaseProvider = updateBetslipActiveFreebetsUseCaseProvider;
    this.aggFreeBetsRepositoryWriteOnlyProvider = aggFreeBetsRepositoryWriteOnlyProvider;
  }

  @Override
  public BetslipActiveFreebetsUpdatingUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in field order on every
    // call; whether each yields a new or a shared object depends on the provider passed in, and a
    // provider that throws stops the call before the module runs.
    return provideBetslipActiveFreebetsUpdatingUseCase(module, freebetsMdAllRepositoryProvider.get(), betslipActiveFreebetsHashRepositoryProvider.get(), betslipActiveFreebetsRepositoryProvider.get(), updateBetsilpActiveFreebetsCommandRepositoryProvider.get(), updateBetslipActiveFreebetsUseCaseProvider.get(), aggFreeBetsRepositoryWriteOnlyProvider.get());
  }

  public static BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory create(
      BetslipFreebetsDataModule module,
      Provider<FreebetsMdAllRepository> freebetsMdAllRepositoryProvider,
      Provider<BetslipActiveFreebetsHashRepository> betslipActiveFreebetsHashRepositoryProvider,
      Provider<BetslipActiveFreebetsRepository> betslipActiveFreebetsRepositoryProvider,
      Provider<UpdateBetsilpActiveFreebetsCommandRepository> updateBetsilpActiveFreebetsCommandRepositoryProvider,
      Provider<UpdateBetslipActiveFreebetsUseCase> updateBetslipActiveFreebetsUseCaseProvider,
      Provider<AggFreeBetsRepository> aggFreeBetsRepositoryWriteOnlyProvider) {
    return new BetslipFreebetsDataModule_ProvideBetslipActiveFreebetsUpdatingUseCaseFactory(module, freebetsMdAllRepositoryProvider, betslipActiveFreebetsHashRepositoryProvider, betslipActiveFreebetsRepositoryProvider, updateBetsilpActiveFreebetsCommandRepositoryProvider, updateBetslipActiveFreebetsUseCaseProvider, aggFreeBetsRepositoryWriteOnlyProvider);
  }

  // Takes the resolved dependencies in the same order as the module method and forwards them
  // unchanged.
  public static BetslipActiveFreebetsUpdatingUseCase provideBetslipActiveFreebetsUpdatingUseCase(
      BetslipFreebetsDataModule instance, FreebetsMdAllRepository freebetsMdAllRepository,
      BetslipActiveFreebetsHashRepository betslipActiveFreebetsHashRepository,
      BetslipActiveFreebetsRepository betslipActiveFreebetsRepository,
      UpdateBetsilpActiveFreebetsCommandRepository updateBetsilpActiveFreebetsCommandRepository,
      UpdateBetslipActiveFreebetsUseCase updateBetslipActiveFreebetsUseCase,
      AggFreeBetsRepository aggFreeBetsRepositoryWriteOnly) {
    // Throws NullPointerException when the module returns null, so get never hands out a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideBetslipActiveFreebetsUpdatingUseCase(freebetsMdAllRepository, betslipActiveFreebetsHashRepository, betslipActiveFreebetsRepository, updateBetsilpActiveFreebetsCommandRepository, updateBetslipActiveFreebetsUseCase, aggFreeBetsRepositoryWriteOnly));
  }
}
