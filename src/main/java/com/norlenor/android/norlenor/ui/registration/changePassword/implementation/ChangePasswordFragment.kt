/*
 * Runs a screen where the user types the current password, a new password and its repeat, checks
 * them as they are typed, and sends them to an injected presenter when the button is pressed. Each
 * field's text watcher re-runs the shared checks, which show or hide field errors and enable the
 * button. The presenter reports back through the view callbacks for loading, success, per-field
 * errors and network errors. The binding exists only between onCreateView and onDestroyView, so
 * every field is reached through a nullable getter. The isFirstStart flag holds back the
 * "required" error on the current-password field until the user has typed there.
 */
package com.norlenor.android.norlenor.ui.registration.changePassword.implementation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tortavan.mylibrary.customView.buttons.redesign.BGreenButton
import com.tortavan.mylibrary.customView.edittext.redesign.BEditText
import com.tortavan.mylibrary.customView.edittext.redesign.EditTextInputType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentChangePasswordBinding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.bet.BetSnackbarTop
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.registration.changePassword.base.ChangePasswordComponentProvider
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordPresenter
import com.norlenor.android.norlenor.ui.registration.changePassword.base.IChangePasswordView
import com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events.IRegistrationStep4EventsTracker
import javax.inject.Inject

class ChangePasswordFragment : BaseFragment(), IChangePasswordView {
    /**
     * Assigned in onCreateView and set to null in onDestroyView; after that every field getter
     * below returns null and each call through it does nothing.
     */
    private var binding: FragmentChangePasswordBinding? = null

    @Inject
    override lateinit var presenter: IChangePasswordPresenter

    @Inject
    lateinit var eventsTracker: IRegistrationStep4EventsTracker

    /**
     * Reset to true by clearAllFields; while true, an empty current-password field shows no
     * "required" error, and the next change to that field sets it back to false.
     */
    private var isFirstStart = true



    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs only if the application implements ChangePasswordComponentProvider;
        // otherwise both lateinit properties stay unset, and the first use throws
        // UninitializedPropertyAccessException.
        val application = activity?.application
        val provider = application as? ChangePasswordComponentProvider
        provider?.provideChangePasswordComponent()?.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(
            getTranslatableText(
                R.string.registration_verification_password_change
            )
        )

        // The presenter is attached before the watchers and button are set up, because their
        // callbacks call presenter.checkPasswordIsValid.
        presenter.attachView(this)

