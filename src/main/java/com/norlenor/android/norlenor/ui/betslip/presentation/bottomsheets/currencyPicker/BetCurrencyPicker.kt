/*
 * Shows a bottom sheet listing currencies for the bet slip and reports the picked one through a
 * callback. getInstance puts an Arguments object into the fragment bundle and keeps the callback
 * in a plain field. onViewCreated expands the sheet, fills the list from those arguments, and
 * wires each row to invoke the callback and then dismiss. Only getInstance sets the callback, so a
 * sheet rebuilt from saved state would have none; any restored state therefore makes the sheet
 * dismiss itself.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.currencyPicker

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetCurrencyPickerBinding
import kotlinx.parcelize.Parcelize
import redesign.betslip.adapters.CurrencyAdapter
import redesign.betslip.entity.CurrencyData
import redesign.betslip.strings.BetsLipStringsDependencies
import redesign.betslip.strings.BetslipStrings

class BetCurrencyPicker : BottomSheetDialogFragment() {

    private var _binding: BetCurrencyPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var onCurrencySelectCallback: ((CurrencyData) -> Unit)? = null

    /**
     * The class loader is set so the bundle can rebuild Arguments and its CurrencyData list. The
     * trailing !! throws if the fragment was made without getInstance, because no Arguments bundle
     * exists then.
     */
    private val screenArguments by lazy {
        arguments?.apply {
            classLoader = Arguments::class.java.classLoader
        }?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARGUMENTS_KEY, Arguments::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Arguments>(ARGUMENTS_KEY)
            }
        }!!
    }

    /**
     * Resolved on first use through requireContext, so it works only while the fragment is
     * attached.
     */
    private val strings: BetslipStrings by lazy {
        GetStringDependencies<BetsLipStringsDependencies>(requireContext().getCoreComponent())
            .getDependencies()
            .betsLipStrings
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BetCurrencyPickerBinding.bind(
            inflater.inflate(R.layout.bet_currency_picker, container)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // By onViewCreated the dialog already exists, so its bottom-sheet behaviour can be set up
        // here.
        setupBehaviour()

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@BetCurrencyPicker.context)
            // Every pick runs the callback first and then dismisses, so the caller always receives
            // the selection before the sheet closes.
            adapter = CurrencyAdapter(
                onCurrencyPickListener = { currencyData ->
                    onCurrencySelectCallback?.invoke(currencyData)
                    dismiss()
                },
                stringsCallback = { strings }
            ).also { newCurrencyAdapter ->
                newCurrencyAdapter.submitList(screenArguments.currencies)
            }
        }

        with(binding) {
            btCancel.setOnClickListener {
                this@BetCurrencyPicker.dismiss()
            }
            btCancelText.text = view.context.getTranslatableText(strings.currency_picker_cancel_button_title)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Any non-null restored state dismisses the sheet, because the recreated instance has lost
        // its callback.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and layout manager, and dropping the callback, stops them from
        // keeping the destroyed view alive.
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null
        onCurrencySelectCallback = null
        _binding = null
    }

    private fun setupBehaviour() {
        val dialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // The sheet opens fully expanded, and skipCollapsed makes a swipe down hide it instead of
        // stopping half-way.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        // A null maxHeight leaves the behaviour's default height limit in place.
        screenArguments.maxHeight?.let { maxHeight ->
            behavior.maxHeight = maxHeight
        }
    }

    @Parcelize
    data class Arguments(
        val maxHeight: Int?,
        val currencies: List<CurrencyData>,
    ) : Parcelable {
        init {
            // An empty currency list throws IllegalArgumentException, both when Arguments is built
            // and when it is read back from a parcel.
            require(currencies.isNotEmpty())
        }
    }

    companion object {
        const val TAG = "Bet_Currency_Picker"
        private const val ARGUMENTS_KEY = "ARGUMENTS_KEY"

        fun getInstance(
            arguments: Arguments,
            onCurrencySelectCallback: (CurrencyData) -> Unit
        ): BetCurrencyPicker {
            return BetCurrencyPicker().apply {
                this.arguments = Bundle().apply {
                    putParcelable(ARGUMENTS_KEY, arguments)
                }
                this.onCurrencySelectCallback = onCurrencySelectCallback
            }
        }
    }

}
