package com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.validate.LoginValidateUtil
import com.norlenor.android.norlenor.databinding.FragmentRestorePasswordBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentPresenter
import com.norlenor.android.norlenor.ui.registration.forgotPassword.passwordRestore.mvp.IRestorePasswordFragmentView

class RestorePasswordFragment : BaseFragment(),
    IRestorePasswordFragmentView {
    /**
     * Cleared in onDestroyView, so every view accessor below returns null once the view is gone,
     * and each call on it becomes a no-op.
     */
    private var _binding: FragmentRestorePasswordBinding? = null

    private val tvStep1Info get() = _binding?.tvStep1Info
    private val phoneLayout get() = _binding?.phoneLayout
    private val etPhone get() = _binding?.etPhone
    private val indicatorViewPhone get() = _binding?.indicatorViewPhone
    private val ivPhoneError get() = _binding?.ivPhoneError
    private val tvErrorPhone get() = _binding?.tvErrorPhone
    private val emailLayout get() = _binding?.emailLayout
    private val etEmail get() = _binding?.etEmail
    private val indicatorViewEmail get() = _binding?.indicatorViewEmail
    private val ivEmailError get() = _binding?.ivEmailError
    private val tvErrorEmail get() = _binding?.tvErrorEmail
    private val btnNext get() = _binding?.btnNext
    private val tvIHaveCode get() = _binding?.tvIHaveCode
    private val loadingLayout get() = _binding?.loadingLayout
    override fun getLoadingView() = _binding?.tvLoading

    private val screenComponent = DaggerIRestorePasswordComponent.create()
    override var presenter = screenComponent.presenter

    /**
     * Shared across instances and outlive the fragment; phoneOrEmail is how the entered value
     * reaches the next screen.
     */
    companion object {
        var isPhoneRestore: Boolean = true
        var sec: Int = 60
        var phoneOrEmail: String = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRestorePasswordBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(getString(R.string.restore_password_title))
        presenter.attachView(this)
        createToolbar()
        // Swallows clicks so the views under the loading overlay stay inactive
        loadingLayout?.setOnClickListener { }
        tvIHaveCode?.setOnClickListener {
            // Stored before navigating so the code-entry screen sees the current input.
            phoneOrEmail = etPhone?.text.toString()
            getNavigationParent().navigate(R.id.ENTER_NEW_PASSWORD_SCREEN)
        }
        btnNext?.setOnClickListener {
            phoneOrEmail = etPhone?.text.toString()
            presenter.getCodePhone(etPhone?.text.toString())
            // Both buttons are hidden to stop a second request; codeSendedFailed shows them again.
            tvIHaveCode?.visibility = View.GONE
            btnNext?.visibility = View.GONE
        }
        val watchet = object : SimpleTextWatcher() {
            // Shared by both inputs; it checks whichever layout is visible, not which field
            // changed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val check: Boolean
                // Any edit resets the hint text, colour and indicator, clearing an earlier error.
                if (phoneLayout?.visibility == View.VISIBLE) {
                    tvErrorPhone?.text = getString(R.string.registration_step_1_phone_enter_info)
                    tvErrorPhone?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grayColor
                        )
                    )
                    ivPhoneError?.visibility = View.GONE
                    indicatorViewPhone?.setBackgroundResource(R.color.grayColor)
                    // Uses rawText here, while createToolbar validates the formatted text.
                    check = LoginValidateUtil.isPhoneEnabled(etPhone?.rawText ?: "")
                } else {
                    tvErrorEmail?.text = getString(R.string.restore_password_email_info)
                    tvErrorEmail?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grayColor
                        )
                    )
                    ivEmailError?.visibility = View.GONE
                    indicatorViewEmail?.setBackgroundResource(R.color.grayColor)
                    check = LoginValidateUtil.isEmailEnabled(etEmail?.text.toString())
                }
                // Both buttons follow the same validity, so neither can act on invalid input.
                tvIHaveCode?.isEnabled =
                    check
                btnNext?.isEnabled =
                    check
            }
        }
        etEmail?.addTextChangedListener(watchet)
        etPhone?.addTextChangedListener(watchet)
        // Focus comes after the watchers are attached.
        etPhone?.requestFocus()
        KeyboardUtils.showKeyboard(etPhone)
    }

    /**
     * Despite the name, this sets up phone mode: it shows the phone layout, hides the email one
     * and sets the buttons' initial enabled state.
     */
    fun createToolbar() {
        tvStep1Info?.text = getText(R.string.restore_password_title_phone)
        phoneLayout?.visibility = View.VISIBLE
        emailLayout?.visibility = View.GONE
        etPhone?.requestFocus()
        val check = LoginValidateUtil.isPhoneEnabled(etPhone?.text.toString())
        tvIHaveCode?.isEnabled = check
        btnNext?.isEnabled = check
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Shows the message as an error on whichever input is visible and brings back the buttons
     * hidden by btnNext.
     */
    override fun codeSendedFailed(message: String) {
        if (phoneLayout?.visibility == View.VISIBLE) {
            tvErrorPhone?.text = message
            tvErrorPhone?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.eventScoreColor
                )
            )
            ivPhoneError?.visibility = View.VISIBLE
            indicatorViewPhone?.setBackgroundResource(R.color.eventScoreColor)
        } else {
            tvErrorEmail?.text = message
            tvErrorEmail?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.eventScoreColor
                )
            )
            ivEmailError?.visibility = View.VISIBLE
            indicatorViewEmail?.setBackgroundResource(R.color.eventScoreColor)
        }
        tvIHaveCode?.visibility = View.VISIBLE
        btnNext?.visibility = View.VISIBLE
    }

    override fun showLoadingDialog(message: String?) {
        loadingLayout?.let {
            animateShow(it)
        }
    }

    override fun dismissLoadingDialog() {
        loadingLayout?.let {
            animateHide(it)
        }
    }

    override fun onDestroyView() {
        // The presenter is told before the binding is cleared, so it can still reach the view.
        presenter.onDestroyView()
        _binding = null
        super.onDestroyView()
    }
}
