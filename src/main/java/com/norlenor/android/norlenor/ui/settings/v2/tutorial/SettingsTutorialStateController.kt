/*
 * Settings tutorial state controller: it supplies a preference label to its base class and shows
 * the tutorial only while the settings redesign flag is on.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers.AbstractTutorialStateController

import javax.inject.Inject

class SettingsTutorialStateController @Inject constructor() :
    AbstractTutorialStateController() {

    override val prefLabel: String = "SETTINGS_CHAMP_COLOR_TUTORIAL_WAS_SHOWN_PREF_LABEL"

    override fun displayCondition(): Boolean {
        return FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled()
    }
}
