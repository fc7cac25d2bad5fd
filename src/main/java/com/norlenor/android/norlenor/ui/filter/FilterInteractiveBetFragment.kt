/*
 * Shows a filter panel where the user picks one of four interactive-bet states with radio buttons,
 * and stores that choice in the shared InteractiveBetFilterController. The view is inflated first,
 * then onViewCreated wires the click handlers and checks the radio that matches the stored state.
 * show() opens the panel and onBackPressed closes it. The static IFilterFragment.isVisible flag
 * tracks whether the panel is open. Once onDestroyView nulls the binding, every view getter
 * returns null and the handlers do nothing.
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
import com.norlenor.android.norlenor.databinding.FragmentInteractiveBetFilterBinding
import com.norlenor.android.norlenor.singletones.InteractiveBetFilterController
import com.norlenor.android.norlenor.singletones.InteractiveBetFilterController.FilterInteractiveStates
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FilterInteractiveBetFragment : IFilterFragment {

    /**
     * When true, closing the panel puts the toolbar toggle back to the main-menu drawable; show()
     * sets the back drawable whatever this value is.
     */
    override var isNeedChangeBackIcon = true

    override fun onItemsLoaded(items: List<Any>?) {}

    override fun getLoadingView(): ProgressBar? = null

    /**
     * Reads the shared static flag, not the Android view's visibility. Only show() sets it to
     * true.
     */
    override fun isVisible(): Boolean {
        return IFilterFragment.isVisible
    }

    private val screenComponent = DaggerIFilterScreenComponent.builder().build()

    override var presenter: IFilterFragmentPresenter = screenComponent.getPresenter() as IFilterFragmentPresenter

    /**
     * Null before onCreateView and after onDestroyView. Every getter below goes through it with
     * safe calls, so calls made outside that window do nothing.
     */
    var binding: FragmentInteractiveBetFilterBinding? = null

    private fun getFilterCardBinding(): FilterCardBinding? {
        return binding?.includeFilterCard
    }

    private fun getBtnShow(): Button? {
        return getFilterCardBinding()?.btnShow
    }

    override var view: View? = null

    private var activity: FragmentActivity? = null

    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null

    /**
     * The layout is inflated with attachToParent false, so container only supplies layout params.
     * The root is stored in view and returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?)
            : View? {
        val binding = FragmentInteractiveBetFilterBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        view = binding.root
        return view
    }

    /**
     * Needs onCreateView to have run first; otherwise binding is null and no listener or radio
     * state gets set.
     */
    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    ) {
        presenter.attachView(this)

        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback

        // The panel starts hidden and the flag false until show() is called.
        getFragmentFilterResultsLayout()?.visibility = View.GONE
        IFilterFragment.isVisible = false

        // Maps the stored state to its radio: STATE_PENDING checks chbChoiceWin and STATE_END
        // checks chbChoiceLose.
        when (InteractiveBetFilterController.curFilterObject){
            FilterInteractiveStates.STATE_ALL -> getChbChoiceAll()?.isChecked = true
            FilterInteractiveStates.STATE_PENDING -> getChbChoiceWin()?.isChecked = true
            FilterInteractiveStates.STATE_END -> getChbChoiceLose()?.isChecked = true
            FilterInteractiveStates.STATE_CANCEL -> getChbChoiceCancel()?.isChecked = true
        }

        // Tapping a label checks its radio: text view 2 goes to All, 4 to Win, 5 to Lose and 6 to
        // Cancel.
        getAppCompatTextView2()?.setOnClickListener {
            getChbChoiceAll()?.isChecked = true
        }

        getAppCompatTextView4()?.setOnClickListener {
            getChbChoiceWin()?.isChecked = true
        }

        getAppCompatTextView5()?.setOnClickListener {
            getChbChoiceLose()?.isChecked = true
        }

        getAppCompatTextView6()?.setOnClickListener {
            getChbChoiceCancel()?.isChecked = true
        }


        // The checks run in order Win, Lose, Cancel. If none of these is checked, the state falls
        // back to STATE_ALL.
        getBtnShow()?.setOnClickListener {
            when{
                getChbChoiceWin()?.isChecked == true -> InteractiveBetFilterController.curFilterObject = FilterInteractiveStates.STATE_PENDING
                getChbChoiceLose()?.isChecked == true -> InteractiveBetFilterController.curFilterObject = FilterInteractiveStates.STATE_END
                getChbChoiceCancel()?.isChecked == true -> InteractiveBetFilterController.curFilterObject = FilterInteractiveStates.STATE_CANCEL
                else -> InteractiveBetFilterController.curFilterObject = FilterInteractiveStates.STATE_ALL
            }
            activity?.onBackPressed()
        }
        // Cancel closes the panel without writing to the controller, so the earlier stored state
        // stays.
        getBtnCancel()?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun getFragmentFilterResultsLayout(): View? {
        return binding?.filterLayout
    }

    private fun getChbChoiceAll(): RadioButton? {
        return binding?.chbChoiceAll
    }

    private fun getChbChoiceWin(): RadioButton? {
        return binding?.chbChoiceWin
    }

    private fun getChbChoiceLose(): RadioButton? {
        return binding?.chbChoiceLose
    }

    private fun getChbChoiceCancel(): RadioButton? {
        return binding?.chbChoiceCancel
    }

    private fun getAppCompatTextView2(): AppCompatTextView? {
        return binding?.appCompatTextView2
    }

    private fun getAppCompatTextView4(): AppCompatTextView? {
        return binding?.appCompatTextView4
    }

    private fun getAppCompatTextView5(): AppCompatTextView? {
        return binding?.appCompatTextView5
    }

    private fun getAppCompatTextView6(): AppCompatTextView? {
        return binding?.appCompatTextView6
    }

    private fun getBtnCancel(): TextView? {
        return getFilterCardBinding()?.btnCancel
    }

    /**
     * Always throws, so nothing may ask this panel for a navigation parent.
     */
    override fun getNavigationParent(): NavController {
        throw RuntimeException("navigation parent")
    }

    /**
     * The presenter is cleaned up before the binding is dropped, while the views still exist.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
    }

    /**
     * closeCallback runs first, and only after it does the panel reset the icon, clear the flag
     * and hide the layout.
     */
    override fun onBackPressed() {
        closeCallback?.invoke()
        if(isNeedChangeBackIcon) {
            val activity = activity as NavigationDrawerActivity?
            activity?.getToggle()?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        }
        IFilterFragment.isVisible = false
        getFragmentFilterResultsLayout()?.visibility = View.GONE
    }

    /**
     * Does the reverse of onBackPressed: runs openCallback, sets the back icon, asks the presenter
     * for sports, then shows the panel and sets the flag.
     */
    override fun show() {
        openCallback?.invoke()
        val activity = activity as NavigationDrawerActivity?
        activity?.getToggle()?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
        presenter.getSports()
        getFragmentFilterResultsLayout()?.visibility = View.VISIBLE
        IFilterFragment.isVisible = true
        // Re-checks the stored state on every open. A radio tapped and then cancelled last time
        // therefore does not show up as the current choice.
        when (InteractiveBetFilterController.curFilterObject){
            FilterInteractiveStates.STATE_ALL -> getChbChoiceAll()?.isChecked = true
            FilterInteractiveStates.STATE_PENDING -> getChbChoiceWin()?.isChecked = true
            FilterInteractiveStates.STATE_END -> getChbChoiceLose()?.isChecked = true
            FilterInteractiveStates.STATE_CANCEL -> getChbChoiceCancel()?.isChecked = true
        }

    }

    companion object {
        /**
         * Plain factory with no arguments or bundle.
         */
        fun newInstance(): FilterInteractiveBetFragment {
            return FilterInteractiveBetFragment()
        }

    }

}
