/*
 * Runs the change-password screen as the passive view of an MVP presenter, with three fields for
 * the current password, the new password and its confirmation. The presenter is injected in
 * onCreate through the hosting activity, the view binding exists only between onCreateView and
 * onDestroyView, and every view call goes through the nullable binding, so presenter calls that
 * arrive after the view is gone do nothing. initUi forwards field text to the presenter's validate
 * methods when a field changes or loses focus, and the presenter answers through the show and
 * clear error methods. initUi runs before attachView, so the form is reset before the presenter
 * can drive it.
 */
package com.norlenor.android.norlenor.ui.auth.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.databinding.FragmentAuthPasswordBinding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.auth.password.di.AuthPasswordComponentProvider
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordPresenter
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordView
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import javax.inject.Inject

class AuthPasswordFragment : BaseFragment(), IAuthPasswordView {

    /**
     * Set by injectDependencies; if the activity is not an AuthPasswordComponentProvider, nothing
     * is injected and the first use in onViewCreated throws UninitializedPropertyAccessException.
     */
    @Inject override lateinit var presenter: IAuthPasswordPresenter

    /**
     * Null outside the view lifecycle, which is why every access below uses safe calls.
     */
    private var ui: FragmentAuthPasswordBinding? = null

    companion object {
        /**
         * An empty bundle, since this screen reads no arguments.
         */
        fun buildParamsBundle(): Bundle = Bundle()

        fun buildNavigationParamsBundle(): BundleNavigationParams =
            BundleNavigationParams(buildParamsBundle())
    }

    override fun getNavigationParent(): NavController = findNavController()
    /**
     * The button itself acts as the loading view, matching showLoadingDialog, which animates the
     * button instead of opening a dialog.
     */
    override fun getLoadingView(): View? = ui?.changePasswordBtn

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityActionBarHeader(R.string.registration_verification_password_change)
        // Must run before onViewCreated, where the presenter is first used.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ui = FragmentAuthPasswordBinding.inflate(inflater, container, false)
        return ui?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before attachView so the cleared form and disabled button are in place before the
        // presenter pushes any state.
        initUi()
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaching comes before the binding is nulled, so the presenter stops addressing this
        // view before its widgets are released.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    /**
     * The message is ignored; disabling the button blocks repeat submits while the request is in
     * progress.
     */
    override fun showLoadingDialog(message: String?) {
        ui?.changePasswordBtn?.isEnabled = false
        ui?.changePasswordBtn?.startProgressAnimation()
    }

    override fun dismissLoadingDialog() {
        ui?.changePasswordBtn?.isEnabled = true
        ui?.changePasswordBtn?.stopProgressAnimation()
    }

