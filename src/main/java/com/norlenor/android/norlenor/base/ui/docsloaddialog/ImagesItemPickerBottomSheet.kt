/*
 * Bottom sheet dialog that lists text-with-description rows and reports either the chosen row's
 * value or that the choice was cancelled. Callers go through the public show overload, which
 * stores the callbacks, fills the adapter and only then adds the fragment. Once the view exists,
 * the sheet is forced fully expanded with a capped height, and the list is wired to the adapter. A
 * row tap maps its index back to the item's value and then closes the sheet.
 */
package com.norlenor.android.norlenor.base.ui.docsloaddialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.base.ui.component.TextItemPickerBottomSheet
import com.norlenor.android.norlenor.base.ui.docsloaddialog.adapter.ItemTextWithDescription
import com.norlenor.android.norlenor.base.ui.docsloaddialog.adapter.createCheckableTextWithDescriptionAdapter
import com.norlenor.android.norlenor.databinding.DialogImagesChoiceBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_res.R
import javax.inject.Inject
import redesign.recycler.decoration.DividerItemDecoration

/**
 * Fraction of the screen height the sheet may take; setupBehaviour applies it.
 */
private const val MAX_HEIGHT_PROPORTION = 2F / 3F

class ImagesItemPickerBottomSheet @Inject constructor() : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView so setupUi can reach the list and cancel button; null until the view is
     * inflated.
     */
    private var ui: DialogImagesChoiceBottomSheetBinding? = null
    private var onItemSelected: ((Int) -> Unit)? = null
    private var onCanceled: (() -> Unit)? = null
    private var isShowPending = false
    /**
     * Rows report an index; this forwards it through onItemSelected and then dismisses, so every
     * pick closes the sheet.
     */
    private val adapter = createCheckableTextWithDescriptionAdapter {
        onItemSelected?.invoke(it)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attachment ends the pending window; from here isAdded blocks repeated show calls
        // instead.
        isShowPending = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogImagesChoiceBottomSheetBinding.inflate(inflater, container, false).also {
            ui = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBehaviour()
        setupUi()
    }

    /**
     * Reached on back press or outside tap, not by dismiss(), which is why the cancel button calls
     * onCanceled itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCanceled?.invoke()
    }

    fun show(
        fragmentManager: FragmentManager,
        items: List<ItemTextWithDescription>,
        onItemPicked: (ChosenItemValue) -> Unit,
        onSelectionCanceled: (() -> Unit)? = null,
    ) {
        // A second call while the sheet is attached or waiting to be added is ignored, keeping
        // the first items and callbacks.
        if (isAdded || isShowPending) return

        // The index refers to the same list passed to the adapter below, so tapping row 1 reports
        // items[1].value.
        onItemSelected = { selectedIndex -> onItemPicked(items[selectedIndex].value) }
        onCanceled = onSelectionCanceled
        adapter.setItems(items)
        // The fragment transaction commits later, so isAdded stays false until attach; this flag
        // covers that gap.
        isShowPending = true
        show(fragmentManager, TextItemPickerBottomSheet::class.java.name)
    }

    private fun setupBehaviour() {
        val behaviour = (dialog as BottomSheetDialog).behavior
        // With skipCollapsed, dragging down hides the sheet instead of stopping at a peek height.
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.skipCollapsed = true

        // A 2400 px tall display gives 1600 px; longer lists scroll inside that limit.
        val maxSheetHeightPx =
            (requireContext().resources.displayMetrics.heightPixels * MAX_HEIGHT_PROPORTION).toInt()
        behaviour.maxHeight = maxSheetHeightPx

    }

    private fun setupUi() {
        val layoutManager = LinearLayoutManager(context)
        ui?.rvItemsList?.layoutManager = layoutManager
        ui?.rvItemsList?.let {
            val divider = DividerItemDecoration(
                context,
                layoutManager.orientation
            ).apply { setDrawLastDivider(false) }
            divider.setPaddings(
                requireContext(),
                R.dimen.default_margin_2x,
                R.dimen.default_margin_2x
            )
            it.addItemDecoration(divider)
        }
        ui?.rvItemsList?.adapter = adapter

        // dismiss() alone does not reach onCancel, so the cancel callback is invoked here before
        // closing.
        ui?.btnCancel?.setOnClickListener {
            onCanceled?.invoke()
            dismiss()
        }

        (ui?.root?.parent as? View)?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )
    }
}
