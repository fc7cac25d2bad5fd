/*
 * Shows a sort-choice panel as an overlay that stays hidden until show() is called. onCreateView
 * must run first so that binding and view exist; onViewCreated then stores the host activity and
 * callbacks and wires the click listeners. The radio buttons are filled from
 * ResultFilterController.curResultSortObject, and the show button writes the chosen sort back to
 * it. Opening and closing swap the drawer toggle icon and set the visibility flag on
 * IFilterFragment's companion.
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
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FilterCardBinding
import com.norlenor.android.norlenor.databinding.FragmentFilterResultsBinding
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.ResultFilterController
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class FilterResultFragment: IFilterFragment {

    val isNeedBackNavigationIcon = true
    private var activity: FragmentActivity? = null
    /**
     * show() invokes openCallback and onBackPressed() invokes closeCallback; both are set in
     * onViewCreated and cleared in onDestroyView.
     */
    private var openCallback: (()->Unit)? = null
    private var closeCallback: (()->Unit)? = null
    var binding: FragmentFilterResultsBinding?  = null
    override var view: View? = null
    /**
     * Built from the Dagger component once, when this object is constructed.
     */
    override var presenter: IFilterFragmentPresenter = DaggerIFilterScreenComponent.builder().build().getPresenter()
    override var isNeedChangeBackIcon = true
    /**
     * These getters read through binding on each access, so they are null before onCreateView and
     * after onDestroyView; every use goes through a safe call.
     */
    private val filterCardBinding get() = binding?.includeFilterCard
    private val btnShow get()= filterCardBinding?.btnShow
    private val btnCancel get()= filterCardBinding?.btnCancel
    private val chbChoice1 get()= binding?.chbChoice1
    private val chbChoice2 get()= binding?.chbChoice2
    private val chbChoiceAllTime get()= binding?.chbChoiceAllTime
    private val appCompatTextView2 get()= binding?.appCompatTextView2
    private val appCompatTextView4 get()= binding?.appCompatTextView4
    private val appCompatTextView5 get()= binding?.appCompatTextView5



    override fun getLoadingView(): ProgressBar? {
        return null
    }

    override fun getNavigationParent(): NavController {
        throw RuntimeException("navigation parent")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // Passing false means the root is not attached here, so the caller must add the returned
        // view.
        binding = FragmentFilterResultsBinding.inflate(inflater, container, false)
        view = binding?.root
        return view
    }

    override fun onViewCreated(
        savedInstanceState: Bundle?,
        activity: FragmentActivity?,
        openCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    ) {
        // Starts hidden: the shared flag and the view are both reset, so the panel appears only
        // after show().
        IFilterFragment.isVisible = false
        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback
        view?.visibility = View.GONE
        // Pre-selects the radio that matches the stored sort; a null sort checks nothing.
        checkRadio(ResultFilterController.curResultSortObject)
        // Tapping a label checks its radio: text 2 goes with all-time, text 4 with choice 1 and
        // text 5 with choice 2.
        appCompatTextView2?.let {
            it.setOnClickListener {
                chbChoiceAllTime?.let {it.isChecked = true}
            }
        }
        appCompatTextView4?.let {
            it.setOnClickListener {
                chbChoice1?.let {it.isChecked = true}
            }
        }
        appCompatTextView5?.let {
            it.setOnClickListener {
                chbChoice2?.let {it.isChecked = true}
            }
        }
        btnShow?.let {
            it.setOnClickListener {
                // Choice 1 maps to SORT_ALPHABET and choice 2 to SORT_START_TIME; anything else,
                // including nothing checked, maps to SORT_POPULAR. The panel then closes through
                // onBackPressed.
                if (chbChoice1?.isChecked == true) {
                    ResultFilterController.curResultSortObject = LineFilterController.LineSortStates.SORT_ALPHABET
                } else if (chbChoice2?.isChecked == true) {
                    ResultFilterController.curResultSortObject = LineFilterController.LineSortStates.SORT_START_TIME
                } else {
                    ResultFilterController.curResultSortObject = LineFilterController.LineSortStates.SORT_POPULAR
                }
                onBackPressed()
            }
        }
        btnCancel?.let {
            it.setOnClickListener {
                // Cancel closes without storing a sort; the next show() checks the radio for the
                // stored value again.
                onBackPressed()
            }
        }
    }

    override fun onItemsLoaded(items: List<Any>?) {

    }

    override fun onDestroyView(){
        // Drops the binding, the callbacks and the activity reference, so later calls to show() or
        // onBackPressed() only touch view.
        binding = null
        closeCallback = null
        openCallback = null
        activity = null
    }

    override fun onBackPressed() {
        // Notifies the owner, restores the menu icon when isNeedChangeBackIcon is set, then hides
        // the view and clears the shared flag.
        closeCallback?.invoke()
        if (this@FilterResultFragment.isNeedChangeBackIcon) {
            (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        }
        view?.visibility = View.GONE
        IFilterFragment.isVisible = false

    }

    override fun show() {
        openCallback?.invoke()
        (activity as NavigationDrawerActivity?)?.toggle?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
        // The nullable cast passes a null activity through, so with no activity the icon change is
        // skipped.
        view?.visibility = View.VISIBLE
        checkRadio(ResultFilterController.curResultSortObject)
        IFilterFragment.isVisible = true
    }

    /**
     * Checks only the radio for the given sort; null leaves every radio as it is.
     */
    private fun checkRadio(currentCheck: LineFilterController.LineSortStates?){
        when(currentCheck){
            LineFilterController.LineSortStates.SORT_ALPHABET->{
                chbChoice1?.let {it.isChecked = true}
            }
            LineFilterController.LineSortStates.SORT_START_TIME->{
                chbChoice2?.let {it.isChecked = true}
            }
            LineFilterController.LineSortStates.SORT_POPULAR->{
                chbChoiceAllTime?.let {it.isChecked = true}
            }
            else -> {}
        }
    }



    /**
     * Returns the flag shared through IFilterFragment, not this view's visibility.
     */
    override fun isVisible(): Boolean {
        return IFilterFragment.isVisible
    }
}
