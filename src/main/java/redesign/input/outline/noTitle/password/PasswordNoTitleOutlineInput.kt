/*
 * Builds a password field on the no-title outline input, themed through
 * b_password_outline_input_style, with an eye icon inside the edit text's end edge. The init block
 * reads the on and off icon ids, and onCreate loads the field strings. setUpFieldInitialState then
 * sets the hint and adds the icon. Each click on the icon flips isShowPassword, whose setter
 * switches the input type between visible and hidden password and swaps the icon.
 */
package redesign.input.outline.noTitle.password

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_res.R

import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.extensions.getResFromAttr
import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.password.PasswordTypeSettings
import redesign.input.outline.editText.BOutlineEditText
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class PasswordNoTitleOutlineInput(
    context: Context,
    attrs: AttributeSet? = null
) : BNoTitleOutlineInput(
    PasswordTypeSettings(),
    ContextThemeWrapper(context, getResFromAttr(context, R.attr.b_password_outline_input_style)),
    attrs,
    R.attr.b_base_outline_input_password_edit_text_style
) {

    constructor(context: Context) : this(context, null)

    private lateinit var fieldsStrings: FieldStrings

    private var imageView: AppCompatImageView? = null

    private var passwordOnResID: Int? = null
    private var passwordOffResID: Int? = null

    /**
     * Every assignment, even of the same value, reapplies the input type and the icon through
     * changePasswordVisibility.
     */
    private var isShowPassword: Boolean = false
        set(value) {
            field = value
            changePasswordVisibility()
        }

    /**
     * Reads the icon ids from a context themed with the same password style that is passed to the
     * superclass, so the attributes resolve from that style.
     */
    init {
        val styleableContext = ContextThemeWrapper(
            context,
            getResFromAttr(context, R.attr.b_password_outline_input_style)
        )

        getPasswordImages(styleableContext, attrs)
    }

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = context.getFieldStrings()
    }

    override fun setStateToViews(state: BNoTitleOutlineInputState) {
        super.setStateToViews(state)
        // Keeps the toggle icon's enabled flag in step with the field, so the icon does not react
        // to clicks while the input is disabled.
        imageView?.isEnabled = state.isEnable
    }

    override fun setUpFieldInitialState() {
        val state = BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(fieldsStrings.b_password_outline_default_hint),
            )
        )
        localState = state
        addImageViewToContainer(context)
    }

    private fun addImageViewToContainer(context: Context) {
        // The edit text is expected to be the first child. If it is not a BOutlineEditText, the
        // icon is still added but receives no constraints.
        val editText = children.firstOrNull() as? BOutlineEditText

        ConstraintSet().apply {
            // Copies the existing children's constraints first, so that applyTo at the end keeps
            // their layout while adding the icon's constraints.
            clone(this@PasswordNoTitleOutlineInput)

            val imageViewID = View.generateViewId()
            imageView = AppCompatImageView(context).apply {
                id = imageViewID
                this@PasswordNoTitleOutlineInput.addView(this)
                setOnClickListener {
                    isShowPassword = !isShowPassword
                }
            }.also { view ->

                val rightMargin = DimensionUtil.dpToPx(12)
                // Pinning the icon to the edit text's top and bottom centres it vertically, and
                // its end is inset by 12 dp from the edit text's end.
                editText?.let {
                    connect(view.id, ConstraintSet.TOP, editText.id, ConstraintSet.TOP)
                    connect(view.id, ConstraintSet.END, editText.id, ConstraintSet.END, rightMargin)
                    connect(view.id, ConstraintSet.BOTTOM, editText.id, ConstraintSet.BOTTOM)
                    constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
                    constrainWidth(view.id, ConstraintSet.WRAP_CONTENT)
                }
            }

            // Starts in the hidden state, which sets the password input type and the off icon on
            // the newly created view.
            isShowPassword = false
            applyTo(this@PasswordNoTitleOutlineInput)
        }
    }

    private fun getPasswordImages(context: Context, attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BOutlineInputPasswordStyle,
            0,
            0
        ).apply {
            // A missing attribute yields 0, which changePasswordImageRes treats as having no icon.
            passwordOnResID = getResourceId(R.styleable.BOutlineInputPasswordStyle_b_outline_password_input_icon_on_res_id, 0)
            passwordOffResID = getResourceId(R.styleable.BOutlineInputPasswordStyle_b_outline_password_input_icon_off_res_id, 0)
            recycle()
        }

        changePasswordVisibility()
    }

    private fun changePasswordVisibility() {
        val editText = children.firstOrNull() as? BOutlineEditText
        editText?.apply {
            // The caret index is saved before the input type changes and restored afterwards, so
            // toggling visibility leaves the caret in place.
            val cursorPosition = selectionStart
            if (isShowPassword) {
                showPassword(this)
            } else {
                hidePassword(this)
            }
            setSelection(cursorPosition)
        }
    }

    private fun showPassword(editText: BOutlineEditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        changePasswordImageRes(passwordOnResID)
    }

    private fun hidePassword(editText: BOutlineEditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        changePasswordImageRes(passwordOffResID)
    }

    private fun changePasswordImageRes(resID: Int?) {
        // A null or 0 id leaves the current drawable unchanged rather than clearing it.
        if (resID != null && resID != 0) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(context, resID))
        }
    }
}
