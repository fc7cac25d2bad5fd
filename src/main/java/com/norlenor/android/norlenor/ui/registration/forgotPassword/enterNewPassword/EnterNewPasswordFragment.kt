/*
 * Collects the code and the new password, checks locally that both password fields match, and
 * forwards the change to the presenter, which reports back through the view callbacks below. The
 * presenter is injected in onCreate from the host activity's component, attached in onViewCreated
 * and released in onDestroyView. The contact and its kind come from static values on
 * RestorePasswordFragment, which must be set before this screen opens.
 */
package com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentEnterNewPasswordBinding
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.forgotPassword.enterNewPassword.mvp.IEnterNewPasswordFragmentView
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.RestorePasswordFragment
import javax.inject.Inject

/**
 * The first version of the new password screen: the code sent to the phone or e-mail entered on
 * RestorePasswordFragment, and the new password twice.
 */
class EnterNewPasswordFragment : BaseFragment(), IEnterNewPasswordFragmentView {

    @Inject
    override lateinit var presenter: IEnterNewPasswordFragmentPresenter

    /**
     * Null outside the span from onCreateView to onDestroyView, so every callback uses safe calls
     * and does nothing once the view is gone.
     */
    private var binding: FragmentEnterNewPasswordBinding? = null

    override fun getNavigationParent(): NavController = findNavController()

    override fun getLoadingView(): View? = binding?.tvLoading

    /**
     * The host activity must implement EnterNewPasswordFragmentComponentProvider; otherwise
     * injection is skipped, presenter stays uninitialised and onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? EnterNewPasswordFragmentComponentProvider)?.provideIEnterNewPasswordComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEnterNewPasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding?.run {
            // This only prefills the contact; the Next button reads the static value again, so
            // edits to this field are not sent.
            etPhone.setText(RestorePasswordFragment.phoneOrEmail)
            chbShowNewPassword.setOnCheckedChangeListener { _, checked -> showPassword(etNewPassword, checked) }
            chbShowNewRepeatPassword.setOnCheckedChangeListener { _, checked -> showPassword(etNewPasswordRepeat, checked) }
            tvGetCode.setOnClickListener { presenter.sendSmsCode() }
            btnNext.setOnClickListener {
                // isPhoneRestore picks the argument slot: true sends the contact as the first
                // argument with null second, and false swaps them, so at most one of the two is
                // non-null.
                val contact = RestorePasswordFragment.phoneOrEmail
                val isPhone = RestorePasswordFragment.isPhoneRestore
                // Both password fields must match before the change is sent.
                if (etNewPassword.text.toString() != etNewPasswordRepeat.text.toString()) {
                    // A mismatch shows both error icons with an empty info text, and the presenter
                    // is not called.
                    changePasswordError("")
                } else {
                    presenter.changePassword(
                        if (isPhone) contact else null,
                        if (isPhone) null else contact,
                        etNewPassword.text.toString(),
                        etCode.text.toString()
                    )
                }
            }
        }
    }

    /**
     * The presenter is released first, while binding still exists; binding is then cleared, so
     * later presenter callbacks fall through the safe calls.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun changePasswordError(message: String) {
        binding?.ivNewPasswordError?.visibility = View.VISIBLE
        binding?.ivNewPasswordRepeatError?.visibility = View.VISIBLE
        binding?.tvNewPasswordRepeatInfo?.text = message
    }

    override fun sendCodeError(message: String) {
        binding?.ivCodeError?.visibility = View.VISIBLE
        binding?.tvErrorCode?.visibility = View.VISIBLE
        binding?.tvErrorCode?.text = message
    }

    override fun sendCodeSuccess(nextCodeTime: Int?) {
        binding?.ivCodeError?.visibility = View.GONE
        binding?.tvErrorCode?.visibility = View.GONE
    }

    /**
     * On success the presenter is asked to open the auth screen, and nothing is shown on this
     * screen first.
     */
    override fun changePasswordSuccess(message: String) {
        presenter.openAuthScreen()
    }

    override fun showChangeCodeProgress() {
        showLoadingDialog()
    }

    override fun hideChangeCodeProgress() {
        dismissLoadingDialog()
    }

    private fun showPassword(editText: EditText, isShown: Boolean) {
        editText.transformationMethod =
            if (isShown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Moving the caret to the end keeps typing appended after the show-password toggle swaps
        // the transformation.
        editText.setSelection(editText.text.length)
    }
}
