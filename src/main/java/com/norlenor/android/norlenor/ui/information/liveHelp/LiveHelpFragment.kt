/*
 * Drives the entry form of the live-help flow: it gets a presenter from a Dagger component,
 * attaches itself as the presenter's view and asks for operator availability. The presenter
 * answers through operatorsOnline or operatorsOffline, which swap the form layout and the button's
 * click listener. In the online form the user enters only a name and goes on to the messages
 * screen, and a stored live-help session can be resumed from there. In the offline form the name,
 * email and message are sent as mail through the presenter, and the result comes back as a toast.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.databinding.FragmentLiveHelpBinding
import com.norlenor.android.norlenor.extention.dialog.AppAlertDialogFactoryBuilder
import com.norlenor.android.norlenor.extention.dialog.AppAlertDialogType
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.DaggerILiveHelpComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpView
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModule
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class LiveHelpFragment: BaseFragment(), ILiveHelpView {

    /**
     * Property initializers run before onCreate, so this is still false when the component below
     * is built; onCreate rebuilds the component when the arguments ask for true.
     */
    private var isSpecificSupportUrl = false

    override var presenter: ILiveHelpPresenter

    private var screenComponent: ILiveHelpComponent =
        DaggerILiveHelpComponent.builder()
            .liveHelpModule(LiveHelpModule(isSpecificSupportUrl))
            .build()

    /**
     * Runs after the initializers above it, so screenComponent already exists here; this presenter
     * is replaced in onCreate when the specific-URL flag is set.
     */
    init {
        presenter = screenComponent.getPresenter()
    }

    companion object {
        /**
         * When LoginController already holds live-help data with a login, this skips the form and
         * opens the messages fragment for that login. Otherwise it returns a fragment with no
         * arguments, so isSpecificSupportUrl stays false.
         */
        fun newInstance(): Fragment {
            if(LoginController.liveHelpData != null && LoginController.liveHelpData?.login != null) {
                return LiveHelpMessagesFragment.newInstance(LoginController.liveHelpData!!.login!!)
            }

            return LiveHelpFragment()
        }

        /**
         * The key written here must match the one read in onCreate.
         */
        fun getDataBundle(isSpecificUrlSupport: Boolean = false): Bundle {
            return Bundle().apply {
                putBoolean("specific_url_support", isSpecificUrlSupport)
            }
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    var binding: FragmentLiveHelpBinding? = null

    /**
     * Every view getter reads through binding, so each returns null before onCreateView and after
     * onDestroyView; callers chain with ?. for that reason.
     */
    val textInputLayout: TextInputLayout? get() = binding?.textInputLayout
    val etName: TextInputEditText? get() = binding?.etName
    val textInputLayout2: TextInputLayout? get() = binding?.textInputLayout2
    val etEmail: TextInputEditText? get() = binding?.etEmail
    val imageView: ImageView? get() = binding?.imageView
    val textInputLayout3: TextInputLayout? get() = binding?.textInputLayout3
    val etMail: TextInputEditText? get() = binding?.etMail
    val imageView2: AppCompatImageView? get() = binding?.imageView2
    val ivRemoveText: AppCompatImageView? get() = binding?.ivRemoveText
    val indicatorViewLogin: View? get() = binding?.indicatorViewLogin
    val indicatorViewPassword: View? get() = binding?.indicatorViewPassword
    val ivPasswordError: AppCompatImageView? get() = binding?.ivPasswordError
    val ivErrorLogin: AppCompatImageView? get() = binding?.ivErrorLogin
    val tvTitle: AppCompatTextView? get() = binding?.tvTitle
    val btnNext: AppCompatTextView? get() = binding?.btnNext
    val progressBarLayout: FrameLayout? get() = binding?.progressBarLayout

    /**
     * Loading is shown with progressBarLayout in showLoadingDialog rather than through a
     * ProgressBar.
     */
    override fun getLoadingView(): ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments count as false.
        isSpecificSupportUrl = arguments?.getBoolean("specific_url_support", false) ?: false

        // The component is rebuilt only for true, because the one built at construction already
        // carries false. This happens before onViewCreated, so only the final presenter gets a
        // view attached.
        if(isSpecificSupportUrl) {
            screenComponent =
                DaggerILiveHelpComponent.builder()
                    .liveHelpModule(LiveHelpModule(isSpecificSupportUrl))
                    .build()
            presenter = screenComponent.getPresenter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLiveHelpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.nav_drawer_live_help)
        // The view is attached before getOperators so the presenter has a view to report
        // availability to.
        presenter.attachView(this)
        presenter.getOperators()

        // This listener is only the initial one; operatorsOnline and operatorsOffline each replace
        // it once availability is known.
        btnNext?.setOnClickListener {
            presenter.getMail(etMail?.text.toString(), etEmail?.text.toString(), etName?.text.toString(), LoginController.uid.toString())
        }

        // On Done, the form submits only when the email and message layouts are both hidden (the
        // online form). In the offline form the action is still consumed but does nothing, and
        // other actions return false for default handling.
        etName?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if(textInputLayout2?.visibility == View.GONE && textInputLayout3?.visibility == View.GONE) {
                    KeyboardUtils.hideKeyboard(v)
                    btnNext?.performClick()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun operatorsOnline() {
        tvTitle?.text = getString(R.string.live_help_support_title)
        btnNext?.text = getString(R.string.live_help_write)

        textInputLayout2?.visibility = View.GONE
        textInputLayout3?.visibility = View.GONE
        imageView2?.visibility = View.GONE

        btnNext?.setOnClickListener {
            // getString needs an attached context, hence the null check before each toast.
            if(etName?.text.isNullOrEmpty()) {
                if(context != null) {
                    NotificationToast.showToast(getString(R.string.live_help_empty_login))
                }
            } else {
                // Runs when a session is stored and its login differs from the typed name;
                // TextUtils.equals also treats two nulls as equal. Example: stored "anna", typed
                // "bob" opens the dialog, while stored "anna", typed "anna" skips to the direct
                // navigation below.
                if(LoginController.liveHelpData != null && !TextUtils.equals(LoginController.liveHelpData?.login, etName?.text?.toString())) {
                    // The dialog needs the drawer activity from its reference; when that is gone,
                    // control falls through to the error toast.
                    NavigationDrawerActivity.activity?.get()?.let {
                        AppAlertDialogFactoryBuilder().setParentView(view as ViewGroup)
                            .setContext(NavigationDrawerActivity.activity?.get()!!)
                            .setType(AppAlertDialogType.LIVE_HELP_IS_OPEN)
                            .setOnNextAction{
                                // Next resumes the stored session, using the typed name only if
                                // the stored login is null.
                                NavigationScreens.LIVE_HELP_MESSAGES_SCREEN.data = (
                                    LoginController.liveHelpData?.login ?: etName?.text.toString())
                                getNavigationParent().navigate(R.id.LIVE_HELP_MESSAGES_SCREEN,
                                    LiveHelpMessagesFragment.getDataBundle(
                                    NavigationScreens.LIVE_HELP_MESSAGES_SCREEN.data as String, isSpecificSupportUrl))
                                it.dismiss()
                            }
                            .setOnCancelAction{
                                // Cancel discards the stored session and starts a new one under
                                // the typed name.
                                LoginController.liveHelpData = null
                                NavigationScreens.LIVE_HELP_MESSAGES_SCREEN.data = etName?.text.toString()
                                getNavigationParent().navigate(R.id.LIVE_HELP_MESSAGES_SCREEN,
                                    LiveHelpMessagesFragment.getDataBundle(
                                    NavigationScreens.LIVE_HELP_MESSAGES_SCREEN.data as String, isSpecificSupportUrl))
                                it.dismiss()
                            }
                            .build()
                            .buildDialog()
                            .show()
                        // Returning here keeps the direct navigation below from also running while
                        // the dialog is open.
                        return@setOnClickListener
                    }
                    if(context == null) {
                        return@setOnClickListener
                    }
                    NotificationToast.showToast(getString(R.string.live_help_error))
                    return@setOnClickListener
                }

                // Reached when no session is stored or the stored login matches the typed name;
                // the name is kept on the screen enum and also passed in the bundle.
                NavigationScreens.LIVE_HELP_MESSAGES_SCREEN.data = etName?.text?.toString()
                // This path passes isSpecificSupportUrl on to the messages screen, as the
                // dialog paths above do.
                getNavigationParent().navigate(R.id.LIVE_HELP_MESSAGES_SCREEN,
                    LiveHelpMessagesFragment.getDataBundle(
                    NavigationScreens.LIVE_HELP_MESSAGES_SCREEN.data as String, isSpecificSupportUrl))
            }
        }

        // Focus and the keyboard go to the name field, the only input left visible in the online
        // form.
        etName?.requestFocus()
        KeyboardUtils.showKeyboard(etName)
    }

    /**
     * Reverses the online layout, showing the email and message fields again, and puts back the
     * mail-sending listener in place of the navigation listener.
     */
    override fun operatorsOffline() {
        tvTitle?.text = getString(R.string.live_help_offline_support_title)
        btnNext?.text = getString(R.string.live_help_send)

        textInputLayout2?.visibility = View.VISIBLE
        textInputLayout3?.visibility = View.VISIBLE
        imageView2?.visibility = View.VISIBLE

        btnNext?.setOnClickListener {
            presenter.getMail(etMail?.text.toString(), etEmail?.text.toString(), etName?.text.toString(), LoginController.uid.toString())
        }
    }

    /**
     * The presenter can report back after the fragment has detached, and getString would then
     * throw, so the toast is skipped without a context.
     */
    override fun offlineMailSendFailed() {
        if(context != null) {
            NotificationToast.showToast(getString(R.string.live_help_offline_operators_send_failed))
        }
    }

    override fun offlineMailSendSuccess() {
        if(context != null) {
            NotificationToast.showToast(getString(R.string.live_help_offline_operators_send_success))
        }
    }

    override fun operatorsLoadError() {
        if(context != null) {
            NotificationToast.showToast(getString(R.string.live_help_error))
        }
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    /**
     * The message argument is ignored; only the overlay layout is shown.
     */
    override fun showLoadingDialog(message: String?) {
        progressBarLayout?.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        progressBarLayout?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding makes all view getters return null from here on, so later presenter
        // callbacks touch no views.
        binding = null
        presenter.onDestroyView()
    }

}
