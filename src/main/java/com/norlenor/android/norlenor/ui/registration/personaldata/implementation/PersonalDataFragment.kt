/*
 * Shows the user's account data as a list of rows in a RecyclerView, with a circular progress view
 * covering the content while loading. Dependencies are injected in onAttach from the application's
 * component provider. onViewCreated attaches the presenter and shows the loader, and every onStart
 * asks the presenter for the form. The IPersonalDataView methods then refill the list, swap loader
 * and content, or show network and copy messages. The binding exists only while the view does, so
 * every view access goes through null-safe getters.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.implementation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentPersonalDataBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.profile.StrokeAdapter
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataPresenter
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataView
import com.norlenor.android.norlenor.ui.registration.personaldata.base.PersonalDataComponentComponentProvider
import com.pelrora.new_ui_core_base_res_ru.R as CoreR
import javax.inject.Inject
import redesign.listItems.IStrokeData

class PersonalDataFragment : BaseFragment(), IPersonalDataView {

    /**
     * Set in onCreateView and cleared in onDestroyView; the getters below return null outside that
     * window, so late calls do nothing.
     */
    private var binding: FragmentPersonalDataBinding? = null

    @Inject
    override lateinit var presenter: IPersonalDataPresenter

    @Inject
    lateinit var eventsTracker: IRegistrationStep4EventsTracker

    private val rvPersonalDataList
        get() = binding?.rvPersonalDataList
    private val spbPersonalData
        get() = binding?.spbPersonalData
    private val llMainContent
        get() = binding?.llMainContent

    private val adapter = StrokeAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as? PersonalDataComponentComponentProvider)
            ?.providePersonalDataComponent()
            ?.inject(fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentPersonalDataBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val supportActionBar = (activity as AppCompatActivity?)?.supportActionBar
        supportActionBar?.title = getTranslatableText(R.string.common_account_info)

        presenter.attachView(view = this)
        eventsTracker.recordOpenPage()

        initAdapter()
        spbPersonalData?.circleColor = ContextCompat.getColor(requireContext(), CoreR.color.blue_600)
        // The content stays hidden behind the spinner until dismissLoadingDialog is called.
        showLoadingDialog()
    }

    /**
     * Loading is shown by toggling spbPersonalData and llMainContent rather than through a
     * ProgressBar.
     */
    override fun getLoadingView(): ProgressBar? = null

    override fun updateDataItems(itemsList: List<IStrokeData>) {
        // Submitting an empty list first drops the previous rows, so itemsList replaces them
        // instead of updating them in place.
        adapter.submitList(mutableListOf())
        adapter.submitList(itemsList)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the screen reloads the form.
        presenter.getForm()
    }

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared, so its callbacks stop before
        // the view getters start returning null.
        presenter.onDestroyView()
        binding = null

        super.onDestroyView()
    }

    override fun getNavigationParent() = findNavController()

    override fun showLoadingDialog(message: String?) {
        llMainContent?.visibility = View.GONE
        spbPersonalData?.startAnimation()
        spbPersonalData?.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        spbPersonalData?.visibility = View.GONE
        llMainContent?.visibility = View.VISIBLE
    }

    override fun networkError() {
        with(activity as NavigationDrawerActivity?) {
            this?.showNetworkError()
            // The reload action repeats the same getForm request that onStart makes.
            this?.setReloadNetworkErrorListener {
                this@PersonalDataFragment.presenter.getForm()
            }
        }
    }

    /**
     * Nothing is shown if the activity is not a NavigationDrawerActivity or its binding is null.
     */
    override fun showSuccessCopyDialog() {
        (activity as? NavigationDrawerActivity)
            ?.binding
            ?.root
            ?.rootView
            ?.let {
                BetSnackbarTop.show(
                    decorView = it,
                    message = it.context.getTranslatableText(R.string.fragment_personal_data_copy_success),
                    isError = false,
                )
            }
    }

    private fun initAdapter() = with(receiver = rvPersonalDataList) {
        this?.layoutManager = LinearLayoutManager(requireContext())
        this?.adapter = this@PersonalDataFragment.adapter
        // With no item animator, the clear-and-refill in updateDataItems swaps rows without
        // animation.
        this?.itemAnimator = null
    }
}
