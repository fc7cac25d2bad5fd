/*
 * Declares a Dagger module with no bindings of its own, contributing only those of
 * SettingsTutorialModule through includes.
 */
package com.norlenor.android.norlenor.ui.popular.tutorial

import com.norlenor.android.norlenor.ui.settings.v2.tutorial.SettingsTutorialModule
import dagger.Module

@Module(includes = [SettingsTutorialModule::class])
class PopularTutorialBaseModule
