/*
 * Declares an update controller whose views are built inside a parent ViewGroup of
 * NavigationDrawerActivity. It also takes that activity's activity-result and permission-result
 * callbacks, plus an update check that is given a Context and a show flag.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

interface INavigationUpdateViewController {
    fun onCreateView(activity: NavigationDrawerActivity, parentView: ViewGroup)
    fun onDestroyView()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    fun checkUpdate(context: Context, isNeedShow: Boolean)
}
