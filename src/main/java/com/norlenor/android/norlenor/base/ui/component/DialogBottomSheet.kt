/*
 * Shows a bottom sheet with an optional title, text and two buttons. show() stores the content and
 * callbacks in fields and commits the fragment. Once the view exists, setupBehaviour expands the
 * sheet under a height cap, and setupUi binds the texts and click handlers from those fields. The
 * primary button runs its action and dismisses. The secondary button and any cancel of the dialog
 * both run the secondary action.
 */
package com.norlenor.android.norlenor.base.ui.component

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.norlenor.android.norlenor.databinding.DialogBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import redesign.betslip.ext.setTextOrHide

/**
 * For example, a display 2400 px tall gives a maxHeight of 1600.
 */
private const val MAX_HEIGHT_PROPORTION = 2f / 3f

class DialogBottomSheet @Inject constructor() : BottomSheetDialogFragment() {
    /**
     * These fields are filled by show() before the transaction and read only in setupUi, after the
     * view is created.
     */
    private var isCancellable: Boolean = true
    private var title: String? = null
    private var text: String? = null
    private var primaryButtonText: String? = null
    private var secondaryButtonText: String? = null

    private var onConfirmed: (() -> Unit)? = null
    private var onCanceled: (() -> Unit)? = null

    private var ui: DialogBottomSheetBinding? = null

    // Set once a show has been requested, before the add transaction has executed.
    private var isShowRequested: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui = DialogBottomSheetBinding.inflate(inflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBehaviour()
        setupUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag lets this same instance be shown again after it is destroyed.
        isShowRequested = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside touch runs the same action as the cancel button.
        onCanceled?.invoke()
    }

    fun show(
        fragmentManager: FragmentManager,
        title: String? = null,
        text: String? = null,
        primaryButtonText: String? = null,
        secondaryButtonText: String? = null,
        primaryButtonAction: (() -> Unit)? = null,
        secondaryButtonAction: (() -> Unit)? = null,
        isCancellable: Boolean = true
    ) {
        // Ignores repeated calls while the sheet is already attached or about to be, so it cannot be added twice.
        if (isAdded || isShowRequested) return
        // This is set before the transaction because isAdded stays false until the fragment
        // manager actually executes the add.
        isShowRequested = true

        this.onConfirmed = primaryButtonAction
        this.onCanceled = secondaryButtonAction
        this.title = title
        this.text = text
        this.primaryButtonText = primaryButtonText
        this.secondaryButtonText = secondaryButtonText
        this.isCancellable = isCancellable
        show(fragmentManager, this.javaClass.name)
    }

    private fun setupBehaviour() {
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            maxHeight =
                (requireContext().resources.displayMetrics.heightPixels * MAX_HEIGHT_PROPORTION).toInt()
        }
    }

    private fun setupUi() {
        ui?.confirmBtn?.setOnClickListener { onConfirmed?.invoke(); dismiss() }
        // dismiss() does not trigger onCancel, so each click runs the secondary action only once.
        ui?.cancelBtn?.setOnClickListener { onCanceled?.invoke(); dismiss() }


        (ui?.root?.parent as? View)?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )

        ui?.title?.setTextOrHide(title)
        ui?.text?.setTextOrHide(text)

        ui?.confirmBtn?.setTextOrHide(primaryButtonText)
        ui?.cancelBtn?.setTextOrHide(secondaryButtonText)

        // When this is false, back press and outside touch do not cancel the dialog, so the
        // secondary action runs only from the button.
        dialog?.setCancelable(isCancellable)
    }
}
