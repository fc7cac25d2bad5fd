/*
 * Contract for a tutorial dialog view that takes a list of tutorial items, a label for the last
 * button, and dismiss and before-show callbacks, with hooks for view creation, showing and
 * teardown.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.builders.dialogBuilders.IDialog

interface IWidgetTutorialView : IDialog {
    fun initTutorials(items: List<Any>)
    fun isShowing(): Boolean
    fun onDismissCallback(callback: () -> Unit)
    fun initLastButtonText(text: String)
    fun onDestroy()
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?)
    fun onBeforeShowCallback(callback: () -> Unit)
    fun showTutorial()
    fun onDestroyView()
}
