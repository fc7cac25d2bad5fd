/*
 * Exposes a nullable, settable NavController for a navigation host.
 */
package com.norlenor.android.norlenor.base.navigation

import androidx.navigation.NavController

interface INavigationParent {
    var navigatorController: NavController?
}
