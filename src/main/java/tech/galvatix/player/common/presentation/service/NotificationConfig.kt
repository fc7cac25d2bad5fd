package tech.galvatix.player.common.presentation.service

import androidx.annotation.DrawableRes

/**
 * Обязанность: содержит конфиг для нотификации: иконку и активити для продолжения воспроизведения.
 */
data class NotificationConfig(

    /**
     * Идентификатор ресурса drawable - иконка нотификации.
     */
    @field:DrawableRes internal val iconResId: Int,

    /**
     * `Activity`, которое будет запускаться по нажатию на нотификацию в статус бар.
     */
    internal val activityClass: Class<*>

)
