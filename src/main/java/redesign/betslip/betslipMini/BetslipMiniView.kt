/*
 * Shows a compact betslip button whose look is driven by a state object: setStateMini stores the
 * state and calls its process method, which calls back into this view's show, hide and set
 * methods. The text setters read the stored state, so the default-state texts (title, coefficient
 * name, subtitle, coefficient) appear only under BetslipDefaultState, and the warning title
 * appears only under any other state. A coefficient rise or fall tints the coefficient and adds an
 * arrow, then a shared countdown timer returns it to the default look. Every view access goes
 * through the nullable binding, which is cleared when a child view is removed.
 */
package redesign.betslip.betslipMini

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipMiniBinding
import redesign.betslip.ext.setTextColorAttr

//Мини-кнопка, её можно использовать отдельно в любом layout файле
@SuppressLint("ViewConstructor")
class BetslipMiniView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBetslipMiniInnerView, IBetslipMiniOuterView {

    /**
     * Read by the text setters, so set it with setStateMini before any text arrives; while it is
     * null the default-state texts stay hidden and a non-blank warning title is shown.
     */
    private var state: IBetslipMiniState? = null

    var animationDrawable: AnimationDrawable? = null

    /**
     * Read only once, when the timer property is built during construction, so changing it later
     * does not change the timer's length.
     */
    private var timerLength = 3000L

    private var binding: BetslipMiniBinding? = null

    init {
        // Runs before the lazy drawables and the timer property are built, because Kotlin runs
        // initializers in declaration order.
        onCreateView(context)
    }

    private fun onCreateView(context: Context) {
        binding =
            BetslipMiniBinding.bind(
                inflate(
                    context,
                    R.layout.betslip_mini,
                    this
                )
            )
        initView()
    }

    private fun initView() {
        binding?.container?.clipToOutline = true//Для того, чтобы background следовал за radius
    }

    override fun setStateMini(state: IBetslipMiniState) {
        this.state = state
        state.process(this)
    }

    override fun animateLoading(isAnimate: Boolean) {
        if (isAnimate) {
            // Needs the loading image's drawable to be an AnimationDrawable; the plain cast throws
            // otherwise, and also throws when binding or the image is null.
            animationDrawable = binding?.ivLoading?.drawable as AnimationDrawable
            animationDrawable?.start()
        } else {
            // Stops the animation and drops the reference, so a later call with true reads the
            // drawable again.
            animationDrawable?.stop()
            animationDrawable = null
        }
    }

    override fun setWarningText(text: String?) {
        setupWarningTitle(text)
    }

    override fun setCoefNameText(text: String?) {
        setupCoefName(text)
    }

    override fun setSubtitleText(text: String?) {
        setupSubtitle(text)
    }

    override fun setCoefMiniText(amountText: String?) {
        setupCoef(amountText)
    }

    override fun onBetslipMiniClick(onClick: () -> Unit) {
        binding?.root?.setOnClickListener { onClick() }
    }

    override fun showTitle() {
        binding?.tvTitle?.isVisible = true
    }

    override fun hideTitle() {
        binding?.tvTitle?.isVisible = false
    }

    override fun showCoefName() {
        binding?.tvCoefName?.isVisible = true
    }

    override fun hideCoefName() {
        binding?.tvCoefName?.isVisible = false
    }

    override fun showSubtitle() {
        binding?.tvSubTitle?.isVisible = true
    }

    override fun hideSubtitle() {
        binding?.tvSubTitle?.isVisible = false
    }

    override fun showLogo() {
        binding?.ivLogo?.isVisible = true
    }

    override fun hideLogo() {
        binding?.ivLogo?.isVisible = false
    }

    override fun showCoef() {
        binding?.tvCoef?.isVisible = true
    }

    override fun hideCoef() {
        binding?.tvCoef?.isVisible = false
    }

    override fun showLoadingImage() {
        binding?.ivLoading?.isVisible = true
    }

    override fun hideLoadingImage() {
        binding?.ivLoading?.isVisible = false

    }

    override fun showWarningIcon() {
        binding?.ivWarningIcon?.isVisible = true
    }

    override fun hideWarningIcon() {
        binding?.ivWarningIcon?.isVisible = false

    }

    override fun showWarningTitle() {
        binding?.tvWarningTitle?.isVisible = true
    }

    override fun hideWarningTitle() {
        binding?.tvWarningTitle?.isVisible = false
    }

