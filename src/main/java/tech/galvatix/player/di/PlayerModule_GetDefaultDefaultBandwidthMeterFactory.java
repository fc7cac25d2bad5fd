/*
 * Supplies ExoPlayer's DefaultBandwidthMeter through PlayerModule.getDefaultDefaultBandwidthMeter,
 * using a Context resolved on each get().
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_GetDefaultDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final PlayerModule module;

  /**
   * The Context is needed by the module method; it is fetched at call time, not at construction.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public PlayerModule_GetDefaultDefaultBandwidthMeterFactory(PlayerModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    // Each call asks the module again, so reuse of one meter depends on the module or on how the
    // graph wraps this factory.
    return getDefaultDefaultBandwidthMeter(module, contextProvider.get());
  }

  public static PlayerModule_GetDefaultDefaultBandwidthMeterFactory create(PlayerModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PlayerModule_GetDefaultDefaultBandwidthMeterFactory(module, contextProvider);
  }

  public static DefaultBandwidthMeter getDefaultDefaultBandwidthMeter(PlayerModule instance,
      Context context) {
    // A null meter from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getDefaultDefaultBandwidthMeter(context));
  }
}
