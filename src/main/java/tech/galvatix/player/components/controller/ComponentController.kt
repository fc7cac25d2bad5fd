package tech.galvatix.player.components.controller

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.BaseUmaConfig

/**
 * Управляет компонентами.
 */
interface ComponentController {
    /**
     * Принимает публичные компоненты и регистрирует их.
     */
    fun registerComponents(
        config: BaseUmaConfig,
        externalComponents: List<Component>
    )
}
