/*
 * A bottom sheet dialog that lists system types in a RecyclerView, passes the chosen id to a
 * callback and then closes itself. getInstance puts the max height, the first list and the
 * callback straight into fields, not into the arguments bundle, so they are lost when the fragment
 * is recreated. For that reason a picker restored from saved state dismisses itself. On a fresh
 * start, onViewCreated sets up the sheet, the adapter and the cancel button, and
 * onViewStateRestored then submits the stored list. onDestroyView clears every field and the
 * binding.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipSystemPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipSystemPickerBottomSheetBinding
import redesign.betslip.adapters.SystemTypeAdapter
import redesign.betslip.entity.SystemEntity
import redesign.betslip.strings.BetsLipStringsDependencies
import redesign.betslip.strings.BetslipStrings

class BetslipSystemPicker : BottomSheetDialogFragment() {

    /**
     * Resolved lazily through the context's core component on first use, which is only in
     * setupTexts; requireContext throws if the fragment is not attached at that moment.
     */
    private val betsLipStrings: BetslipStrings by lazy {
        val extensionsDependencies = requireContext().getCoreComponent()
        val stringsDependencies = GetStringDependencies<BetsLipStringsDependencies>(extensionsDependencies)

        stringsDependencies.getDependencies().betsLipStrings
    }

    private var _binding: BetslipSystemPickerBottomSheetBinding? = null
    /**
     * checkNotNull throws IllegalStateException outside the span from onCreateView to
     * onDestroyView, so every helper that touches binding must run only inside that span.
     */
    private val binding
        get() = checkNotNull(_binding)

    /**
     * These three fields are filled only by getInstance and do not survive process death, which is
     * why a restored picker has nothing to show and dismisses itself.
     */
    private var _maxHeight: Int? = null
    private var _systemEntities: List<SystemEntity>? = null
    private var _onSystemClickCallback: ((systemId: Int?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.betslip_system_picker_bottom_sheet,
            container,
        )
        // The binding is looked up from the inflated view, so its root is the view handed back to
        // the fragment.
        _binding = BetslipSystemPickerBottomSheetBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBehaviour()
        setupRecycler()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Texts are set only on a fresh start, because on restore onViewStateRestored dismisses
        // the picker anyway.
        if (savedInstanceState == null) {
            setupTexts()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // Закрываем пикер, если он был открыт в состоянии, когда Activity убивали и восстановили
            dismissAllowingStateLoss()
            return
        }

        // The as? cast yields null if the adapter is missing or of another type, and in that case
        // nothing is submitted.
        systemTypeAdapter()?.let { adapter ->
            _systemEntities?.let { adapter.submitList(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _maxHeight = null
        _systemEntities = null
        _onSystemClickCallback = null
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        _binding = null
    }

    fun updateSystemItems(systemEntities: List<SystemEntity>) {
        // Updates made while the sheet is not visible are dropped entirely, and _systemEntities
        // keeps the older list.
        if (!isVisible) {
            return
        }

        val adapter = systemTypeAdapter() ?: return

        _systemEntities = systemEntities // Сохраняем на всякий случай на случай пересоздания View

        adapter.submitList(systemEntities)
    }

    /**
     * This reads binding, so it inherits the same lifecycle precondition.
     */
    private fun systemTypeAdapter() = binding.recyclerView.adapter as? SystemTypeAdapter

    private fun setupTexts() {
        val context = binding.root.context
        binding.btCancelText.text = context.getTranslatableText(betsLipStrings.currency_picker_cancel_button_title)
        binding.tvTitle.text = context.getTranslatableText(betsLipStrings.betslip_system_type_selection)
    }

    private fun setupBehaviour() {
        // The hard cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; the
        // dialog already exists by onViewCreated.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED // Сразу раскрываем BottomSheet на максимум
        behavior.skipCollapsed = true // Чтобы нельзя было сложить его до минимального размера

        // A null maxHeight leaves the behavior's default height unchanged.
        _maxHeight?.let {
            behavior.maxHeight = it
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter reports a nullable id, which is forwarded unchanged before the sheet closes.
        binding.recyclerView.adapter = SystemTypeAdapter { systemId ->
            _onSystemClickCallback?.invoke(systemId)
            dismiss() // Закрываем пикер после выбора варианта
        }
    }

    companion object {

        const val TAG = "Betslip_System_Picker"

        /**
         * Создаём новый экземпляр и передаём ему параметры через его поля.
         */
        fun getInstance(maxHeight: Int?, systemEntities: List<SystemEntity>, onSystemClickCallback: (systemId: Int?) -> Unit) : BetslipSystemPicker {
            // The callback stays referenced by the fragment until onDestroyView sets it to null.
            val picker = BetslipSystemPicker()
            picker._maxHeight = maxHeight
            picker._systemEntities = systemEntities
            picker._onSystemClickCallback = onSystemClickCallback

            return picker
        }
    }
}
