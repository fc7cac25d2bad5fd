/*
 * Shows a layout as a Material BottomSheetDialog that is rebuilt on every getView call. getView
 * inflates the layout, creates the dialog, binds it to the activity and expands it to full height
 * once the view is laid out. isCancelable and the two listener setters act only on the dialog that
 * exists when they are called, so getView must run before them. cancelDialog cancels only while
 * the owner activity's decor view is still attached.
 */
package com.norlenor.android.norlenor.singletones.fastBet

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FastBetDialog: IDialogBehavior {
    private var mDialogLayout: DialogLayouts? = null
    private var dialog: BottomSheetDialog? = null // TODO нужно разобраться правильно удалять его
    private var dialogView: View? = null

    // TODO переименовать
    fun setOnShowListener(listener: () -> Unit) {
        // Does nothing before getView has created the dialog, and a later getView makes a new
        // dialog without this listener.
        dialog?.setOnShowListener {
            listener.invoke()
        }
    }

    override var isCancelable: Boolean = true
        set(value) {
            // Only the dialog that exists at assignment time gets the value; the stored field is
            // not applied to a dialog created later.
            dialog?.setCancelable(value)
            field = value
        }

    // TODO переименовать
    fun setOnCancelListener(listener: () -> Unit) {
        dialog?.setOnCancelListener {
            listener.invoke()
        }
        // Registering on dismiss as well means a plain dismiss, not only a cancel, reaches the
        // listener.
        dialog?.setOnDismissListener {
            listener.invoke()
        }
    }

    override fun getView(dialogLayout: DialogLayouts, appActivity: Activity?): View {
        mDialogLayout = dialogLayout
        val inflater = LayoutInflater.from(appActivity)
        // Inflated with no parent, so the sheet container supplies the layout parameters once
        // setContentView runs.
        val view = inflater.inflate(dialogLayout.layoutResId, null)
        dialogView = view
        dialog = BottomSheetDialog(view.context)
        // Throws a NullPointerException when no activity is passed.
        dialog?.setOwnerActivity(appActivity!!)
        dialog?.setContentView(view)
        // Posted so it runs after layout, when view.height is measured; a peek height equal to the
        // full height makes even the collapsed sheet show the whole content.
        view.post {
            dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            dialog?.behavior?.peekHeight = view.height
        }
        return view
    }

    override fun findCurrentView(viewList: Array<DialogLayouts>): View? { // TODO удалить
        return dialogView
    }

    override fun show() {
        dialog?.show()
    }

    override fun hide(viewList: Array<DialogLayouts>) {
        cancelDialog()
    }

    fun cancelDialog(){
        val activity = dialog?.ownerActivity
        val window = activity?.window
        val decor = window?.decorView

        Log.e("DIALOG_BUG", "FastBetDialog cancelDialog dialog : ${dialog != null}, activity : ${activity != null}")
        Log.e("DIALOG_BUG", "FastBetDialog cancelDialog window : ${window != null}, decor : ${decor != null}")

        // The cancel is skipped when there is no dialog, no owner activity or no window, or when
        // the decor view has been detached.
        if (decor?.parent != null)
            dialog?.cancel()
    }

    /**
     * Returns false until getView has created a dialog.
     */
    fun isShowing(): Boolean = dialog?.isShowing ?: false

    override fun onDestroy() {
    }

}
