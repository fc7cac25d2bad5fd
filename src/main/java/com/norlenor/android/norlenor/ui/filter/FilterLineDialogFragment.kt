/*
 * Shows a sort-choice panel over the current screen and stores the chosen sort order in
 * LineFilterController. The class implements IFilterFragment itself instead of extending an
 * Android Fragment, so its host has to call onCreateView, then onViewCreated, then show and
 * onBackPressed to open and close it, and finally onDestroyView. Showing and hiding only switch
 * the layout's visibility, update the toolbar icon, run the host's open or close callback and set
 * the IFilterFragment.isVisible flag. Each instance reads and writes either the line or the live
 * sort field, chosen by filterType.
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
import com.norlenor.android.norlenor.databinding.FragmentLineFilterBinding
import com.norlenor.android.norlenor.singletones.LineFilterController
import com.norlenor.android.norlenor.singletones.LineFilterController.LineSortStates.SORT_ALPHABET
import com.norlenor.android.norlenor.singletones.LineFilterController.LineSortStates.SORT_POPULAR
import com.norlenor.android.norlenor.singletones.LineFilterController.LineSortStates.SORT_START_TIME
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment
import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

/**
 * With SORT_LINE the panel works on curLineSortObject, and with any other FilterSportType value it
 * works on curLiveSortObject.
 */
class FilterLineDialogFragment(
    private val filterType: FilterSportType = FilterSportType.SORT_LINE
) : IFilterFragment {

    /**
     * The binding is non-null only between onCreateView and onDestroyView. Every view getter below
     * goes through it, so outside that window they return null and the safe calls do nothing.
     */
    var binding: FragmentLineFilterBinding? = null

    var arguments: Bundle? = null
    override var view: View? = null
    private var activity: FragmentActivity? = null

    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null

    override var isNeedChangeBackIcon: Boolean = true

    override var presenter: IFilterFragmentPresenter

    private val filterCardBinding: FilterCardBinding?
        get() = binding?.includeFilterCard

    private val btnShow: Button?
        get() = filterCardBinding?.btnShow

    private val btnCancel: TextView?
        get() = filterCardBinding?.btnCancel

    private val chbChoice1: RadioButton?
        get() = binding?.chbChoice1

    private val chbChoice2: RadioButton?
        get() = binding?.chbChoice2

    private val chbChoiceAllTime: RadioButton?
        get() = binding?.chbChoiceAllTime

    private val appCompatTextView2: AppCompatTextView?
        get() = binding?.appCompatTextView2

    private val appCompatTextView4: AppCompatTextView?
        get() = binding?.appCompatTextView4

    private val appCompatTextView5: AppCompatTextView?
        get() = binding?.appCompatTextView5

    private val fragmentFilterResultsLayout: View?
        get() = binding?.filterLayout

    override fun getLoadingView(): ProgressBar? = null

    private var screenComponent: IFilterScreenComponent = DaggerIFilterScreenComponent.builder().build()

    init {
        // The presenter comes from a new Dagger component built for each instance and is cast to
        // IFilterFragmentPresenter.
        presenter = screenComponent.getPresenter() as IFilterFragmentPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentLineFilterBinding.inflate(inflater, container, false)
        this.view = binding?.root
        return this.view
    }

    override fun onViewCreated(savedInstanceState: Bundle?, activity: FragmentActivity?, openCallback: (() -> Unit)?, closeCallback: (() -> Unit)? ) {
        // IFilterFragment.isVisible is read through the interface, not the instance, so the panel
        // starts out reported as hidden, matching the GONE layout set below.
        IFilterFragment.isVisible = false

        this.activity = activity
        this.openCallback = openCallback
        this.closeCallback = closeCallback

        // swallow clicks so they don't reach the views underneath
        fragmentFilterResultsLayout?.setOnClickListener {  }
        fragmentFilterResultsLayout?.setVisibility(View.GONE);

        // Checks the radio button that matches the sort state already stored, so the panel opens
        // on the current choice.
        choiceCurrentCheckBox()

        // Each label checks the radio button next to it: appCompatTextView2 checks
        // chbChoiceAllTime, appCompatTextView4 checks chbChoice1 and appCompatTextView5 checks
        // chbChoice2.
        appCompatTextView2?.setOnClickListener {
            chbChoiceAllTime?.isChecked = true
        }
        appCompatTextView4?.setOnClickListener {
            chbChoice1?.isChecked = true
        }
        appCompatTextView5?.setOnClickListener {
            chbChoice2?.isChecked = true
        }

        btnShow?.setOnClickListener {
            // chbChoice1 maps to SORT_ALPHABET and chbChoice2 to SORT_START_TIME. Any other case
            // gives SORT_POPULAR, including when no button is checked.
            val curFilterObj = if(chbChoice1?.isChecked == true){
                SORT_ALPHABET
            }else{
                if(chbChoice2?.isChecked == true){
                    SORT_START_TIME
                }else{
                    SORT_POPULAR
                }
            }
            if(filterType == FilterSportType.SORT_LINE){
                LineFilterController.curLineSortObject = curFilterObj
            }else{
                LineFilterController.curLiveSortObject = curFilterObj
            }
            // The panel is closed through the activity's back handling instead of by hiding it
            // here.
            activity?.onBackPressed()
        }
        btnCancel?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun choiceCurrentCheckBox(){
        when(getFilterObj()){
            SORT_ALPHABET -> chbChoice1?.isChecked = true
            SORT_START_TIME -> chbChoice2?.isChecked = true
            // Any other sort state leaves every radio button as it was.
            SORT_POPULAR -> chbChoiceAllTime?.isChecked = true
            else -> {}
        }
    }

    private fun getFilterObj():LineFilterController.LineSortStates = if(filterType == FilterSportType.SORT_LINE) LineFilterController.curLineSortObject else LineFilterController.curLiveSortObject

    /**
     * Drops the view, activity and callback references so the panel holds nothing after the host's
     * view is gone. onViewCreated must run again before the panel can be used.
     */
    override fun onDestroyView() {
        binding = null
        view = null

        activity = null
        closeCallback = null
        openCallback = null

        arguments = null
    }

    override fun getNavigationParent(): NavController {
        throw RuntimeException("nav parent")
    }

    override fun onBackPressed() {
        closeCallback?.invoke()
        // The menu icon is restored only when isNeedChangeBackIcon is true.
        if(isNeedChangeBackIcon) (activity as NavigationDrawerActivity?)?.getToggle()?.setHomeAsUpIndicator(R.drawable.ic_main_menu)
        IFilterFragment.isVisible = false

        fragmentFilterResultsLayout?.setVisibility(View.GONE);
    }

    override fun show(){
        openCallback?.invoke()
        (activity as NavigationDrawerActivity?)?.getToggle()?.setHomeAsUpIndicator(R.drawable.ic_back_menu)
        presenter.getSports()

        IFilterFragment.isVisible = true
        fragmentFilterResultsLayout?.setVisibility(View.VISIBLE);
        // The radio buttons are synced again because the stored sort state may have changed since
        // onViewCreated, for example through the other filterType.
        choiceCurrentCheckBox()
    }

    /**
     * Reports the shared flag, not the visibility of this instance's own layout.
     */
    override fun isVisible(): Boolean = IFilterFragment.isVisible

    override fun onItemsLoaded(items: List<Any>?) {

    }
}
