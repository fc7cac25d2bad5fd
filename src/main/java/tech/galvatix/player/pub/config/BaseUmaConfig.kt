package tech.galvatix.player.pub.config

import java.io.Serializable
import java.util.InvalidPropertiesFormatException
import tech.galvatix.player.common.presentation.service.NotificationConfig
import tech.galvatix.player.pub.model.Profile
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Класс конфигурации плеера
 *
 * @property providerConfig настройки для подключения к провайдеру
 * @property controlPanelHideTime время в мс, через которое скрывается панель управления
 * @property playWhenReady флаг, указывающий стоит ли начинать воспроизведение как только плеер будет готов
 * @property hasBackgroundPlayback задает возможность воспроизведения в фоновом режиме
 * @property notificationConfig настройки уведомления
 * @property profile настройки профиля
 * @property enableCaption включает субтитры в плеере
 * @property processPrevButtonEventFun функция, в которую будет передаваться текущий активный элемент в контенте
 * при нажатии на элемент переключения к предыдущему элементу, и коллбэк, в котором будет возвращен новый активный элемент
 * @property processNextButtonEventFun функция, в которую будет передаваться текущий активный элемент в контенте
 * при нажатии на элемент переключения к следующему элементу в контенте, и коллбэк, в котором будет возвращен новый активный элемент
 * @property hasSeekPreview флаг, включающий превью перемотки
 */
open class BaseUmaConfig(builder: Builder<*, *>) : Serializable {

    /**
     * Each unset builder value falls back to a default here; playWhenReady, notificationConfig,
     * profile and the button callbacks stay nullable instead.
     */
    internal var providerConfig = builder.providerConfig ?: ProviderConfig.default()

    internal var controlPanelHideTime =
        builder.controlPanelHideTime ?: CONTROL_PANEL_HIDE_TIME

    /**
     * Kept as Boolean? with no default, so null means the builder never set it.
     */
    internal var playWhenReady = builder.playWhenReady

    internal var hasBackgroundPlayback = builder.hasBackgroundPlayback ?: false

    internal var notificationConfig = builder.notificationConfig

    internal var shouldAddDefaultComponents = builder.shouldAddDefaultComponents ?: true

    internal var qualityNameVariant = builder.qualityNameVariant ?: 0

    internal var profile = builder.profile

    internal var enableCaption = builder.enableCaption ?: true

    internal var processPrevButtonEventFun = builder.processPrevButtonEventFun

    internal var processNextButtonEventFun = builder.processNextButtonEventFun

    internal var hasSeekPreview = builder.hasSeekPreview ?: true

    internal var hasAdvert = builder.hasAdvert ?: false

    /**
     * Builder для создания конфигурационного набора параметров для UMA Player.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<T : Builder<T, *>, R : BaseUmaConfig> {
        /**
         * All fields start null to tell "not set" apart from an explicit false or zero.
         */
        internal var providerConfig: ProviderConfig? = null
        internal var playWhenReady: Boolean? = null
        internal var shouldAddDefaultComponents: Boolean? = null
        internal var qualityNameVariant: Int? = null
        internal var controlPanelHideTime: Long? = null
        internal var hasBackgroundPlayback: Boolean? = null
        internal var notificationConfig: NotificationConfig? = null
        internal var profile: Profile? = null
        internal var enableCaption: Boolean? = null
        internal var processPrevButtonEventFun: ProcessButtonEventFun? = null
        internal var processNextButtonEventFun: ProcessButtonEventFun? = null
        internal var hasSeekPreview: Boolean? = null
        internal var hasAdvert: Boolean? = null

        /**
         * Позволяет задать настройки для конфигурации для проигрывателя Uma.
         * @param config настройки для конфигурации для проигрывателя Uma.
         */
        fun setProviderConfig(config: ProviderConfig): T = apply { providerConfig = config } as T

        /**
         * Позволяет установить значение флага, указывающего стоит ли начинать воспроизведение как только плеер будет готов.
         * @param flag значение флага, указывающего стоит ли начинать воспроизведение как только плеер будет готов.
         */
        fun setPlayWhenReady(flag: Boolean): T = apply { playWhenReady = flag } as T

        /**
         * Позволяет задать флаг, указывающий стоит ли добавлять компоненты по умолчанию
         * к view-элементам плеера.
         * @param flag флаг, указывающий стоит ли добавлять компоненты по умолчанию
         * к view-элементам плеера.
         */
        fun setShouldAddDefaultComponents(flag: Boolean): T =
            apply { shouldAddDefaultComponents = flag } as T

        /**
         * Позволяет задать вариант наименования типа качества.
         * @param variant вариант наименования типа качества.
         */
        fun setQualityNameVariant(variant: Int): T =
            apply { qualityNameVariant = variant } as T

        /**
         * Позволяет установить время в мс, через которое скрывается панель управления
         * @param time время в мс, через которое скрывается панель управления
         */
        @Throws(InvalidPropertiesFormatException::class)
        fun setControlPanelHideTime(time: Long): T =
            apply {
                // Zero is accepted; only negative values are rejected.
                if (time >= 0) {
                    controlPanelHideTime = time
                } else {
                    // Thrown from inside apply, so the builder keeps its previous value on
                    // failure.
                    throw InvalidPropertiesFormatException("Param time=$time must contain positive bitrate")
                }
            } as T

        /**
         * Позволяет задать настройки профиля
         * @param profile настройки профиля
         */
        fun setProfile(profile: Profile): T = apply { this.profile = profile } as T

        /**
         * Позволяет включить субтитры.
         * @param shouldEnable параметр включения субтитров.
         */
        fun setEnableCaption(shouldEnable: Boolean): T = apply { enableCaption = shouldEnable } as T

        /**
         * Позволяет установить значение настроечного параметра, разрешающего использовать превью перемотки
         * @param flag значение настроечного параметра, разрешающего использовать превью перемотки
         */
        fun setHasSeekPreview(flag: Boolean) = apply { hasSeekPreview = flag } as T

        /**
         * Позволяет установить наличие рекламы
         * @param flag наличие рекламы
         */
        fun setHasAdvert(flag: Boolean) = apply { hasAdvert = flag } as T

        /**
         * Создает и возвращает конфиг для предоставления настроек UMA Player
         */
        open fun build(): R {
            // The unchecked cast holds only while R is BaseUmaConfig; subclasses with a narrower R
            // must override build.
            return BaseUmaConfig(this) as R
        }
    }

    companion object{
        /**
         * Default delay in milliseconds before the control panel hides.
         */
        private const val CONTROL_PANEL_HIDE_TIME = 2500L
    }
}
