/*
 * Supplies GetItemsListDomainByEventIdsUseCase from CurrentBet2ProvideModule. It takes the same
 * two inputs as this module's all-live use case binding: a ServerErrorChecker and the
 * LiveSportsMapDTO-to-LiveSportsDomain mapper. Both use cases can therefore share one mapper
 * binding when the graph provides it once. get resolves the two providers and hands them to
 * provideGetLiveByEventIdsUseCase, which forwards to the module and rejects a null result.
 */
package com.norlenor.android.norlenor.ui.currentBet2;

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper;
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain;
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO;
import com.pelrora.network.api.ServerErrorChecker;
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CurrentBet2ProvideModule} provides with {@code provideGetLiveByEventIdsUseCase}.
 */
public final class CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory implements Factory<GetItemsListDomainByEventIdsUseCase> {
  private final CurrentBet2ProvideModule module;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  /**
   * Provider of the mapper that converts LiveSportsMapDTO responses into LiveSportsDomain models.
   * The module's provideLiveDtoSportsToDomainMapper binding yields this exact type.
   */
  private final Provider<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> liveDtoSportsToDomainMapperProvider;

  public CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory(
      CurrentBet2ProvideModule module, Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> liveDtoSportsToDomainMapperProvider) {
    this.module = module;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.liveDtoSportsToDomainMapperProvider = liveDtoSportsToDomainMapperProvider;
  }

  @Override
  public GetItemsListDomainByEventIdsUseCase get() {
    // The providers are read on each call and nothing is stored, so the module method runs once
    // per get.
    return provideGetLiveByEventIdsUseCase(module, serverErrorCheckerProvider.get(), liveDtoSportsToDomainMapperProvider.get());
  }

  public static CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory create(
      CurrentBet2ProvideModule module, Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> liveDtoSportsToDomainMapperProvider) {
    return new CurrentBet2ProvideModule_ProvideGetLiveByEventIdsUseCaseFactory(module, serverErrorCheckerProvider, liveDtoSportsToDomainMapperProvider);
  }

  public static GetItemsListDomainByEventIdsUseCase provideGetLiveByEventIdsUseCase(
      CurrentBet2ProvideModule instance, ServerErrorChecker serverErrorChecker,
      IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> liveDtoSportsToDomainMapper) {
    // Callable without providers when the checker and mapper are already at hand. Throws
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLiveByEventIdsUseCase(serverErrorChecker, liveDtoSportsToDomainMapper));
  }
}
