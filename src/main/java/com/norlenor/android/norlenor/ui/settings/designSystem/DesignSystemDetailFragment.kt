/*
 * Shows sample design-system widgets on a detail screen, picked by a component name passed in the
 * fragment arguments. onCreate turns that name into a ViewTypes entry, onCreateView inflates the
 * binding, and onViewCreated sets the action bar title and calls one builder for that entry. Each
 * builder creates one or more sample widgets with preset states and passes them to
 * addViewToContainer. addViewToContainer appends each widget to the binding root and gives it
 * full-width layout params with side and top margins. Builders run only from onViewCreated, after
 * the binding exists.
 */
package com.norlenor.android.norlenor.ui.settings.designSystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.databinding.FragmentDesignSystemDetailBinding

import redesign.input.outline.base.InputState
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.noTitle.BaseNoTitleOutlineInput
import redesign.input.outline.noTitle.INoTitleOutlineInputTextChangeListener
import redesign.input.outline.noTitle.accountNumber.AccountNumberNoTitleOutlineInput
import redesign.input.outline.noTitle.date.DateNoTitleOutlineInput
import redesign.input.outline.noTitle.email.EmailNotTitleOutlineInput
import redesign.input.outline.noTitle.login.LoginNoTitleOutlineInput
import redesign.input.outline.noTitle.password.PasswordNoTitleOutlineInput
import redesign.input.outline.noTitle.promocode.PromoCodeNoTitleInput
import redesign.input.outline.noTitle.sms.OnSmsCodeCompleteListener
import redesign.input.outline.noTitle.sms.SMSCodeInputState
import redesign.input.outline.noTitle.sms.SMSCodeOutlineInput
import redesign.input.outline.title.BOutlineTitle
import redesign.input.outline.title.BOutlineTitleState
import redesign.input.outline.withTitle.BWithTitleOutlineInputState
import redesign.input.outline.withTitle.BaseWithTitleOutlineInput
import redesign.switch_toggle.BSwitchToggle

class DesignSystemDetailFragment: BaseFragment() {

    /**
     * Holds the inflated layout and is null until onCreateView runs; every sample widget is added
     * to its root.
     */
    private var binding: FragmentDesignSystemDetailBinding? = null

