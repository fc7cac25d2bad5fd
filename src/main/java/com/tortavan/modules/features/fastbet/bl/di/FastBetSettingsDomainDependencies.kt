/*
 * Exposes the settings store as the sole member callers of this domain graph receive.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore

interface FastBetSettingsDomainDependencies {
	val settingsStore: FastBetSettingsStore
}
