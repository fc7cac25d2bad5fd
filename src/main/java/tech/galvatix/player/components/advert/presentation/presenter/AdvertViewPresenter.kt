/*
 * Extends the base advert presenter with fullscreen reporting and play or pause control over the
 * player it inherits.
 */
package tech.galvatix.player.components.advert.presentation.presenter

import android.content.Context

import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.presentation.ui.AdvertView
import tech.galvatix.player.components.controller.ComponentEventManager

class AdvertViewPresenter(
  context: Context,
  statInteractor: AdvertStatisticInteractor,
  errorInteractor: VastErrorInteractor,
  componentEventManager: ComponentEventManager?
) : BaseAdvertViewPresenter(context, errorInteractor, statInteractor, componentEventManager) {

  /**
   * This runs after the base constructor, so view comes from it; if that view is null or is not an
   * AdvertView, nothing is shown.
   */
  init {
    (view as? AdvertView)?.showPassThrough()
  }

  fun onFullscreenPressed(isFullscreen: Boolean) {
    // event code for the fullscreen button press
    componentEventManager?.notify(10010)
    if (isFullscreen) statInteractor.sendFullscreenOpenEvent() else statInteractor.sendFullscreenExitEvent()
  }

  fun changePlayStatus(shouldPlay: Boolean) {
    // If there is no player, the call does nothing.
    player?.playWhenReady = shouldPlay
  }
}