        setupCurrentPasswordBlock()
        setupNewPasswordBlock()
        setupConfirmPasswordBlock()
        setupChangeButton()
    }

    override fun onStart() {
        super.onStart()

        // Runs each time the fragment starts, so the screen always shows empty fields and a
        // disabled button when the user comes back to it.
        clearAllFields()
    }

    override fun onDestroyView() {
        // The presenter is told first, while the binding still exists, and only then is the
        // binding released.
        presenter.onDestroyView()
        binding = null

        super.onDestroyView()
    }



    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    override fun getLoadingView(): ProgressBar? {
        // No separate progress bar is returned; loading is shown as progress on the change button
        // instead.
        return null
    }

    override fun showLoadingDialog(message: String?) {
        btnChangePassword?.startProgress()
    }

    override fun dismissLoadingDialog() {
        btnChangePassword?.stopProgress()
    }

    override fun changePasswordSuccess() {
        eventsTracker.recordPasswordSuccessChange()
        // The success snackbar is shown on the root of NavigationDrawerActivity's binding; if that
        // activity or its binding is gone, nothing is shown.
        NavigationDrawerActivity.activity?.get()?.binding?.let {
            BetSnackbarTop.show(
                it.root,
                getTranslatableText(R.string.registration_verification_change_password_success),
                false,
                0
            )
        }

        // Clearing the fields also sets isFirstStart to true and disables the button, so the form
        // starts over after a successful change.
        clearAllFields()
    }

    override fun changePasswordFailed(message: Map<String, String>?) {
        // Keys are matched to fields: "password" goes to current, "new_password" to new and
        // "password_repeat" to repeat. Any other key is ignored, and a null map shows nothing.
        message?.let {
            for ((key, value) in it) {
                when (key) {
                    "password" -> {
                        etCurrentPassword?.showError(value ?: "")
                    }
                    "new_password" -> {
                        etNewPassword?.showError(value ?: "")
                    }
                    "password_repeat" -> {
                        etConfirmNewPassword?.showError(value ?: "")
                    }
                }
            }
        }
    }

    override fun onNetworkError() {
        NavigationDrawerActivity.activity?.get()?.binding?.let {
            BetSnackbarTop.show(
                it.root,
                getTranslatableText(R.string.common_error_network_disconnected),
                true,
                -1
            )
        }
    }

    private val etCurrentPassword: BEditText? get() = binding?.etCurrentPassword


    private val etNewPassword: BEditText? get() = binding?.etNewPassword


    private val etConfirmNewPassword: BEditText? get() = binding?.etConfirmNewPassword


    private val btnChangePassword: BGreenButton? get() = binding?.btnChangePassword

    private fun setupCurrentPasswordBlock() {
        etCurrentPassword?.title = getTranslatableText(R.string.registration_verification_current_password)
        etCurrentPassword?.setEditTextInputType(EditTextInputType.PASSWORD)
        etCurrentPassword?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: the user types "a" and then deletes it. The first change sets
                // isFirstStart to false, so the deletion leaves empty text with the flag false and
                // shows the "required" error.
                if (etCurrentPassword?.getText().isNullOrEmpty() && !isFirstStart) {
                    etCurrentPassword?.showError(
                        context?.getTranslatableText(R.string.common_required_field_text) ?: ""
                    )
                } else {
                    isFirstStart = false
                    etCurrentPassword?.hideError()
                }
                setChangePasswordButtonIsEnabled()
                // This re-checks the new-password field as well, because its "same as old" error
                // depends on the current password.
                setupEtNewPasswordIsInfoTextOrError()
            }
        })
    }

    private fun setupNewPasswordBlock() {
        etNewPassword?.title = getTranslatableText(R.string.registration_verification_new_password)
        etNewPassword?.setEditTextInputType(EditTextInputType.PASSWORD)
        etNewPassword?.infoText = getTranslatableText(R.string.registration_password_info)
        etNewPassword?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Разблокируем или блокируем кнопку смена пароля
                setChangePasswordButtonIsEnabled()

                // Проверяем совпадение новых паролей и выводим ошибку
                if (checkConfirmPasswordEquals() || etConfirmNewPassword?.getText().isNullOrEmpty()) {
                    etConfirmNewPassword?.hideError()
                } else {
                    etConfirmNewPassword?.showError(context?.getTranslatableText(R.string.registration_password_not_equals_text) ?: "")
                }

                setupEtNewPasswordIsInfoTextOrError()

            }
        })
    }

    private fun setupConfirmPasswordBlock() {
        etConfirmNewPassword?.title = getTranslatableText(
            R.string.restore_password_repeat_password
        )
        etConfirmNewPassword?.setEditTextInputType(EditTextInputType.PASSWORD)
        etConfirmNewPassword?.setTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This runs before the mismatch check, and it also logs the equality event when
                // the new password and its repeat match.
                setChangePasswordButtonIsEnabled()

                // Проверяем совпадение новых паролей и выводим ошибку
                if (!checkConfirmPasswordEquals()) {
                    etConfirmNewPassword?.showError(context?.getTranslatableText(R.string.registration_password_not_equals_text) ?: "")
                } else {
                    etConfirmNewPassword?.hideError()
                }
            }
        })
    }

    private fun setupChangeButton() {
        btnChangePassword?.text = getTranslatableText(R.string.common_change)
        btnChangePassword?.setOnClickListener { view: View? ->
            eventsTracker.recordClickSaveButton()
            presenter.changePassword(
                etCurrentPassword?.getText() ?: "",
                etNewPassword?.getText() ?: "",
                etConfirmNewPassword?.getText() ?: ""
            )
        }
    }

    /**
     * The flag is set before the texts are cleared, so any watcher fired by setText("") skips the
     * "required" error.
     */
    private fun clearAllFields() {
        isFirstStart = true
        etCurrentPassword?.setText("")

        etNewPassword?.setText("")
        etNewPassword?.infoText = getTranslatableText(R.string.registration_password_info)

        etConfirmNewPassword?.setText("")

        setChangePasswordButtonIsEnabled()
    }

    private fun setChangePasswordButtonIsEnabled() {
        // Both the new password and its repeat must pass the presenter's rule; the repeat is
        // checked on its own, not only by comparison.
        val isNewPasswordValid = presenter.checkPasswordIsValid(etNewPassword?.getText().orEmpty())
        val isConfirmPasswordValid = presenter.checkPasswordIsValid(etConfirmNewPassword?.getText().orEmpty())

        checkNewPasswordEqualsRepeatEvent()

        // Example: current "old1" (not empty, shorter than 70), new "Abcdef12" and repeat
        // "Abcdef12", both valid, equal to each other and different from current, so the button is
        // enabled. If new were "old1", the last condition would disable it.
        btnChangePassword?.isEnabled =
            (etCurrentPassword?.getText() ?: "").isNotEmpty() &&
                    (etCurrentPassword?.getText() ?: "").length < 70 &&
                    isNewPasswordValid &&
                    isConfirmPasswordValid &&
                    (etNewPassword?.getText() ?: "") == (etConfirmNewPassword?.getText() ?: "") &&
                    etNewPassword?.getText() != etCurrentPassword?.getText()
    }

    /**
     * Проверяем что у нас новый пароль совпал и выполняем залогировать об этом
     */
    private fun checkNewPasswordEqualsRepeatEvent() {
        // The event is recorded on every call while the passwords match, so each keystroke in any
        // field can record it again.
        if (checkNewPasswordEquals()) {
            eventsTracker.recordNewPassEquality()
        }
    }

    //Проверка на равенство паролей
    private fun checkNewPasswordEquals(): Boolean {
        // Unlike checkConfirmPasswordEquals, both fields must be non-empty here, so two empty
        // fields do not count as equal.
        return (etNewPassword?.getText()?.length ?: 0) > 0 &&
                (etConfirmNewPassword?.getText()?.length ?: 0) > 0 &&
                (etNewPassword?.getText()) == (etConfirmNewPassword?.getText())
    }

    private fun checkConfirmPasswordEquals(): Boolean {
        // Returns true when both fields are empty, or when the binding is gone and both getters
        // return null.
        return etNewPassword?.getText() == etConfirmNewPassword?.getText()
    }

    private fun setupEtNewPasswordIsInfoTextOrError() {
        // The "same as old" error comes first; the rule check runs only when the new password is
        // empty or differs from the current one.
        if (etNewPassword?.getText()?.isNotEmpty() == true && (etNewPassword?.getText() ?: "") == (etCurrentPassword?.getText() ?: "")) {
            etNewPassword?.showError(context?.getTranslatableText(R.string.fragment_change_password_new_and_old_equals_error) ?: "")
        } else {
            checkEtNewPasswordIsValidOrShowError()
        }
    }

    private fun checkEtNewPasswordIsValidOrShowError() {
        // An empty new-password field shows no error and gets its info text back; a non-empty one
        // that fails the presenter's rule shows that same info text as an error.
        if (!presenter.checkPasswordIsValid(etNewPassword?.getText().orEmpty()) && etNewPassword?.getText()?.isEmpty() != true) {
            etNewPassword?.showError(context?.getTranslatableText(R.string.registration_password_info) ?: "")
        } else {
            etNewPassword?.hideError()
            etNewPassword?.infoText = getTranslatableText(R.string.registration_password_info)
        }
    }


}
