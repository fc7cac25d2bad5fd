/*
 * Combines the error, locale and socket contracts into one type.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController

interface INavigationUtilController :
    INavigationErrorController, INavigationLocaleController, INavigationSocketController