    /**
     * The elvis to Unit lets these expression-bodied overrides return Unit when the binding is
     * null.
     */
    override fun showCurrentPasswordMandatoryError() =
        ui?.currentPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_required_field)
        ) ?: Unit

    override fun showCurrentPasswordError(msg: String) =
        ui?.currentPassword?.showError(msg) ?: Unit

    override fun clearCurrentPasswordError() =
        ui?.currentPassword?.hideError() ?: Unit

    override fun showNewPasswordEqOldError() =
        ui?.newPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_new_and_old_equals_error)
        ) ?: Unit

    override fun showNewPasswordEmptyError() =
        ui?.newPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_required_field)
        ) ?: Unit

    override fun showNewPasswordError(msg: String) =
        ui?.newPassword?.showError(msg) ?: Unit

    override fun showNewPasswordMinLengthError(allowedMin: Int) =
        ui?.newPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_info_text)
        ) ?: Unit

    override fun showNewPasswordMaxLengthError(allowedMax: Int) =
        ui?.newPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_info_text)
        ) ?: Unit

    override fun showNewPasswordForbiddenSymbolsError() =
        ui?.newPassword?.showError(
            getTranslatableText(R.string.registration_verification_change_password_repeat_unacceptable_symbols)
        ) ?: Unit

    override fun clearNewPasswordError() =
        ui?.newPassword?.hideError() ?: Unit

    override fun showNewPasswordRepeatDontMatchError() =
        ui?.confirmNewPassword?.showError(
            getTranslatableText(R.string.registration_verification_change_password_repeat)
        ) ?: Unit

    override fun showNewPasswordRepeatEmptyError() =
        ui?.confirmNewPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_required_field)
        ) ?: Unit

    override fun showNewPasswordRepeatError(msg: String) =
        ui?.confirmNewPassword?.showError(msg) ?: Unit

    override fun showNewPasswordRepeatMinLengthError(allowedMin: Int) =
        ui?.confirmNewPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_info_text)
        ) ?: Unit

    override fun showNewPasswordRepeatMaxLengthError(allowedMax: Int) =
        ui?.confirmNewPassword?.showError(
            getTranslatableText(R.string.fragment_change_password_info_text)
        ) ?: Unit

    override fun showNewPasswordRepeatForbiddenSymbolsError() =
        ui?.confirmNewPassword?.showError(
            getTranslatableText(R.string.registration_verification_change_password_repeat_unacceptable_symbols)
        ) ?: Unit

    override fun clearNewPasswordRepeatError() =
        ui?.confirmNewPassword?.hideError() ?: Unit

    /**
     * Leaves the button disabled; it is only enabled again through setChangePasswordButtonEnabled.
     */
    override fun resetForm() {
        ui?.currentPassword?.setText("")
        ui?.newPassword?.setText("")
        ui?.confirmNewPassword?.setText("")
        clearCurrentPasswordError()
        clearNewPasswordError()
        clearNewPasswordRepeatError()
        setChangePasswordButtonEnabled(false)
    }

    override fun showSuccessfullyChanged() =
        ui?.let {
            // Anchored on the window's root view rather than on this fragment's layout.
            BetSnackbarTop.show(
                it.root.rootView,
                getTranslatableText(R.string.registration_verification_change_password_success),
                false
            )
        } ?: Unit

    override fun setChangePasswordButtonEnabled(isEnabled: Boolean) =
        ui?.changePasswordBtn?.setEnabled(isEnabled) ?: Unit

    /**
     * General failures are shown under the current password field; a null message falls back to
     * the translated network error text.
     */
    override fun showGenericError(msg: String?) =
        ui?.currentPassword?.showError(
            msg ?: getTranslatableText(R.string.common_network_error_text)
        ) ?: Unit

    /**
     * The safe cast makes injection silently skip hosts that do not provide the component.
     */
    private fun injectDependencies() {
        (activity as? AuthPasswordComponentProvider)
            ?.provideAuthPasswordComponent()
            ?.inject(this)
    }

    private fun initUi() {
        // Called before any watcher is attached, so clearing the fields here triggers no
        // validation.
        resetForm()

        // Losing focus validates with false as the last argument, while typing passes true,
        // letting the presenter treat a final check differently from a live one.
        ui?.currentPassword?.setFocusListener { _, hasFocus ->
            if (!hasFocus) presenter.onCurrentPasswordValidate(
                ui?.currentPassword?.getText() ?: "", false
            )
        }
        ui?.currentPassword?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the field's text rather than s, unlike the two watchers below.
                presenter.onCurrentPasswordValidate(ui?.currentPassword?.getText() ?: "", true)
            }
        })

        ui?.newPassword?.setFocusListener { _, hasFocus ->
            if (!hasFocus) presenter.onNewPasswordValidate(
                ui?.newPassword?.getText() ?: "", ui?.currentPassword?.getText() ?: "", false
            )
        }
        ui?.newPassword?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The current password text is passed with the new one, so the presenter gets both
                // values in one call.
                presenter.onNewPasswordValidate(s.toString(), ui?.currentPassword?.getText() ?: "", true)
            }
        })

        ui?.confirmNewPassword?.setFocusListener { _, hasFocus ->
            if (!hasFocus) presenter.onNewPasswordRepeatValidate(
                ui?.confirmNewPassword?.getText() ?: "", ui?.newPassword?.getText() ?: "", false
            )
        }
        ui?.confirmNewPassword?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The confirmation is checked against the new password's current text; editing the
                // new password afterwards does not re-validate the confirmation here.
                presenter.onNewPasswordRepeatValidate(s.toString(), ui?.newPassword?.getText() ?: "", true)
            }
        })

        ui?.changePasswordBtn?.setOnClickListener {
            // The click passes no field values; the presenter receives text only through the
            // validate calls above.
            presenter.onChangePasswordClicked()
        }
    }
}
