/*
 * Builds the UmaPlayerController from PlayerModule.provideUmaPlayer out of a Context and a
 * PlayerPresenterInput. get() reads the Context first and the presenter second, then hands both,
 * with the module, to the static helper, which calls the module and rejects null. The controller
 * it returns is the type the IBaseUmaPlayer factory takes as input to expose IPlayerController.
 */
package tech.galvatix.player.di;

import android.content.Context;
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput;
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideUmaPlayer, written like the generated ones beside it. */
public final class PlayerModule_ProvideUmaPlayerFactory implements Factory<UmaPlayerController> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Reading this provider is what resolves the presenter; until get() runs, no presenter is
   * requested.
   */
  private final javax.inject.Provider<PlayerPresenterInput> playerPresenterInputProvider;

  public PlayerModule_ProvideUmaPlayerFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlayerPresenterInput> playerPresenterInputProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerPresenterInputProvider = playerPresenterInputProvider;
  }

  @Override
  public UmaPlayerController get() {
    return provideUmaPlayer(module, contextProvider.get(), playerPresenterInputProvider.get());
  }

  public static PlayerModule_ProvideUmaPlayerFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlayerPresenterInput> playerPresenterInputProvider) {
    return new PlayerModule_ProvideUmaPlayerFactory(module, contextProvider, playerPresenterInputProvider);
  }

  public static UmaPlayerController provideUmaPlayer(PlayerModule instance, Context context, PlayerPresenterInput playerPresenterInput) {
    // A null controller becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUmaPlayer(context, playerPresenterInput));
  }
}
