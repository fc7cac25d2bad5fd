/*
 * Supplies a KMPAppSettingsRepository to code that needs app settings.
 */
package bc.modules.features.api.external.appsettings.di

import bc.modules.features.api.external.appsettings.KMPAppSettingsRepository

interface KMPAppSettingsExternalApiDependencies {
    val appSettingsRepository: KMPAppSettingsRepository
}
