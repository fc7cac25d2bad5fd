/*
 * Lets a screen reload its content when asked, for instance after a pull to refresh.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.base

interface IRefreshableScreen {

    fun refreshScreen()
}
