/*
 * Shows a layout as a persistent bottom sheet inside the main coordinator layout of the activity,
 * driven through BottomSheetBehavior states rather than a separate dialog window. getView or
 * findCurrentView binds the view, its layout entry and its behavior, and show and the listeners
 * then act on that bound behavior. show expands the sheet. hide and onDestroy look views up again
 * by id, so they act on whatever sheets are present, whichever view is bound. setListeners turns
 * state changes into show and cancel callbacks.
 */
package com.norlenor.android.norlenor.singletones.fastBet

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class FastBetDialogDeprecated: IDialogBehavior {

    /**
     * False while no behavior is bound.
     */
    val isExpanded: Boolean
        get() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    override var isCancelable: Boolean = true
        get() = bottomSheetBehavior?.isHideable ?: true
        set(value) {
            bottomSheetBehavior?.isHideable = value
            // Hideable and draggable change together, so a sheet that cannot be cancelled also
            // cannot be swiped.
            bottomSheetBehavior?.apply { isDraggable = value }
            field = value
        }

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var dialogView: View? = null
    private var mDialogLayout: DialogLayouts? = null
    private var bottomSheetCallback: BottomSheetCallback? = null

    override fun getView(dialogLayout: DialogLayouts, appActivity: Activity?): View {
        mDialogLayout = dialogLayout
        // Throws if the activity is null or is not a NavigationDrawerActivity.
        with(appActivity as NavigationDrawerActivity) {
            val mainCoordinatorLayout = incAppBarNavigationDrawerIdBinding?.root as ViewGroup
            // An existing view with this id is reused, so repeated calls add no second copy to the
            // coordinator.
            var currentView = mainCoordinatorLayout.findViewById<View>(dialogLayout.viewId)

            if (currentView == null) {
                // The coordinator is passed as the parent but not attached to, so the view gets
                // the coordinator's layout parameters and is then added explicitly.
                val coordinatorViewContainer = LayoutInflater.from(appActivity).inflate(dialogLayout.layoutResId, mainCoordinatorLayout, false)

                mainCoordinatorLayout.addView(coordinatorViewContainer)
                currentView = coordinatorViewContainer
            }

            dialogView = currentView
            // BottomSheetBehavior.from throws unless the view's layout parameters carry a
            // BottomSheetBehavior, which the inflated layout must declare.
            bottomSheetBehavior = BottomSheetBehavior.from(currentView)

            return currentView

        }
    }

    fun removeBottomSheetCallback(){
        // Detaching the previous callback keeps repeated setListeners calls from stacking
        // callbacks on the same behavior.
        bottomSheetCallback?.let{ bottomSheetBehavior?.removeBottomSheetCallback(it) }
    }

    fun setListeners(showListener: () -> Unit, cancelListener: () -> Unit) {
        removeBottomSheetCallback()

        // The callback is attached only to the behavior bound at this moment; with none bound it
        // is stored but never receives events.
        bottomSheetCallback = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // COLLAPSED and HIDDEN both report a cancel, EXPANDED reports a show, and
                // dragging, settling and half-expanded states are ignored.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> { // отработал колбек
                        showListener.invoke()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> { // отработал колбек
                        cancelListener.invoke()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        cancelListener.invoke()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }.also { bottomSheetBehavior?.addBottomSheetCallback(it) }
    }

    /**
     * Each match rebinds the view, layout entry and behavior, so when several sheets exist the
     * last match in viewList wins; with no match the returned value is null and the fields keep
     * their old values.
     */
    override fun findCurrentView(viewList: Array<DialogLayouts>): View? {
        var dialogView: View? = null
        val mainActivity = MvpSettingsProvider.provideActivity()
        val mainCoordinatorLayout = mainActivity?.findViewById<CoordinatorLayout>(R.id.mainCoordinatorLayout)

        for (dialogLayout in viewList) {
            mainCoordinatorLayout?.findViewById<View>(dialogLayout.viewId)?.let {
                dialogView = it
                mDialogLayout = dialogLayout
                this.dialogView = it
                bottomSheetBehavior = BottomSheetBehavior.from(it)
            }
        }

        return dialogView
    }

    override fun show() {
        // With a bound view, the expand is posted so that a sheet added in the same frame is laid
        // out first; otherwise it is set at once and has no effect when no behavior is bound.
        if (dialogView != null && mDialogLayout != null) {
            dialogView?.post {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun hide(viewList: Array<DialogLayouts>) {
        // Searches the whole decor view rather than the bound fields, so every listed sheet that
        // is present is closed.
        val mainActivity = MvpSettingsProvider.provideActivity()
        val decor = mainActivity?.window?.decorView
        val rootView = decor?.rootView

        viewList.forEach {
            rootView?.findViewById<View>(it.viewId)?.let {
                // The keyboard is closed first so that it does not stay open over a collapsed
                // sheet.
                KeyboardUtils.hideKeyboard(it)
                BottomSheetBehavior.from(it).apply {
                    it.post {
                        isHideable = true  // TODO повторная попытка (по идее не надо)
                        // The sheet collapses instead of hiding; through setListeners this still
                        // reports a cancel.
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Every DialogLayouts view is removed from the coordinator, but the bound view and
        // behavior fields still point at the removed view.
        val mainActivity = MvpSettingsProvider.provideActivity()
        val mainCoordinatorLayout = mainActivity?.findViewById<CoordinatorLayout>(R.id.mainCoordinatorLayout)

        with(DialogLayouts.values()){
            forEach { dialogLayout ->
                mainCoordinatorLayout?.findViewById<View>(dialogLayout.viewId)?.let {
                    mainCoordinatorLayout?.removeView(it)
                }
            }
        }
    }
}
