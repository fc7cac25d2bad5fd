/*
 * Lets Dagger build SimpleGetLiveBySectionNameUseCase from CurrentBet2ProvideModule. The factory
 * holds the module plus providers for a ServerErrorChecker and for the live DTO-to-domain mapper.
 * get resolves both and passes them to provideGetAllLiveUseCase, which calls the module method of
 * the same name and null-checks the result. Nothing is stored, so each get yields whatever the
 * module method returns for the current provider values.
 */
package com.norlenor.android.norlenor.ui.currentBet2;

import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper;
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain;
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO;
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase;
import com.pelrora.network.api.ServerErrorChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CurrentBet2ProvideModule} provides with {@code provideGetAllLiveUseCase}.
 */
public final class CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory implements Factory<SimpleGetLiveBySectionNameUseCase> {
  private final CurrentBet2ProvideModule module;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  /**
   * Converts LiveSportsMapDTO into LiveSportsDomain. This is the same generic type that the
   * provideLiveDtoSportsToDomainMapper binding of this module supplies.
   */
  private final Provider<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> liveDtoSportsToDomainMapperProvider;

  public CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory(CurrentBet2ProvideModule module,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> liveDtoSportsToDomainMapperProvider) {
    this.module = module;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.liveDtoSportsToDomainMapperProvider = liveDtoSportsToDomainMapperProvider;
  }

  @Override
  public SimpleGetLiveBySectionNameUseCase get() {
    // Both providers are resolved on every call, the error checker first, before the module method
    // sees either one.
    return provideGetAllLiveUseCase(module, serverErrorCheckerProvider.get(), liveDtoSportsToDomainMapperProvider.get());
  }

  public static CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory create(
      CurrentBet2ProvideModule module, Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> liveDtoSportsToDomainMapperProvider) {
    return new CurrentBet2ProvideModule_ProvideGetAllLiveUseCaseFactory(module, serverErrorCheckerProvider, liveDtoSportsToDomainMapperProvider);
  }

  public static SimpleGetLiveBySectionNameUseCase provideGetAllLiveUseCase(
      CurrentBet2ProvideModule instance, ServerErrorChecker serverErrorChecker,
      IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> liveDtoSportsToDomainMapper) {
    // A null from the module method ends in a NullPointerException, never an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllLiveUseCase(serverErrorChecker, liveDtoSportsToDomainMapper));
  }
}
