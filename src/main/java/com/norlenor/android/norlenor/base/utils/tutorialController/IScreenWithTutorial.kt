/*
 * Marks a screen that can expose a tutorial controller, or null when it has none.
 */
package com.norlenor.android.norlenor.base.utils.tutorialController

interface IScreenWithTutorial {
    val tutorialController: ITutorialController?
}
