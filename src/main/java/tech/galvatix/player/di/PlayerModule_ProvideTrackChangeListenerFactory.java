/*
 * Supplies the TrackChangeListener that PlayerModule.provideTrackChangeListener builds from the
 * UmaExoPlayerListener and a UmaPlayerVisitorInput. Both are held as providers and read only
 * inside get(), listener first and visitor second. They are then passed, with the module, to the
 * static helper, which calls the module and rejects a null result. The listener input is the type
 * produced by the UmaExoPlayerListener factory in this package.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.content.TrackChangeListener;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideTrackChangeListener, written like the generated ones beside it. */
public final class PlayerModule_ProvideTrackChangeListenerFactory implements Factory<TrackChangeListener> {
  private final PlayerModule module;

  private final javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider;

  private final javax.inject.Provider<UmaPlayerVisitorInput> visitorProvider;

  public PlayerModule_ProvideTrackChangeListenerFactory(PlayerModule module, javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider, javax.inject.Provider<UmaPlayerVisitorInput> visitorProvider) {
    this.module = module;
    this.umaExoPlayerListenerProvider = umaExoPlayerListenerProvider;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public TrackChangeListener get() {
    // A provider that throws here stops the call before the module method runs; nothing is cached
    // between calls.
    return provideTrackChangeListener(module, umaExoPlayerListenerProvider.get(), visitorProvider.get());
  }

  public static PlayerModule_ProvideTrackChangeListenerFactory create(PlayerModule module, javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider, javax.inject.Provider<UmaPlayerVisitorInput> visitorProvider) {
    return new PlayerModule_ProvideTrackChangeListenerFactory(module, umaExoPlayerListenerProvider, visitorProvider);
  }

  public static TrackChangeListener provideTrackChangeListener(PlayerModule instance, UmaExoPlayerListener umaExoPlayerListener, UmaPlayerVisitorInput visitor) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackChangeListener(umaExoPlayerListener, visitor));
  }
}
