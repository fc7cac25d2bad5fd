package com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock

import android.view.View
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

interface IPinAndBioAuthorizationController {
    /**
     * Метод отвечает за проверку на то, нужно ли вообще отображать диалоговое окно
     * для предложение ввести Pin и/или Bio авторизацию. Если вывод метода - положительный, метод отображает это диалоговое окно
     * для предложения пользователю ввести Pin и/или Bio.
     * @param activity - текущий экземпляр главной активити
     * */
    fun showPinAndBioSuggestionDialog(activity: NavigationDrawerActivity)

    /**
     * Метод отвечает за навигацию на экран ввода Pin кода и/или запуск биометрического окна
     * @param activity - текущий экземпляр главной активити
     * */
    fun navigateToPinAndBioAuthorization(activity: NavigationDrawerActivity)

    /**
     * Shows a login result notification over the given decor view; isErrorMessage chooses error or
     * success styling.
     */
    fun showMessagePinAndBioLogin(decorView: View, notificationMessage: String, isErrorMessage: Boolean)

    /**
     * Очищает CoroutineScope, связанную с биометрической авторизацией.
     * */
    fun clearCoroutineScope()
}
