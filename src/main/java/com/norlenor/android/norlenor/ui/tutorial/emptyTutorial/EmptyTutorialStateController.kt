/*
 * State controller for the empty tutorial whose displayCondition always returns false, with its
 * own preference label passed to the base class.
 */
package com.norlenor.android.norlenor.ui.tutorial.emptyTutorial

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers.AbstractTutorialStateController

import javax.inject.Inject

class EmptyTutorialStateController @Inject constructor() : AbstractTutorialStateController() {
    override fun displayCondition(): Boolean = false

    override val prefLabel: String = "EMPTY_TUTORIAL_WAS_SHOWN_PREF_LABEL"
}
