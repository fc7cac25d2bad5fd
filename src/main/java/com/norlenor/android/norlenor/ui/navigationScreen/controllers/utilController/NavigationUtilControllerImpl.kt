/*
 * Puts the three controllers behind one object. Each interface call is forwarded by Kotlin
 * delegation to the injected instance, and no logic is added.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

import javax.inject.Inject

class NavigationUtilControllerImpl @Inject constructor(
    navigationErrorController: INavigationErrorController,
    navigationLocaleController: INavigationLocaleController,
    navigationSocketController: INavigationSocketController
) : INavigationUtilController,
    INavigationErrorController by navigationErrorController,
    INavigationLocaleController by navigationLocaleController,
    INavigationSocketController by navigationSocketController
