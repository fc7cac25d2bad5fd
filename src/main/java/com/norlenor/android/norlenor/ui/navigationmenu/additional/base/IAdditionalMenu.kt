/*
 * Supplies the attached view's screen-opening callback and its NavController, which the presenter
 * passes into item building.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.base

import androidx.navigation.NavController
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback

interface IAdditionalMenu {
    val openScreenCallback: OpenScreenCallback
    val navController: NavController?
}
