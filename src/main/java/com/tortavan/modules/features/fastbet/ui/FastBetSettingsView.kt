/*
 * Types the settings screen's view by giving the shared MVI view interface the settings model and
 * the store's `Intent` type.
 */
package com.tortavan.modules.features.fastbet.ui

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsModel

interface FastBetSettingsView : TortaVanMviView<FastBetSettingsModel, FastBetSettingsStore.Intent>
