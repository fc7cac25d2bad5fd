/*
 * Exposes one AppSettingsRepository to any component that takes these dependencies.
 */
package com.pelrora.settings.api

import com.pelrora.settings.api.domain.repositories.AppSettingsRepository

interface AppSettingsRepositoryDependencies {

    val appSettingsRepository: AppSettingsRepository
}
