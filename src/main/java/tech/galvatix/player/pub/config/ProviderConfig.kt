package tech.galvatix.player.pub.config

import android.util.ArrayMap
import kotlin.jvm.JvmStatic

/**
 * Datasource config
 *
 * @property headers request headers map
 * @property isProductionEnvironment defines if requests should be made to test or production environment
 */
data class ProviderConfig(
    val headers: ArrayMap<String, String>,
    val isProductionEnvironment: Boolean = true
) {

    /**
     * default() gives empty headers and the production environment. This is the same as calling
     * the constructor with an empty map.
     */
    companion object {

        /**
         * Call this method from Java code to create config with default values.
         */
        @JvmStatic
        fun default() = ProviderConfig(ArrayMap())
    }
}
