/*
 * Shows a betslip result in a bottom sheet dialog that opens expanded, using a ui state passed in
 * through getInstance. After the view is created, onViewStateRestored gives the view itself to the
 * state's process, which fills the header through the set, show and hide methods of
 * IBetslipResultInnerView. It then sends the event list to the RecyclerView adapter. maxHeight and
 * the ui state are kept only in fields, so a recreated dialog has nothing to show and closes
 * itself. Scrolling the list toggles a shadow, and a finger moving on the list stops the sheet
 * from being dragged.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipResultsUiState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipResultLayoutBinding
import redesign.betslip.adapters.BetslipResultEventAdapter
import redesign.betslip.entity.SystemEntity
import redesign.betslip.strings.BetsLipStringsDependencies
import redesign.betslip.strings.BetslipStrings

class BetslipResultView : BottomSheetDialogFragment(), IBetslipResultInnerView {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the !! in its getter.
     */
    private var _binding: BetslipResultLayoutBinding? = null

    private val binding: BetslipResultLayoutBinding
        get() = _binding!!

    /**
     * Optional height cap for the sheet behavior; null keeps the behavior's own limit.
     */
    private var maxHeight: Int? = null

    private var betslipResultsUiState: BetslipResultsUiState? = null

    /**
     * Bottom sheet offsets run from -1 (hidden) through 0 (collapsed) to 1 (expanded); while the
     * offset stays above -0.4, onSlide pulls the sheet back to expanded, so only a drag below that
     * point is left to the behavior.
     */
    private val slideOffsetToCollapse = -0.4f

    companion object {

        /**
         * The values go into plain fields, not into fragment arguments, so they do not survive
         * recreation; see onViewStateRestored.
         */
        fun getInstance(maxHeight: Int?, uiState: BetslipResultsUiState): BetslipResultView {
            return BetslipResultView().apply {
                this.maxHeight = maxHeight
                this.betslipResultsUiState = uiState
            }
        }

        const val TAG = "Betslip_Result_View"
    }

    /**
     * Resolved on first use from the context's core component, so it is read only once the
     * fragment is attached: in onViewCreated, setupRecycler and the setters.
     */
    private val betsLipStrings: BetslipStrings by lazy {
        GetStringDependencies<BetsLipStringsDependencies>(requireContext().getCoreComponent()).getDependencies().betsLipStrings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called here rather than in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BetslipResultLayoutBinding.bind(inflater.inflate(R.layout.betslip_result_layout, container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCoefTotalTitle.text = getTranslatableText(view.context, betsLipStrings.betslip_result_coef_total_title)
        setupBehaviour()
        // The adapter must exist before onViewStateRestored, which runs after onViewCreated and
        // casts it to fill the list.
        setupRecycler()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restored dialog has no ui state to show, so it is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // The type reaches the adapter before the list does. process lets the chosen state call
        // this view's setters and visibility methods.
        betslipResultsUiState?.let {
            val adapter = getRecyclerAdapter()
            adapter?.setType(it.betslipResultType)
            it.betslipResultSate.process(this)
            adapter?.submitList(it.resultEvents)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // State and list wiring are cleared before _binding is nulled, because binding cannot be
        // read after that.
        maxHeight = null
        betslipResultsUiState = null
        binding.rvEvents.layoutManager = null
        binding.rvEvents.adapter = null
        _binding = null
    }

    private fun getRecyclerAdapter(): BetslipResultEventAdapter? {
        // as? returns null when no adapter or another adapter type is set, and callers then skip
        // the list update.
        return binding.rvEvents.adapter as? BetslipResultEventAdapter
    }

    private fun setupBehaviour() {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which gives access to its
        // behavior.
        val behavior = (dialog as BottomSheetDialog).behavior
        with(behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, a downward drag goes from expanded straight to hidden and never
            // stops at the collapsed state.
            skipCollapsed = true
        }
        maxHeight?.let {
            behavior.maxHeight = it
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // No handling is needed here, because all snapping back is done in onSlide.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset > slideOffsetToCollapse) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
        // While a finger moves over the list, the sheet cannot be dragged, so vertical moves
        // scroll the list. Down, up and cancel make the sheet draggable again. Returning false
        // leaves the event to the RecyclerView.
        binding.rvEvents.setOnTouchListener { _, event ->
            behavior.isDraggable = event.action != MotionEvent.ACTION_MOVE
            false
        }
    }

    private fun setupRecycler() {
        binding.rvEvents.layoutManager = LinearLayoutManager(context)
        binding.rvEvents.adapter = BetslipResultEventAdapter(betsLipStrings)
        binding.rvEvents.itemAnimator = null
        // With 5 rows and the last one fully visible, the position is 4 and 4 + 1 == 5, so the
        // shadow is hidden. With 6 rows it stays shown. If no row is fully visible, the position
        // is -1, and 0 matches only an empty list.
        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = layoutManager.itemCount
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if ((lastVisiblePosition + 1) == itemCount) hideShadow()
                else showShadow()
            }
        })
    }

    override fun setTitle(text: String?) {
        binding.tvTitle.text = text
    }

    override fun setResultText(text: String?) {
        binding.tvResult.text = text
    }

    override fun setBetSumTitle(text: String?) {
        binding.tvBetSumTitle.text = text
    }

    override fun setBetSumAmount(amount: String?) {
        binding.tvBetSumAmount.text = amount
    }

    override fun setBetWinTitle(text: String?) {
        binding.tvWinTitle.text = text
    }

    override fun setBetWinAmount(amount: String?) {
        binding.tvWinAmount.text = amount
    }

    override fun setSystemText(betslipSystemEntity: SystemEntity?) {
        binding.tvSystemType.text = betslipSystemEntity?.name
        // A null entity or null variants puts "0" into the translated template, and the system
        // name is cleared.
        binding.tvSystemVariants.text = getTranslatableText(betsLipStrings.betslip_system_variants,
            betslipSystemEntity?.variants?.toString() ?: 0.toString()
        )
    }

    override fun setCoef(coef: String?) {
        binding.tvCoefTotal.text = coef
    }

    override fun setResultDescriptionText(text: String?) {
        binding.tvResultDescription.text = text
    }

    override fun showTitle() {
        binding.tvTitle.visibility = View.VISIBLE
    }

    override fun hideTitle() {
        binding.tvTitle.visibility = View.GONE
    }

    override fun showResultText() {
        binding.tvResult.visibility = View.VISIBLE
    }

    override fun hideResultText() {
        binding.tvResult.visibility = View.GONE
    }

    override fun showBetSum() {
        binding.tvBetSumTitle.visibility = View.VISIBLE
        binding.tvBetSumAmount.visibility = View.VISIBLE
    }

    override fun hideBetSum() {
        binding.tvBetSumTitle.visibility = View.GONE
        binding.tvBetSumAmount.visibility = View.GONE
    }

    override fun showWin() {
        binding.tvWinTitle.visibility = View.VISIBLE
        binding.tvWinAmount.visibility = View.VISIBLE
    }

    override fun hideWin() {
        binding.tvWinTitle.visibility = View.GONE
        binding.tvWinAmount.visibility = View.GONE
    }

    override fun showCoef() {
        binding.tvCoefTotal.visibility = View.VISIBLE
    }

    override fun hideCoef() {
        binding.tvCoefTotal.visibility = View.GONE
    }

    override fun showCoefTitle() {
        binding.tvCoefTotalTitle.visibility = View.VISIBLE
    }

    override fun hideCoefTitle() {
        binding.tvCoefTotalTitle.visibility = View.GONE
    }

    override fun showSystem() {
        binding.tvSystemType.visibility = View.VISIBLE
        binding.tvSystemVariants.visibility = View.VISIBLE
    }

    override fun hideSystem() {
        binding.tvSystemType.visibility = View.GONE
        binding.tvSystemVariants.visibility = View.GONE
    }

    /**
     * The scroll listener also toggles the shadow, so the next scroll can undo a state's choice.
     */
    override fun showShadow() {
        binding.shadow.visibility = View.VISIBLE
    }

    override fun hideShadow() {
        binding.shadow.visibility = View.GONE
    }

    override fun showResultLayout() {
        binding.layoutResult.visibility = View.VISIBLE
    }

    override fun hideResultLayout() {
        binding.layoutResult.visibility = View.GONE
    }

    override fun showResultDescription() {
        binding.tvResultDescription.visibility = View.VISIBLE
    }

    override fun hideResultDescription() {
        binding.tvResultDescription.visibility = View.GONE
    }

    override fun showBetSumIcon(icon: Int) {
        // The icon is a drawable resource id placed at the end (right) of the amount text; a 0
        // slot draws nothing.
        binding.tvBetSumAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    override fun hideSumIcon() {
        // Passing 0 in every slot removes all four compound drawables, including the one set by
        // showBetSumIcon.
        binding.tvBetSumAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

}
