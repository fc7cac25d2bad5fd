/*
 * Shows a list of text choices in a bottom sheet dialog, marks the current choice with a check,
 * and reports either the tapped position or a cancel. show() stores the callbacks and fills the
 * adapter before adding the fragment, and once the view exists the dialog behaviour and list are
 * set up from that stored state. A tapped row runs onItemSelected and then dismisses. A back press
 * or outside touch reaches onCanceled through onCancel, and the cancel button calls it directly
 * before dismissing.
 */
package com.norlenor.android.norlenor.base.ui.component

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.base.ui.component.adapter.Item
import com.norlenor.android.norlenor.base.ui.component.adapter.createCheckableTextAdapter
import com.norlenor.android.norlenor.databinding.TextItemPickerBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.pelrora.new_ui_core_base_res.R
import javax.inject.Inject
import redesign.recycler.decoration.DividerItemDecoration

/**
 * Fraction of the screen height the sheet may take, e.g. a 2400 px tall display gives a 1600 px
 * maximum.
 */
@FloatRange(0.0, 1.0)
private const val MAX_HEIGHT_PROPORTION = 2f / 3

class TextItemPickerBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    private var ui: TextItemPickerBottomSheetBinding? = null
    /**
     * Built with the fragment rather than the view, so show() can fill its items before any view
     * exists.
     */
    private val adapter = createCheckableTextAdapter { position ->
        onItemSelected?.invoke(position)
        dismiss()
    }

    private var onItemSelected: ((position: Int) -> Unit)? = null
    private var onCanceled: (() -> Unit)? = null
    /**
     * Covers the gap between the asynchronous add in show() and onAttach, while isAdded() is still
     * false.
     */
    private var isShowPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // From here isAdded() guards against repeated show() calls, so the pending flag can be
        // cleared.
        isShowPending = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextItemPickerBottomSheetBinding.inflate(inflater, container, false).also { ui = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog already exists here because DialogFragment creates it before inflating the
        // view.
        setupBehaviour()
        setupUi()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only for a dialog cancel such as back or outside touch; the cancel button's
        // dismiss() does not come through here, so onCanceled fires once.
        onCanceled?.invoke()
    }

    fun show(
        fragmentManager: FragmentManager,
        items: List<String>,
        selectedItemIndex: Int? = null,
        onItemPicked: (position: Int) -> Unit,
        onSelectionCanceled: (() -> Unit)? = null,
    ) {
        // A second call while the fragment is attached or waiting to be added is ignored, so the
        // callbacks and items of the open sheet are never replaced.
        if (isAdded() || isShowPending) return

        // Picking the already selected item is treated as a cancel
        onItemSelected = { position ->
            if (selectedItemIndex != null && position == selectedItemIndex)
                onSelectionCanceled?.invoke()
            else
                onItemPicked.invoke(position)
        }

        // Shared by onCancel and the cancel button, so both report the same callback.
        onCanceled = onSelectionCanceled

        // For items A, B, C and selectedItemIndex 1, only B is checked; with null, or an index
        // outside the list, no row is checked.
        adapter.items = items.mapIndexed { position, s ->
            Item(
                title = s,
                isChecked = if (selectedItemIndex == null) false else position == selectedItemIndex,
            )
        }

        isShowPending = true
        show(fragmentManager, TextItemPickerBottomSheet::class.java.name)
    }

    private fun setupBehaviour() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            // Opening expanded and skipping the collapsed state means a downward drag hides the
            // sheet instead of leaving it half open.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true

            val displayMetrics = requireContext().resources.displayMetrics
            maxHeight = (displayMetrics.heightPixels * MAX_HEIGHT_PROPORTION).toInt()
        }
    }

    /**
     * Does nothing if the binding has not been inflated.
     */
    private fun setupUi() = ui?.run {
        val linearLayoutManager = LinearLayoutManager(context)
        itemsList.layoutManager = linearLayoutManager

        itemsList.addItemDecoration(
            DividerItemDecoration(context, linearLayoutManager.orientation)
                .apply {
                    // No divider follows the last row, and the first and last dividers get extra
                    // top and bottom padding.
                    setDrawLastDivider(false)
                    setPaddings(
                        context = requireContext(),
                        firstDividerPaddingTopDimen = R.dimen.default_margin_2x,
                        lastDividerPaddingBottomDimen = R.dimen.default_margin_2x
                    )
                }
        )
        itemsList.adapter = adapter

        cancelBtn.setOnClickListener {
            onCanceled?.invoke()
            dismiss()
        }

        // Makes the view that hosts the layout transparent, so only the layout's own background is
        // drawn.
        root.parent.let { it as? View }
            ?.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
    }

}
