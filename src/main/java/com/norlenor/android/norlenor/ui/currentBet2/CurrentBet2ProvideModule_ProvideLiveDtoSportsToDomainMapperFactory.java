/*
 * Supplies the LiveSportsMapDTO-to-LiveSportsDomain mapper that the live use case bindings of
 * CurrentBet2ProvideModule consume. The factory keeps the module and four providers: templates,
 * app settings, the video-type preparation use case and the app clock. get resolves all four in
 * that order and passes them to provideLiveDtoSportsToDomainMapper, which calls the module method
 * and null-checks the result. Nothing is stored here, so each get runs the module method again.
 */
package com.norlenor.android.norlenor.ui.currentBet2;

import com.pelrora.clock.api.domain.repositories.AppClockRepository;
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IDtoSportsToDomainMapper;
import com.pelrora.live.api.domain.models.sport.LiveSportsDomain;
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase;
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO;
import com.pelrora.settings.api.domain.repositories.AppSettingsRepository;
import com.pelrora.templates.api.domain.repositories.TemplatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link CurrentBet2ProvideModule} provides with {@code provideLiveDtoSportsToDomainMapper}.
 */
public final class CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory implements Factory<IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain>> {
  private final CurrentBet2ProvideModule module;

  /**
   * Each provider stays unresolved until get, so creating this factory does not create any
   * repositories.
   */
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<AppSettingsRepository> settingsRepositoryProvider;

  /**
   * Its type matches what this module's providePrepareVideoTypesUseCase binding supplies, so it
   * can come from that binding.
   */
  private final Provider<IPrepareVideoTypesUseCase> prepareVideoTypesUseCaseProvider;

  private final Provider<AppClockRepository> clockRepositoryProvider;

  public CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory(
      CurrentBet2ProvideModule module, Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<AppSettingsRepository> settingsRepositoryProvider,
      Provider<IPrepareVideoTypesUseCase> prepareVideoTypesUseCaseProvider,
      Provider<AppClockRepository> clockRepositoryProvider) {
    this.module = module;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.prepareVideoTypesUseCaseProvider = prepareVideoTypesUseCaseProvider;
    this.clockRepositoryProvider = clockRepositoryProvider;
  }

  @Override
  public IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> get() {
    // Resolution order is templates, settings, video types, then clock. If any provider fails, the
    // call stops before the module method runs and the later providers are never touched.
    return provideLiveDtoSportsToDomainMapper(module, templatesRepositoryProvider.get(), settingsRepositoryProvider.get(), prepareVideoTypesUseCaseProvider.get(), clockRepositoryProvider.get());
  }

  public static CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory create(
      CurrentBet2ProvideModule module, Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<AppSettingsRepository> settingsRepositoryProvider,
      Provider<IPrepareVideoTypesUseCase> prepareVideoTypesUseCaseProvider,
      Provider<AppClockRepository> clockRepositoryProvider) {
    return new CurrentBet2ProvideModule_ProvideLiveDtoSportsToDomainMapperFactory(module, templatesRepositoryProvider, settingsRepositoryProvider, prepareVideoTypesUseCaseProvider, clockRepositoryProvider);
  }

  public static IDtoSportsToDomainMapper<LiveSportsMapDTO, LiveSportsDomain> provideLiveDtoSportsToDomainMapper(
      CurrentBet2ProvideModule instance, TemplatesRepository templatesRepository,
      AppSettingsRepository settingsRepository, IPrepareVideoTypesUseCase prepareVideoTypesUseCase,
      AppClockRepository clockRepository) {
    // Exposed so the four dependencies can be passed in directly. A null from the module method
    // raises NullPointerException instead of reaching the live use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveDtoSportsToDomainMapper(templatesRepository, settingsRepository, prepareVideoTypesUseCase, clockRepository));
  }
}