    /**
     * Stays null when the argument is missing or does not name a ViewTypes constant; then no
     * widgets are built and the action bar title is set to null.
     */
    private var viewType: ViewTypes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // valueOf needs the exact constant name, so "SWITCH" resolves but "switch" throws
        // IllegalArgumentException; the empty catch swallows it and viewType stays null.
        arguments?.getString("ui_component_name_key")?.let {
            try {
                viewType = ViewTypes.valueOf(it)
            } catch (e: Exception) {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root to the container
        // itself.
        binding = FragmentDesignSystemDetailBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.title = viewType?.title

        // A null viewType falls into the else branch, leaving the container empty.
        when(viewType) {
            ViewTypes.TITLE -> createTitles()
            ViewTypes.NO_TITLE_OUTLINE_INPUT -> createNoTitleOutlineInput()
            ViewTypes.WITH_TITLE_OUTLINE_INPUT -> createWithTitleOutlineInput()
            ViewTypes.NO_TITLE_OUTLINE_PHONE -> createNoTitleOutlinePhone()
            ViewTypes.NO_TITLE_OUTLINE_DATE -> createNoTitleOutlineDate()
            ViewTypes.NO_TITLE_OUTLINE_EMAIL -> createNoTitleOutlineEmail()
            ViewTypes.NO_TITLE_OUTLINE_PROMOCODE -> createNoTitleOutlinePromocode()
            ViewTypes.SWITCH -> createSwitch()
            ViewTypes.SMS_CODE_INPUT -> createSMSCodeInput()
            ViewTypes.NO_TITLE_OUTLINE_LOGIN -> createLoginInput()
            ViewTypes.NO_TITLE_OUTLINE_ACCOUNT_NUMBER -> createAccountNumberInput()
            ViewTypes.NO_TITLE_OUTLINE_IMAGE_INPUT -> createNoTitleOutlineWithImage()
            else -> {}
        }
    }

    private fun createTitles() {
        // Three title variants: a label only, a label with a value, and an error-styled label.
        listOf(
            BOutlineTitleState(
                "Возможный выигрыш:"
            ),
            BOutlineTitleState(
                "Возможный выигрыш:",
                "250 ₽"
            ),
            BOutlineTitleState(
                "Недостаточно средств на счете",
                inputState = InputState.Error
            )
        ).forEach {
            // Each state gets a new view, because a single view can be attached to only one
            // parent.
            val bOutlineTitle = BOutlineTitle(requireContext())
            bOutlineTitle.setState(it)
            addViewToContainer(bOutlineTitle)
        }
    }

    private fun createNoTitleOutlineInput() {
        // Five variants: hint only, hint with a title, hint with a title and value, an Error edit
        // state, and an Error edit state with an extra string and an error title.
        listOf(
            BNoTitleOutlineInputState(
                BOutlineEditTextState(
                    "От 10 до 10 000"
                )
            ),
            BNoTitleOutlineInputState(
                BOutlineEditTextState(
                    "От 10 до 10 000"
                ),
                BOutlineTitleState(
                    "Возможный выигрыш:"
                )
            ),
            BNoTitleOutlineInputState(
                BOutlineEditTextState(
                    "От 10 до 10 000"
                ),
                BOutlineTitleState(
                    "Возможный выигрыш:",
                    "250 ₽"
                )
            ),
            BNoTitleOutlineInputState(
                BOutlineEditTextState(
                    "От 10 до 10 000",
                    inputState = InputState.Error
                )
            ),
            BNoTitleOutlineInputState(
                BOutlineEditTextState(
                    "От 10 до 10 000",
                    "10 000",
                    InputState.Error
                ),
                BOutlineTitleState(
                    "Недостаточно средств на счете",
                    inputState = InputState.Error
                )
            )
        ).forEach {
            val bNoTitleOutlineInput = BaseNoTitleOutlineInput(requireContext())
            // The state is assigned before the listener is set, and before the view is added to
            // the container.
            bNoTitleOutlineInput.localState = it
            bNoTitleOutlineInput.setTextChangedListener(object : INoTitleOutlineInputTextChangeListener {
                override fun onTextChanged(text: String, state: BNoTitleOutlineInputState) {

                }
            })
            addViewToContainer(bNoTitleOutlineInput)
        }
    }

    private fun createNoTitleOutlinePhone() {
        // No parent is passed, so the inflated view comes without parent layout params;
        // addTopMargin supplies them when the view is added.
        val phoneView = layoutInflater.inflate(R.layout.design_system_phone, null, false)

        addViewToContainer(phoneView)
    }

    private fun createNoTitleOutlineDate() {
        addViewToContainer(
            DateNoTitleOutlineInput(requireContext())
        )
    }

    private fun createNoTitleOutlineEmail() {
        addViewToContainer(
            EmailNotTitleOutlineInput(requireContext())
        )
    }

    private fun createNoTitleOutlinePromocode() {
        addViewToContainer(
            PromoCodeNoTitleInput(requireContext())
        )
    }

    private fun createWithTitleOutlineInput() {
        // Each state pairs a top title with an edit-text state; the variants differ in the
        // optional third title (none, plain, with value, or error) and in whether the edit state
        // is Error.
        listOf(
            BWithTitleOutlineInputState(
                BOutlineTitleState(
                    "Возможный выигрыш:"
                ),
                BOutlineEditTextState(
                    "От 10 до 10 000"
                )
            ),
            BWithTitleOutlineInputState(
                BOutlineTitleState(
                    "Возможный выигрыш:"
                ),
                BOutlineEditTextState(
                    "От 10 до 10 000"
                ),
                BOutlineTitleState(
                    "Возможный выигрыш: "
                )
            ),
            BWithTitleOutlineInputState(
                BOutlineTitleState(
                    "Возможный выигрыш:"
                ),
                BOutlineEditTextState(
                    "От 10 до 10 000"
                ),
                BOutlineTitleState(
                    "Возможный выигрыш:",
                    "250 ₽"
                )
            ),
            BWithTitleOutlineInputState(
                BOutlineTitleState(
                    "Возможный выигрыш:"
                ),
                BOutlineEditTextState(
                    "От 10 до 10 000",
                    inputState = InputState.Error
                )
            ),
            BWithTitleOutlineInputState(
                BOutlineTitleState(
                    "Возможный выигрыш:"
                ),
                BOutlineEditTextState(
                    "От 10 до 10 000",
                    inputState = InputState.Error
                ),
                BOutlineTitleState(
                    "Недостаточно средств на счете",
                    inputState = InputState.Error
                )
            )
        ).forEach {
            val bWithTitleOutlineInput = BaseWithTitleOutlineInput(requireContext())
            bWithTitleOutlineInput.localState = it
            // Unlike the no-title inputs, no text-change listener is attached here.
            addViewToContainer(bWithTitleOutlineInput)
        }
    }

    private fun createSwitch() {
        addViewToContainer(
            BSwitchToggle(requireContext())
        )
    }

    private fun createSMSCodeInput() {
        val smsCodeInput = SMSCodeOutlineInput(requireContext())
        // Starts from the default SMS state; the listener below replaces it only on one specific
        // entry.
        smsCodeInput.localState = (
            SMSCodeInputState()
        )
        smsCodeInput.listener = (
            object : OnSmsCodeCompleteListener {
                override fun onCodeComplete(smsCode: String) {
                    // Only a complete code exactly equal to "0000" switches the widget to the
                    // error state with a message; any other code leaves the current state as it
                    // is.
                    if (smsCode == "0000") {
                        smsCodeInput.localState = (
                            SMSCodeInputState(
                                "Код введен неверно",
                                InputState.Error
                            )
                        )
                    }
                }
            }
        )
        addViewToContainer(
            smsCodeInput
        )
    }

    private fun createLoginInput() {
        addViewToContainer(
            LoginNoTitleOutlineInput(requireContext())
        )
    }

    private fun createAccountNumberInput() {
        addViewToContainer(
            AccountNumberNoTitleOutlineInput(requireContext())
        )
    }

    /**
     * The IMAGE_INPUT entry is shown with the password input.
     */
    private fun createNoTitleOutlineWithImage() {
        addViewToContainer(
            PasswordNoTitleOutlineInput(requireContext())
        )
    }

    /**
     * The view is added first and its layout params are replaced afterward, so the final params
     * come from addTopMargin and not from the parent's defaults.
     */
    private fun addViewToContainer(view: View) {
        // If the binding is null the view is not added, but addTopMargin still sets its params.
        binding?.let {
            it.root.addView(view)
        }
        addTopMargin(view)
    }

    private fun addTopMargin(view: View) {
        // Both margins are 16 dp converted to pixels, so spacing scales with screen density.
        val horizontalMargin = DimensionUtil.dpToPx(16)
        val verticalMargin = DimensionUtil.dpToPx(16)

        // Width fills the parent and height wraps the content, so every sample is stretched across
        // the screen.
        val params =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        // The bottom margin is 0, so each widget is separated from the one above it only by its
        // own 16 dp top margin, and the first widget is 16 dp from the top.
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0)
        view.layoutParams = params
    }
}
