/*
 * Wraps a Material BottomSheetDialog around one inflated promo layout. getView has to run first:
 * it inflates the layout, creates a dialog owned by the given activity and stores both. Every
 * other method reaches the dialog through safe calls, so before getView runs they do nothing or
 * return false or null. Set listeners after getView, because they attach to the dialog it creates.
 * hide goes through cancelDialog.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@Deprecated("Не использовать. Класс был переименован из FastBetDialog в PromoCampaignDialog, так как PromoCampaignManager остался единственным классом, который использует его.")
class PromoCampaignDialogImpl : IPromoCampaignDialog {

    private var dialog: BottomSheetDialog? = null
    private var mDialogLayout: PromoCampaignDialogLayouts? = null
    private var dialogView: View? = null

    /**
     * This setter only reaches a dialog that already exists. A dialog that getView creates later
     * is not given this value.
     */
    override var isCancelable: Boolean = true
        set(value) {
            dialog?.setCancelable(value)
            field = value
        }

    override fun onDestroy() {

    }


    override fun getView(
            dialogLayout: PromoCampaignDialogLayouts,
            appActivity: Activity?
    ): View {
        mDialogLayout = dialogLayout
        val view = LayoutInflater.from(appActivity)
                .inflate(dialogLayout.layoutResId, null)
        dialogView = view
        dialog = BottomSheetDialog(view.context)
        // The activity must be non-null here, or this line throws.
        dialog?.ownerActivity = appActivity!!
        dialog?.setContentView(view)

        // Posting waits until the view has been laid out, so view.height holds the measured
        // height. The sheet then opens fully, with its peek height equal to the whole content
        // height.
        view.post {
            dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            dialog?.behavior?.peekHeight = view.height
        }

        return view
    }

    fun setOnCancelListener(listener: () -> Unit) {
        // Dialog.cancel also dismisses the dialog, so one cancel reaches the listener through both
        // hooks.
        dialog?.setOnCancelListener { listener() }
        dialog?.setOnDismissListener { listener() }
    }

    fun setOnShowListener(listener: () -> Unit) {
        dialog?.setOnShowListener { listener() }
    }


    /**
     * viewList is ignored; this returns the last view that getView inflated.
     */
    override fun findCurrentView(viewList: Array<PromoCampaignDialogLayouts>): View? {
        return dialogView
    }

    override fun show() {
        dialog?.show()
    }

    override fun hide(viewList: Array<PromoCampaignDialogLayouts>) {
        cancelDialog()
    }

    /**
     * Returns false when getView has not created a dialog yet.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun cancelDialog() {
        val activity = dialog?.ownerActivity
        val window = activity?.window
        val decorView = window?.decorView
        AppLogger.loge(
                "DIALOG_BUG",
                "PromoCampaignDialog cancelDialog dialog : ${dialog != null}, activity : ${activity != null}"
        )
        AppLogger.loge(
                "DIALOG_BUG",
                "PromoCampaignDialog cancelDialog window : ${window != null}, decor : ${decorView != null}"
        )
        // Cancel only while the owner activity's decor view is still attached
        if (decorView?.parent != null) {
            dialog?.cancel()
        }
    }

}
