/*
 * Base Dagger component contract whose only member injects dependencies into a
 * PrimaryComponentController.
 */
package tech.galvatix.player.di

import tech.galvatix.player.components.controller.PrimaryComponentController

internal interface BasePlayerComponent {
    fun inject(componentController: PrimaryComponentController)
}
