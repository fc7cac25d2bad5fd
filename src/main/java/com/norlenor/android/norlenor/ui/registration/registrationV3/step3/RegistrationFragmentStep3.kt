/*
 * Shows registration step 3, where the user picks a way to be identified: an external signup page,
 * or document upload that leads to step 4. The fragment builds its own Dagger component and
 * presenter, attaches itself in onViewCreated and gets results through view callbacks. One of
 * these, identListUploadedSuccess, swaps a static layout for a list of identification methods.
 * Funnel analytics events are logged only when LoginController has not recorded them before, and a
 * leave dialog intercepts back navigation. The view binding lives from onCreateView to
 * onDestroyView, and every view accessor reads through it, so the accessors are null outside that
 * window.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.R.id as ViewIds
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.builders.dialogBuilders.LeaveAlertDialogBuilder
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.dataClasses.registration.IdentificationMethod
import com.norlenor.android.norlenor.databinding.FragmentRegistrationV3Step3Binding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.idenListAdapter.IdentMethodDelegate
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentPresenter
import com.norlenor.android.norlenor.ui.registration.registrationV3.step3.mvp.IRegistrationStep3FragmentView

class RegistrationFragmentStep3 : BaseFragment(), IRegistrationStep3FragmentView {

    /**
     * Each fragment instance builds a new component, so the singleton scope gives one presenter
     * per fragment, not one per app.
     */
    private var screenComponent: IRegistrationStep3Component = DaggerIRegistrationStep3Component.create()

    override var presenter: IRegistrationStep3FragmentPresenter = screenComponent.presenter

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the getters below
     * return null and calls made through them do nothing.
     */
    private var binding: FragmentRegistrationV3Step3Binding? = null
    private val identificationTypesLayout get() = binding?.identificationTypesLayout
    private val clGosUslContent get() = binding?.clGosUslContent
    private val clUploadDocs get() = binding?.clUploadDocs
    private val rvIdentMethod get() = binding?.rvIdentMethod

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationV3Step3Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(
            getString(R.string.nav_drawer_registration)
        )

        // Attached before the listeners are set; presenter cleanup happens in onDestroyView.
        presenter.attachView(this)

        // The event is logged only when the stored value for its key is not 1, and it is recorded
        // straight after logging.
        if (LoginController.getFirebaseEvent("reg_Funnel4step_identificationRequired") != 1) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    "event" to "autoEvent",
                    "eventCategory" to "registrationFunnel",
                    "eventAction" to "4step",
                    "eventLabel" to "identificationRequired"
                ),
                "reg_Funnel4step_identificationRequired"
            )
            LoginController.saveFirebaseEvent("reg_Funnel4step_identificationRequired")
        }

        // Logs the step 5 funnel event under the same guard on its own key, then opens an external
        // signup page through the openUrl extension.
        clGosUslContent?.setOnClickListener {
            if (LoginController.getFirebaseEvent("reg_Funnel5step_identificationGosuslugi") != 1) {
                AnalyticsEventsManager.logAnalyticsEvent(
                    hashMapOf(
                        "event" to "autoEvent",
                        "eventCategory" to "registrationFunnel",
                        "eventAction" to "5step",
                        "eventLabel" to "identificationGosuslugi"
                    ),
                    "reg_Funnel5step_identificationGosuslugi"
                )
                LoginController.saveFirebaseEvent("reg_Funnel5step_identificationGosuslugi")
            }
            "https://1cupis.ru/signup".openUrl(it.context)
        }

        clUploadDocs?.setOnClickListener {
            // Document upload goes straight to the step 4 destination.
            getNavigationParent().navigate(ViewIds.REGISTRATION_V3_SCREEN_STEP_4)
        }
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Returns true when the dialog is shown and false when there is no context or the root view is
     * not a ViewGroup.
     */
    override fun onBackNavigation(): Boolean? {
        var needInterceptBack = false
        context?.let { ctx ->
            (view as? ViewGroup)?.let { parentViewGroup ->
                LeaveAlertDialogBuilder(ctx, parentViewGroup)
                    .setTitleText(getString(R.string.registration_v3_step3_back_navigation_title))
                    .setDescriptionText(getString(R.string.registration_v3_step3_back_navigation_content))
                    .setCancelButtonText(getString(R.string.registration_v3_step3_back_navigation_cancel))
                    .setAcceptButtonText(getString(R.string.registration_v3_step3_back_navigation_ok))
                    .setOnCancelClickListener {
                        // The cancel button is the only dialog action set here, and it asks the
                        // presenter to open the populars page.
                        presenter.openPopularsPage()
                    }.build().show()
                needInterceptBack = true
            }
        }
        return needInterceptBack
    }

    /**
     * This screen has no progress bar to report.
     */
    override fun getLoadingView(): ProgressBar? = null
    /**
     * The three general error callbacks all show the same failure toast, and a null message
     * becomes an empty string.
     */
    override fun error(message: String?) {
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun secureError(message: String?) {
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun subNewsError(message: String?) {
        NotificationToast.showFailedToast(message.orEmpty())
    }

    override fun firstNameError(message: String?) {
    }

    override fun surnameError(message: String?) {
    }

    override fun emailError(message: String?) {
    }

    override fun showLoadingDialog(message: String?) {
    }

    override fun dismissLoadingDialog() {
    }

    /**
     * Stores the list in the companion so it outlives this fragment instance, then shows the list
     * in place of the static layout; a null list still switches the views but adds no rows.
     */
    override fun identListUploadedSuccess(methods: List<IdentificationMethod>?) {
        listIdentMethods = methods
        identificationTypesLayout?.visibility = View.GONE
        rvIdentMethod?.visibility = View.VISIBLE

        // A fresh adapter with the single IdentMethodDelegate is built on every call, which
        // replaces any earlier list contents.
        val adapter = DelegationAdapter<Any>()
        rvIdentMethod?.adapter = adapter
        rvIdentMethod?.layoutManager = LinearLayoutManager(context)
        adapter.manager.apply {
            addDelegate(IdentMethodDelegate())
        }

        Log.e("getIdentList fragment", "methods : ${methods?.size}")
        methods?.let { list ->
            adapter.addAll(list)
        }
    }

    /**
     * Reverses the visibility set on the success path, so the static identification layout shows
     * instead of the list.
     */
    override fun identListUploadedFailed() {
        identificationTypesLayout?.visibility = View.VISIBLE
        rvIdentMethod?.visibility = View.GONE
    }

    private fun showKeyBoard(editText: EditText) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(
                editText,
                InputMethodManager.SHOW_IMPLICIT
            )
    }

    companion object {

        /**
         * State for the whole process, written by identListUploadedSuccess and not cleared when
         * the view is destroyed.
         */
        var listIdentMethods: List<IdentificationMethod>? = null

        fun newInstance(): RegistrationFragmentStep3 {
            return RegistrationFragmentStep3()
        }
    }

    /**
     * Presenter cleanup runs before the binding is released and before the superclass teardown.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
