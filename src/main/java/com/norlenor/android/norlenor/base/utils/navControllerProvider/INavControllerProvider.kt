/*
 * Supplies a NavController to code that cannot reach one directly.
 */
package com.norlenor.android.norlenor.base.utils.navControllerProvider

import androidx.navigation.NavController

interface INavControllerProvider {
    fun provideNavController(): NavController
}
