/*
 * Supplies the PlaybackParamsHolder by calling ComponentModule.providePlaybackParamsHolder with no
 * other inputs, so it sits at a leaf of the graph. Each get() calls the module again, so a single
 * shared holder has to come from the component keeping one result.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ComponentModule.providePlaybackParamsHolder, written like the generated ones beside it. */
public final class ComponentModule_ProvidePlaybackParamsHolderFactory implements Factory<PlaybackParamsHolder> {
  private final ComponentModule module;

  public ComponentModule_ProvidePlaybackParamsHolderFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public PlaybackParamsHolder get() {
    return providePlaybackParamsHolder(module);
  }

  public static ComponentModule_ProvidePlaybackParamsHolderFactory create(ComponentModule module) {
    return new ComponentModule_ProvidePlaybackParamsHolderFactory(module);
  }

  public static PlaybackParamsHolder providePlaybackParamsHolder(ComponentModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackParamsHolder());
  }
}
