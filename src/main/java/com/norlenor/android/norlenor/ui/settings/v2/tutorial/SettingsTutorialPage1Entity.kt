/*
 * Stateless marker for the settings tutorial's only page.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial

data object SettingsTutorialPage1Entity
