/*
 * Screen where the user types a new phone number or email. The mode and current contact come from
 * the arguments bundle, and the presenter is injected through the host activity's component. The
 * fragment hands the presenter the mode in onCreate, then text changes and button clicks. The
 * presenter answers through the IContactInfoEditView methods, which show or clear the input error
 * and toggle the next button. The view binding exists only between onCreateView and onDestroyView,
 * so all UI calls go through null-safe access.
 */
package com.norlenor.android.norlenor.ui.otp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tortavan.mylibrary.customView.edittext.redesign.EditTextInputType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentContactInfoEditBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.otp.edit.di.ContactInfoEditComponentProvider
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditPresenter
import com.norlenor.android.norlenor.ui.otp.edit.mvp.base.IContactInfoEditView
import com.norlenor.android.norlenor.ui.otp.mvp.dto.OtpMode
import javax.inject.Inject

/**
 * Bundle keys shared by buildParamsBundle and the argument getters below.
 */
private const val ARG_MODE = "ARG_MODE"

private const val ARG_CONTACT = "ARG_CONTACT"

/**
 * Экран ввода нового телефона / email.
 */
class ContactInfoEditFragment : BaseFragment(), IContactInfoEditView {

    private var ui: FragmentContactInfoEditBinding? = null

    @Inject
    override lateinit var presenter: IContactInfoEditPresenter

    override fun getLoadingView(): View? {
        return null
    }
    /**
     * Calls the IContactInfoEditView default implementation explicitly, not a BaseFragment one.
     * The same applies to showLoadingDialog.
     */
    override fun dismissLoadingDialog() {
        super<IContactInfoEditView>.dismissLoadingDialog()
    }
    override fun showLoadingDialog(title: String?) {
        super<IContactInfoEditView>.showLoadingDialog(title)
    }
    /**
     * The mode is required: a missing or non-OtpMode value throws IllegalStateException.
     */
    private fun getModeArg(): OtpMode {
        return checkNotNull(
            arguments?.getSerializable(ARG_MODE) as? OtpMode
        ) { "Требуемый аргумент {ARG_MODE} == null." }
    }

    /**
     * May be null. Callers turn that into an empty string.
     */
    private fun getContactArg(): String? {
        return arguments?.getSerializable(ARG_CONTACT) as? String
    }

    override fun getNavigationParent(): NavController = findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the presenter is used. If the activity is not a
        // ContactInfoEditComponentProvider, injection is skipped and the next line throws on the
        // uninitialized lateinit presenter.
        injectDependencies()
        presenter.onModeSet(getModeArg())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentContactInfoEditBinding.inflate(
        inflater,
        container,
        false
    ).also {
        ui = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Listeners are set and fields filled before attaching, so the views exist when the
        // presenter starts calling back. The attach comes before the initial onContactUpdated so
        // the presenter can react to the starting contact, for example by enabling the next
        // button.
        presenter.attachView(this)
        presenter.onContactUpdated(getContactArg().orEmpty())
    }

    override fun onDestroyView() {
        // The presenter lets go of the view before the binding is cleared.
        presenter.detachView(this)
        presenter.onDestroyView()
        ui = null
        super.onDestroyView()
    }

    override fun showValidationError(mode: OtpMode) {
        // The when must cover every OtpMode because it is used as an expression, so adding a mode
        // forces a new branch here.
        val errText = when (mode) {
            OtpMode.PHONE_CONFIRMATION -> getTranslatableText(R.string.personal_data_v2_phone_input_error)
            OtpMode.EMAIL_CONFIRMATION -> getTranslatableText(R.string.personal_data_v2_email_input_error)
        }
        ui?.contactInput?.showError(errText)
    }

    override fun clearValidationError() {
        ui?.contactInput?.hideError()
    }

    override fun enableNextButton(isEnabled: Boolean) {
        ui?.nextBtn?.isEnabled = isEnabled
    }

    private fun injectDependencies() {
        (activity as? ContactInfoEditComponentProvider)
            ?.provideContactInfoEditComponent()
            ?.inject(this)
    }

    private fun initUi() {
        ui?.contactInput?.isShowClearButton = false
        ui?.contactInput?.onTextChanged { presenter.onContactUpdated(it) }
        // A click sends the field's current text, or an empty string if the binding is gone.
        ui?.nextBtn?.setOnClickListener {
            presenter.onNextClicked(ui?.contactInput?.getText().orEmpty())
        }
        ui?.backBtn?.setOnClickListener {
            presenter.onBackClicked()
        }
        showContactInfo()
    }

    /**
     * Example: PHONE_CONFIRMATION sets the free-form phone input type and the edit-phone header.
     * The current-phone text becomes both title and hint, and the field is prefilled with the
     * contact argument, or empty if that argument is null.
     */
    private fun showContactInfo() {
        val currentModeTitleResId: Int
        val currentContactTitleResId: Int
        val newInputType: EditTextInputType
        when (getModeArg()) {
            OtpMode.PHONE_CONFIRMATION -> {
                currentModeTitleResId = R.string.personal_data_v2_edit_phone
                currentContactTitleResId = R.string.personal_data_v2_current_phone
                newInputType = EditTextInputType.PHONE_FREE_FORM
            }
            OtpMode.EMAIL_CONFIRMATION -> {
                currentModeTitleResId = R.string.personal_data_v2_edit_email
                currentContactTitleResId = R.string.personal_data_v2_current_email
                newInputType = EditTextInputType.TEXT
            }
        }
        ui?.contactInput?.setEditTextInputType(newInputType)

        setActivityActionBarHeader(currentModeTitleResId)
        ui?.contactInput?.title = getTranslatableText(currentContactTitleResId)
        ui?.contactInput?.hint = getTranslatableText(currentContactTitleResId)
        ui?.contactInput?.setText(getContactArg().orEmpty())
    }

    companion object {

        /**
         * @param contact - текущее значение телефона / email.
         */
        fun buildParamsBundle(mode: OtpMode, contact: String?) = bundleOf(
            ARG_MODE to mode,
            ARG_CONTACT to contact
        )
    }
}
