/*
 * Shows a panel that lets the user pick one summary filter: all, win, lose or cancel. The host
 * calls onCreateView first, then onViewCreated with the activity and callbacks, then show and
 * onBackPressed to open and close the panel. The selection lives in the shared
 * SummaryFilterController.curFilterObject. The radio buttons are set from it whenever the panel is
 * set up or shown, and the Show button writes the chosen value back. Whether a filter panel is
 * open is tracked in the static IFilterFragment.isVisible flag.
 */
package com.norlenor.android.norlenor.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmentSummaryFilterBinding
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

import kotlin.Unit

public class FilterSummaryFragment : IFilterFragment {

    companion object {
        fun newInstance(): FilterSummaryFragment {
            return FilterSummaryFragment()
        }
    }

    /**
     * Set to null in onDestroyView, so all the getters below then return null and their safe calls
     * do nothing.
     */
    var binding: FragmentSummaryFilterBinding? = null

    /**
     * A new component is built for each instance, and it supplies the presenter below.
     */
    private val screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent
        .builder()
        .build()

    private var activity: FragmentActivity? = null
    private var closeCallback: (() -> Unit)? = null
    private var openCallback: (() -> Unit)? = null
    /**
     * Kept after onDestroyView, so a later onCreateView rebinds this same view instead of
     * inflating a new one.
     */
    override var view: View? = null

    override var isNeedChangeBackIcon: Boolean = true


    /**
     * Read from binding on each access, so they always follow the current binding.
     */
    private val filterCardBinding: FilterCardBinding? get() = binding?.includeFilterCard
    private val btnShow:Button?  get() = filterCardBinding?.btnShow
    private val btnCancel:TextView? get() = filterCardBinding?.btnCancel


    private val chbChoiceAll: RadioButton? get() = binding?.chbChoiceAll
    private val chbChoiceWin: RadioButton? get() = binding?.chbChoiceWin
    private val chbChoiceLose: RadioButton? get() = binding?.chbChoiceLose
    private val chbChoiceCancel: RadioButton? get() = binding?.chbChoiceCancel
    private val appCompatTextView2: AppCompatTextView? get() = binding?.appCompatTextView2
    private val appCompatTextView4: AppCompatTextView? get() = binding?.appCompatTextView4
    private val appCompatTextView5: AppCompatTextView? get() = binding?.appCompatTextView5
    private val appCompatTextView6: AppCompatTextView? get() = binding?.appCompatTextView6

    override var presenter: IFilterFragmentPresenter = screenComponent.getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ):View? {

        // The first call inflates without attaching to the container. Later calls reuse the kept
        // root view, so its widget state carries over.
        if (view == null) {
            binding = FragmentSummaryFilterBinding.inflate(inflater, container, false)
            view = binding?.root
        } else {
            view?.let {
                binding = FragmentSummaryFilterBinding.bind(it)
            }
        }
        return view
    }

    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    ) {
        // The shared flag starts as false until show runs.
        IFilterFragment.isVisible = false
        presenter.attachView(this)
        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback
        // Checks the radio button that matches the stored filter before any listeners are added.
        choiceElement()
        // Tapping each text label checks its paired radio button.
        appCompatTextView2?.setOnClickListener {
            chbChoiceAll?.isChecked = true
        }
        appCompatTextView4?.setOnClickListener {
            chbChoiceWin?.isChecked = true
        }

        appCompatTextView5?.setOnClickListener {
            chbChoiceLose?.isChecked = true
        }
        appCompatTextView6?.setOnClickListener {
            chbChoiceCancel?.isChecked = true
        }

        // Checked in the order win, lose, cancel. If none of these is checked, including when only
        // All is checked, STATE_ALL is stored.
        btnShow?.setOnClickListener {
            if (chbChoiceWin?.isChecked == true) {
                SummaryFilterController.curFilterObject = SummaryFilterController.FilterSummaryStates.STATE_WIN
            } else if (chbChoiceLose?.isChecked == true) {
                SummaryFilterController.curFilterObject = SummaryFilterController.FilterSummaryStates.STATE_LOSE
            } else if (chbChoiceCancel?.isChecked == true) {
                SummaryFilterController.curFilterObject = SummaryFilterController.FilterSummaryStates.STATE_CANCEL
            } else {
                SummaryFilterController.curFilterObject = SummaryFilterController.FilterSummaryStates.STATE_ALL
            }
            activity?.onBackPressed()
        }
        // Closes the panel without changing the stored filter.
        btnCancel?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Any value other than the four states, such as null, leaves the radio buttons as they are.
     */
    private fun choiceElement() {
        val curFilterObject = SummaryFilterController.curFilterObject
        when(curFilterObject){
            SummaryFilterController.FilterSummaryStates.STATE_ALL->{
                chbChoiceAll?.isChecked = true
            }
            SummaryFilterController.FilterSummaryStates.STATE_WIN->{
                chbChoiceWin?.isChecked = true
            }
            SummaryFilterController.FilterSummaryStates.STATE_LOSE->{
                chbChoiceLose?.isChecked = true
            }
            SummaryFilterController.FilterSummaryStates.STATE_CANCEL->{
                chbChoiceCancel?.isChecked = true
            }
            else -> {}
        }
    }

    /**
     * Throws on every call, so this screen cannot supply a navigation parent.
     */
    override fun getNavigationParent(): NavController {
        throw RuntimeException("nav parent")
    }

    override fun onDestroyView() {
        // Notifies the presenter first, then drops the binding; view stays set for rebinding.
        presenter.onDestroyView()
        binding = null
    }

    override fun show() {
        // Re-syncs the radio buttons, because the stored filter may have changed since setup. If
        // activity is not null and not a NavigationDrawerActivity, the cast below throws.
        choiceElement()
        openCallback?.invoke()

        (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_back_menu)

        presenter.getSports()

        binding?.root?.visibility = View.VISIBLE
        IFilterFragment.isVisible = true
    }


    /**
     * Hides the panel and clears the shared flag. The menu icon is restored only when
     * isNeedChangeBackIcon is true, which is the default.
     */
    override fun onBackPressed() {
        closeCallback?.invoke()

        if (isNeedChangeBackIcon) {
            (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        }

        IFilterFragment.isVisible = false
        binding?.root?.visibility = View.GONE
    }

    // Visibility is shared across all filter screens
    override fun isVisible(): Boolean = IFilterFragment.isVisible

    /**
     * This screen has no loading indicator, and onItemsLoaded ignores any items it is given.
     */
    override fun getLoadingView(): ProgressBar? = null

    override fun onItemsLoaded(items: List<Any>?) {}
}