    /**
     * Loaded on first use and cached, so each later call to setErrorIcon reuses the same Drawable.
     */
    private val errorImage: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_error_betslip
        )
    }

    override fun setAcceptedIcon() {
        binding?.ivWarningIcon?.setImageDrawable(acceptedImage)
    }

    override fun setErrorIcon() {
        binding?.ivWarningIcon?.setImageDrawable(errorImage)
    }

    private val acceptedImage: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_accept_betslip
        )
    }

    override fun setCoefIncreasedColor() {
        binding?.tvCoef?.setTextColorAttr(R.attr.betslip_coef_increased_color)
    }

    private val coefIncreasedImage: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            com.pelrora.new_ui_core_base_res.R.drawable.ic_arrow_increased
        )?.apply {
            // The tint is resolved from the coefficient view's theme and applied once, on first
            // load; later color changes do not re-tint the cached arrow.
            binding?.tvCoef?.let {
                this.setTint(
                    MaterialColors.getColor(
                        it,
                        R.attr.betslip_coef_increased_color
                    )
                )
            }
        }
    }

    override fun setCoefIncreasedImage() {
        binding?.tvCoef?.setCompoundDrawablesWithIntrinsicBounds(
            coefIncreasedImage,
            null,
            null,
            null
        )
    }

    override fun setCoefDecreasedColor() {
        binding?.tvCoef?.setTextColorAttr(R.attr.betslip_coef_decreased_color)
    }

    private val coefDecreasedImage: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            com.pelrora.new_ui_core_base_res.R.drawable.ic_arrow_decreased
        )?.apply {
            binding?.tvCoef?.let {
                this.setTint(
                    MaterialColors.getColor(
                        it,
                        R.attr.betslip_coef_decreased_color
                    )
                )
            }
        }
    }

    override fun setCoefDecreasedImage() {
        binding?.tvCoef?.setCompoundDrawablesWithIntrinsicBounds(
            coefDecreasedImage,
            null,
            null,
            null
        )
    }

    override fun setCoefDefaultColor() {
        binding?.tvCoef?.setTextColorAttr(R.attr.betslip_coef_default_color)
    }

    override fun setCoefDefaultImage() {
        // Passing null for all four sides removes any increase or decrease arrow.
        binding?.tvCoef?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun showRoot() {
        binding?.root?.isVisible = true
    }

    override fun hideRoot() {
        binding?.root?.isVisible = false
    }

    override fun setTitleText(text: String?) {
        binding?.tvTitle?.apply {
            // For example, the text "Accumulator" under BetslipDefaultState shows the title, while
            // a blank text or any other state hides it; the text is set either way.
            isVisible = !text.isNullOrBlank() && state is BetslipDefaultState
            setText(text)
        }
    }

    private fun setupCoefName(text: String?) {
        binding?.tvCoefName?.apply {
            isVisible = !text.isNullOrBlank() && state is BetslipDefaultState
            setText(text)
        }
    }

    private fun setupSubtitle(subtitle: String?) {
        binding?.tvSubTitle?.apply {
            isVisible = !subtitle.isNullOrBlank() && state is BetslipDefaultState
            setText(subtitle)
        }
    }

    private fun setupWarningTitle(title: String?) {
        binding?.tvWarningTitle?.apply {
            // Visible under the opposite condition to the other text setters: a non-blank title
            // shows only when the state is not BetslipDefaultState.
            isVisible = !title.isNullOrBlank() && state !is BetslipDefaultState
            setText(title)
        }
    }

    /**
     * The one-second tick does nothing; only onFinish matters, and it fires timerLength
     * milliseconds (3000 by default) after the last start.
     */
    private val timer: CountDownTimer = object : CountDownTimer(timerLength, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            setCoefDefaultColor()
            setCoefDefaultImage()
        }
    }

    private fun setupCoef(coef: String?) {
        // Cancels any pending revert so that a new coefficient value always starts from the
        // default color and no arrow.
        timer.cancel()
        binding?.tvCoef?.apply {
            isVisible = !coef.isNullOrBlank() && state is BetslipDefaultState
            setText(coef)
        }
        setCoefDefaultColor()
        setCoefDefaultImage()
    }

    override fun setCoefMiniIncreased() {
        // Cancelling before starting restarts the countdown: a second rise 2 seconds after the
        // first keeps the highlight for a full 3 seconds from the second one.
        timer.cancel()
        setCoefIncreasedColor()
        setCoefIncreasedImage()
        timer.start()
    }

    override fun setCoefMiniDecreased() {
        // Same restart rule as for a rise; a fall right after a rise replaces the green look at
        // once and resets the countdown.
        timer.cancel()
        setCoefDecreasedColor()
        setCoefDecreasedImage()
        timer.start()
    }

    override fun onViewRemoved(child: View?) {
        // Called when any child of this FrameLayout is removed; after that every binding-based
        // call in this class does nothing, and animateLoading(true) throws.
        binding = null
        super.onViewRemoved(child)
    }

}
