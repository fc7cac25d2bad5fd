/*
 * Keeps a flag, stored in Prefs as JSON under a key each subclass supplies, that records whether
 * the tutorial was shown. Display is allowed only for users that LoginController reports as
 * authorized.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers

import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.google.gson.reflect.TypeToken

abstract class AbstractTutorialStateController : IWidgetTutorialStateController {

    protected abstract val prefLabel: String

    private var tutorialWasShownPrefValue = false

    private fun getTutorialWasShownValueFromPref(): Boolean {
        // A null load result counts as not shown.
        tutorialWasShownPrefValue = Prefs.load<Boolean>(prefLabel) ?: false
        return tutorialWasShownPrefValue
    }

    private fun setTutorialWasShownValueToPref(value: Boolean) {
        tutorialWasShownPrefValue = value
        // The value is written with putString as JSON so that Prefs.load can parse it back;
        // apply() saves it asynchronously.
        Prefs.edit().putString(
            prefLabel,
            Prefs.gson.toJson(value, object : TypeToken<Boolean>() {}.type)
        ).apply()
    }

    /**
     * Each call reads Prefs again, so a value written elsewhere under the same key is seen.
     */
    override fun isTutorialShowed(): Boolean = getTutorialWasShownValueFromPref()

    override fun setTutorialWasShowed() = setTutorialWasShownValueToPref(true)

    override fun displayCondition(): Boolean = LoginController.isAuthorized()
}
