/*
 * Builds an ErrorLoggerComponent by taking a PlaybackParamsHolder and an ErrorLoggerRepository
 * from their providers and handing both to ComponentModule.provideErrorLoggerComponent. The
 * constructor and create() only store the module and the providers, so nothing is built until
 * get() runs. The static provide method lets a caller that already holds both values skip the
 * providers. No instance is kept, so every get() asks the module again.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent;
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ComponentModule.provideErrorLoggerComponent, written like the generated ones beside it. */
public final class ComponentModule_ProvideErrorLoggerComponentFactory implements Factory<ErrorLoggerComponent> {
  private final ComponentModule module;

  private final javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider;

  private final javax.inject.Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider;

  public ComponentModule_ProvideErrorLoggerComponentFactory(ComponentModule module, javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider, javax.inject.Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    this.module = module;
    this.playbackParamsHolderProvider = playbackParamsHolderProvider;
    this.errorLoggerRepositoryProvider = errorLoggerRepositoryProvider;
  }

  @Override
  public ErrorLoggerComponent get() {
    // Java evaluates arguments left to right, so the holder is resolved before the repository; if
    // either provider throws, the module method is never called.
    return provideErrorLoggerComponent(module, playbackParamsHolderProvider.get(), errorLoggerRepositoryProvider.get());
  }

  public static ComponentModule_ProvideErrorLoggerComponentFactory create(ComponentModule module, javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider, javax.inject.Provider<ErrorLoggerRepository> errorLoggerRepositoryProvider) {
    return new ComponentModule_ProvideErrorLoggerComponentFactory(module, playbackParamsHolderProvider, errorLoggerRepositoryProvider);
  }

  public static ErrorLoggerComponent provideErrorLoggerComponent(ComponentModule instance, PlaybackParamsHolder playbackParamsHolder, ErrorLoggerRepository errorLoggerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // logger never reaches anything that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLoggerComponent(playbackParamsHolder, errorLoggerRepository));
  }
}
