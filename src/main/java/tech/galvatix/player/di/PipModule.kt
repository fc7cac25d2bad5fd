/*
 * Provides one shared PipController, exposed only as IPipController and wired to the component
 * event manager.
 */
package tech.galvatix.player.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.common.presentation.view.widget.PipController
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.view.IPipController

@Module
internal class PipModule {

    @Provides
    @Singleton
    fun providePipController(
        componentEventManager: ComponentEventManager
    ): IPipController = PipController(componentEventManager)
}
