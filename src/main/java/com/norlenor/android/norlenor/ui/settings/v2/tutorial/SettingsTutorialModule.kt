/*
 * Groups the settings tutorial bindings so another graph can include them.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial

import dagger.Module

@Module(includes = [SettingsTutorialBindModule::class])
class SettingsTutorialModule
