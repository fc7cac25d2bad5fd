/*
 * Supplies the ViewGroup that PlayerModule builds from a Context, through Dagger's Factory
 * interface. Each get() call pulls a fresh Context from its provider and passes it, with the
 * module, to the static provideFragmentContainer, which rejects a null result.
 */
package tech.galvatix.player.di;

import android.content.Context;
import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideFragmentContainer, written like the generated ones beside it. */
public final class PlayerModule_ProvideFragmentContainerFactory implements Factory<ViewGroup> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PlayerModule_ProvideFragmentContainerFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewGroup get() {
    return provideFragmentContainer(module, contextProvider.get());
  }

  public static PlayerModule_ProvideFragmentContainerFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    return new PlayerModule_ProvideFragmentContainerFactory(module, contextProvider);
  }

  public static ViewGroup provideFragmentContainer(PlayerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentContainer(context));
  }
}
