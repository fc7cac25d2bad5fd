/*
 * Shows the form for one account replenishment or withdrawal system and submits what the user
 * enters. The system's id, name, limits and logo come in through the arguments Bundle built by
 * getDataBundle. getData asks the presenter for the form, and accountReplenishmentFormUploaded
 * builds one view per row item into layoutContainer, keyed by PARAM in textFieldsTagMap. The
 * submit button sends every field as "in[param]" or "out[param]" to the presenter's check call.
 * The presenter then calls back the success or failure handlers, which change the button into a
 * link or show field and banner errors. The presenter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.AccountReplenishmentHeaderBinding
import com.norlenor.android.norlenor.databinding.FragmentAccountReplenishmentSystemBinding
import com.norlenor.android.norlenor.databinding.InfoLayoutBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.extention.customView.textField.CustomFieldFactory
import com.norlenor.android.norlenor.extention.customView.textField.CustomTextField
import com.norlenor.android.norlenor.extention.customView.textField.CustomTextFieldView
import com.norlenor.android.norlenor.extention.customView.textField.ICustomEditText
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.AccountReplenishmentSystemResponse
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.LabelResponse
import com.norlenor.android.norlenor.network.response.OptionItemResponse
import com.norlenor.android.norlenor.network.response.RemoveCardResponse
import com.norlenor.android.norlenor.network.response.getJsonString
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentComponentProvider
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentPresenter
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.IAccountReplenishmentView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.caverock.androidsvg.SVGImageView
import com.github.ybq.android.spinkit.SpinKitView
import javax.inject.Inject

/**
 * Open so subclasses can override getData and reuse the protected field map and error helpers;
 * every view getter below returns null once onDestroyView has cleared binding.
 */
open class AccountReplenishmentSystemFragment : BaseFragment(), IAccountReplenishmentView {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so views are reachable only
     * between those two calls.
     */
    private var binding: FragmentAccountReplenishmentSystemBinding? = null
    /**
     * Title view inside the activity's toolbar, not inside this fragment's layout; it outlives
     * this fragment, which is why onDestroyView hides it and clears its click listener.
     */
    var toolbarTextView: TextView? = null

    /**
     * Copied from the arguments in onCreate; the getDataBundle keys in the companion object have
     * the same names.
     */
    var replenishmentSystem_id: String? = null
    var replenishmentSystem_desc: String? = null
    var replenishmentSystem_logo_url: String? = null
    var replenishmentSystem_max: Double? = null
    var replenishmentSystem_min: Double? = null
    var replenishmentSystem_name: String? = null
    var replenishmentSystem_order: Int? = null
    /**
     * True selects the withdrawal flow ("out" prefix, out form and calls); false selects
     * replenishment ("in").
     */
    var isOut: Boolean = true

    override var isNeedBackNavigationIcon: Boolean = true

    /**
     * Maps each row item's PARAM to its view; read by submit, validation, error display and card
     * removal, and cleared only in removeCardSuccess.
     */
    protected var textFieldsTagMap: HashMap<String, CustomTextFieldView> = HashMap()

    private var detailOptionArr: List<OptionItemResponse>? = null
    private var curDetailsIndex: Int = 0

    /**
     * Formatted limit strings that getAmountInfo fills and the amount-checking submit listener
     * parses back; they keep their last values across form reloads unless a new positive limit
     * replaces them.
     */
    var min: String? = null
    var max: String? = null

    /**
     * Filled by the activity's component in onCreate; it must be set before onViewCreated calls
     * attachView.
     */
    @Inject
    override lateinit var presenter: IAccountReplenishmentPresenter

    @Inject
    lateinit var removeButtonValidateChecker: CustomButtonFieldRemoveButtonValidateChecker

    @Inject
    lateinit var errorLogger: IErrorLogger

    /**
     * Lets the base class drive the same progress bar that showLoadingDialog and
     * dismissLoadingDialog animate.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    val clMainBackground: CoordinatorLayout?
        get() = binding?.clMainBackground

    val toolbar: Toolbar?
        get() = binding?.toolbar

    val progressBar: ProgressBar?
        get() = binding?.progressBar

    val mainLayout: ConstraintLayout?
        get() = binding?.mainLayout

    val appCompatTextView10: AppCompatTextView?
        get() = binding?.appCompatTextView10

    val tvName: AppCompatTextView?
        get() = binding?.tvName

    val tvValue: AppCompatTextView?
        get() = binding?.tvValue

    val ivPaymentType: SVGImageView?
        get() = binding?.ivPaymentType

    val layoutContainer: LinearLayoutCompat?
        get() = binding?.layoutContainer

    val tvErrorInformation: AppCompatTextView?
        get() = binding?.tvErrorInformation

    val btnSetBet: AppCompatButton?
        get() = binding?.btnSetBet

    val view8: View?
        get() = binding?.view8

    val tvSystemDescription: AppCompatTextView?
        get() = binding?.tvSystemDescription

    val includeAccountReplenishmentHeader: AccountReplenishmentHeaderBinding?
        get() = binding?.includeAccountReplenishmentHeader

    val tvAccNum: AppCompatTextView?
        get() = includeAccountReplenishmentHeader?.tvAccNum

    val tvAccBalance: AppCompatTextView?
        get() = includeAccountReplenishmentHeader?.tvAccBalance

    val tvAccountBlocked: AppCompatTextView?
        get() = binding?.tvAccountBlocked

    val includeInfoLayout: InfoLayoutBinding?
        get() = binding?.includeInfoLayout

    val tvInfo: AppCompatTextView?
        get() = includeInfoLayout?.tvInfo

    val btnOtherReplenishmentMethods: AppCompatButton?
        get() = binding?.btnOtherReplenishmentMethods

    val view34: View?
        get() = binding?.view34

    val skvPaymentLoading: SpinKitView?
        get() = binding?.skvPaymentLoading

    /**
     * Argument keys shared by getDataBundle and onCreate.
     */
    companion object {
        const val GW_FORM_ID = "replenishmentSystem_id"
        const val GW_FORM_DESC = "replenishmentSystem_desc"
        const val GW_FORM_LOGO_URL = "replenishmentSystem_logo_url"
        const val GW_FORM_MAX = "replenishmentSystem_max"
        const val GW_FORM_MIN = "replenishmentSystem_min"
        const val GW_FORM_NAME = "replenishmentSystem_name"
        const val GW_FORM_ORDER = "replenishmentSystem_order"
        const val EXTRA_IS_OUT_FORM = "is_out"

        /**
         * PARAM values of form items that this class handles in special ways.
         */
        const val AMOUNT_TAG = "amount"
        const val PHONE_TAG = "phone"
        const val RULES_TAG = "rules"
        const val PROMO_CODE_TAG = "promo_code"

        /**
         * Builds the arguments this fragment reads in onCreate.
         */
        fun getDataBundle(replenishmentSystem: AccountReplenishmentResponse, isOut: Boolean): Bundle {
            val bundle = Bundle()

            bundle.putBoolean(EXTRA_IS_OUT_FORM, isOut)


            bundle.putString(GW_FORM_ID, replenishmentSystem.id)
            bundle.putString(GW_FORM_DESC, replenishmentSystem.desc)
            bundle.putString(GW_FORM_LOGO_URL, replenishmentSystem.logo_url)
            // max, min and order are written only when present; onCreate then reads a missing max
            // or min as 0.0 and a missing order as 0, because Bundle getters return zero for
            // absent keys.
            replenishmentSystem.max?.let { bundle.putDouble(GW_FORM_MAX, it) }
            replenishmentSystem.min?.let { bundle.putDouble(GW_FORM_MIN, it) }
            replenishmentSystem.order?.let { bundle.putInt(GW_FORM_ORDER, it) }
            bundle.putString(GW_FORM_NAME, replenishmentSystem.name)

            return bundle
        }
    }

    /**
     * Inflates the view binding; the views are filled later by onViewCreated and the form
     * callbacks.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Enables this fragment's part in the activity's options menu.
        setHasOptionsMenu(true)

        binding = FragmentAccountReplenishmentSystemBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Injects the presenter and helpers through the activity, but only if it implements
     * IAccountReplenishmentComponentProvider, then copies the system data out of the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? IAccountReplenishmentComponentProvider)?.provideIAccountReplenishmentComponent()?.inject(this)

        val arguments = arguments

        if (arguments != null) {
            replenishmentSystem_id = arguments.getString(GW_FORM_ID)
            replenishmentSystem_desc = arguments.getString(GW_FORM_DESC)
            replenishmentSystem_logo_url = arguments.getString(GW_FORM_LOGO_URL)
            // For example, a bundle built from a system with min 10 and no max gives
            // replenishmentSystem_min = 10.0 and replenishmentSystem_max = 0.0, which the limit
            // text below treats as having no upper limit.
            replenishmentSystem_max = arguments.getDouble(GW_FORM_MAX)
            replenishmentSystem_min = arguments.getDouble(GW_FORM_MIN)
            replenishmentSystem_name = arguments.getString(GW_FORM_NAME)
            replenishmentSystem_order = arguments.getInt(GW_FORM_ORDER)
            // Both keys are read; "is_out" is read last, so it wins when both are present, and the
            // value stays true when neither is present.
            isOut = arguments.getBoolean("isOut", isOut)
            isOut = arguments.getBoolean(EXTRA_IS_OUT_FORM, isOut)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides this label while it has no text.
        appCompatTextView10?.visibility = if (appCompatTextView10?.text?.length == 0) View.GONE else View.VISIBLE
        // Title is the flow name, with the system name on a second line, e.g.
        // "<replenishment>\n<system name>".
        var toolbarTitle = getString(if (isOut) R.string.replenishment_out else R.string.replenishment)

        if (!replenishmentSystem_name.isNullOrEmpty()) {
            toolbarTitle = "$toolbarTitle\n$replenishmentSystem_name"
        }

        // Attached before getData at the end of this method, so the form callbacks can reach this
        // view.
        presenter.attachView(this)

        // Header shows the logged-in user's uid and available balance, with empty text when no
        // user is set.
        tvAccNum?.text = LoginController.user?.uid ?: ""
        tvAccBalance?.text = LoginController.getSumWithCurrencyIco(
            TextFormatUtils.interactiveBetsFormat(
                LoginController.user?.money?.avail
            )
        )

        // Uses the activity's own toolbar: its default title is cleared and the custom title
        // TextView inside it shows the two-line title.
        val mainActivity: AppCompatActivity? = activity as AppCompatActivity?
        val appToolbar: Toolbar? = mainActivity?.findViewById(R.id.toolbar)
        appToolbar?.title = ""

        toolbarTextView = appToolbar?.findViewById(R.id.tvToolbarTitle)
        toolbarTextView?.visibility = View.VISIBLE
        toolbarTextView?.text = toolbarTitle

        // Tapping the title shows the activity's expanded title card with the full title text.
        toolbarTextView?.setOnClickListener {
            val expandedTitle = activity?.findViewById<CardView>(R.id.toolbarTitleExpandedCard)
            expandedTitle?.visibility = View.VISIBLE
            val background =
                activity?.findViewById<View>(R.id.toolbarTitleExpandedCard)
            background?.setBackgroundResource(R.color.colorPrimary)
            val expandedTitleName =
                activity?.findViewById<TextView>(R.id.toolbarTitleExpanded)
            expandedTitleName?.text = toolbarTextView?.text
        }

        // Default submit; getAmountInfo replaces this listener with one that also checks the
        // amount against min and max whenever the form has an amount field.
        btnSetBet?.setOnClickListener {
            // Submits nothing unless every field passes its own validate().
            if (!textFieldsTagMap.values.all { it.validate() }) return@setOnClickListener

            val paramsMap = HashMap<String, String>()

            // Each value is sent under "prefix[param]", e.g. the amount field in a withdrawal
            // becomes "out[amount]".
            val prefix = if (isOut) "out" else "in"

            val phoneFormatter = PhoneSimpleFormatter()

            textFieldsTagMap.forEach { field ->
                var fieldValue = field.value.text

                // Brackets, dashes and spaces are removed before PhoneSimpleFormatter reformats
                // the number, e.g. "(123) 45-67" is passed on as "1234567".
                if (field.key == PHONE_TAG) {
                    fieldValue = phoneFormatter.formatPhone(
                        fieldValue
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "")
                            .replace(" ", "")
                    )
                }

                val value = "$prefix[${field.key}]"
                paramsMap[value] = fieldValue
            }

            // Each analytics event is logged at most once: LoginController records that it was
            // sent and the check skips it afterwards.
            if (isOut) {
                if (LoginController.getFirebaseEvent("reg_Funnel6step_pushButtonPays_out") != 1) {
                    AnalyticsEventsManager.logAnalyticsEvent(
                        eventParamsMap = hashMapOf(
                            "event" to "autoEvent",
                            "eventCategory" to "registrationFunnel",
                            "eventAction" to "6step",
                            "eventLabel" to "pushButtonPays_out",
                        ), eventName = "reg_Funnel6step_pushButtonPays_out"
                    )

                    LoginController.saveFirebaseEvent("reg_Funnel6step_pushButtonPays_out")
                }
                // The presenter answers with checkAccountReplenishmentSuccess or
                // checkAccountReplenishmentFailed.
                presenter.checkAccountOut(
                    paramsMap,
                    replenishmentSystem_id ?: "nullReplenishmentId1"
                )
            } else {
                if (LoginController.getFirebaseEvent("reg_Funnel4step_pushButtonConfirm") != 1) {
                    AnalyticsEventsManager.logAnalyticsEvent(
                        eventParamsMap = hashMapOf(
                            "event" to "autoEvent",
                            "eventCategory" to "registrationFunnel",
                            "eventAction" to "4step",
                            "eventLabel" to "pushButtonConfirm",
                        ), eventName = "reg_Funnel4step_pushButtonConfirm"
                    )

                    LoginController.saveFirebaseEvent("reg_Funnel4step_pushButtonConfirm")
                }
                presenter.checkAccountReplenishment(
                    paramsMap,
                    replenishmentSystem_id ?: "nullReplenishmentId2"
                )
            }
        }

        // Starts loading the form; the result comes back in accountReplenishmentFormUploaded or
        // accountReplenishmentUploadedFailed.
        getData()
    }

    /**
     * Requests the out or in form for the current system id; it is also called again after a
     * network retry and after a card is removed.
     */
    open fun getData() {
        if (isOut) {
            presenter.getAccountOutForm(replenishmentSystem_id ?: "nullReplenishmentId3")
        }else{
            presenter.getAccountReplenishmentForm(replenishmentSystem_id ?: "nullReplenishmentId4")
        }
    }

    /**
     * Fills the header, limits, logo and description from the loaded form, then builds the input
     * views.
     */
    override fun accountReplenishmentFormUploaded(item: AccountReplenishmentSystemResponse?) {
        // The submit button is hidden when the form is only a single row of static text, or when
        // it carries a TEXT message, because there is nothing to submit then.
        if (item?.ROWS?.size == 1 && item.ROWS?.any { it.ITEMS?.any { it.TYPE == "STATIC_TEXT" } == true } == true){
            btnSetBet?.visibility = View.GONE
        }else if (!item?.TEXT?.TXT.isNullOrEmpty()){
            btnSetBet?.visibility = View.GONE
        }else{

            btnSetBet?.visibility = View.VISIBLE
        }

        // Shows the limits passed in the arguments, not the form's own limits, which go into the
        // amount hint in getAmountInfo.
        tvName?.text = replenishmentSystem_name
        tvValue?.text =
                when {
                    // The elvis operator binds tighter than the comparison, so a null limit counts
                    // as 0.0; with min 10 and max 500 the text is "from 10 to 500", with min 10
                    // and max 0 it is "from 10", and when min is 0 nothing is shown.
                    replenishmentSystem_min ?: 0.0 > 0.0 && replenishmentSystem_max ?: 0.0 > 0.0 -> LoginController.getSumWithCurrencyIco(
                        getString(
                            R.string.information_account_from_to,
                            TextFormatUtils.replenishmentFormat(replenishmentSystem_min),
                            TextFormatUtils.replenishmentFormat(replenishmentSystem_max)
                        )
                    )
                    replenishmentSystem_min ?: 0.0 > 0.0 -> LoginController.getSumWithCurrencyIco(
                        getString(
                            R.string.information_account_from,
                            TextFormatUtils.replenishmentFormat(replenishmentSystem_min)
                        )
                    )
                    else -> ""
                }

        // An empty limit text hides the line.
        tvValue?.visibility = if (tvValue?.text?.length == 0)
                View.GONE
            else
                View.VISIBLE

        // In the dark theme the logo gets a white background so it stays visible.
        if (LoginController.colorTheme == ApplicationColorTheme.DARK) {
             ivPaymentType?.setBackgroundResource(R.drawable.white_placeholder_no_corners)
        } else {
            ivPaymentType?.setBackgroundResource(android.R.color.transparent)
        }

        // Without a logo URL the launcher placeholder is shown; otherwise the SVG is loaded with
        // that placeholder for loading and failure.
        if (replenishmentSystem_logo_url == null){
            ivPaymentType?.setImageDrawable(ivPaymentType?.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_launcher_placeholder) })
        }else{
            FlagsSetterUtil.loadSvgToView(ivPaymentType!!, replenishmentSystem_logo_url!!, R.drawable.ic_launcher_placeholder, R.drawable.ic_launcher_placeholder)
        }

        // Lets links in the HTML description be tapped.
        tvSystemDescription?.movementMethod = LinkMovementMethod.getInstance()
        if (isOut) {
            btnSetBet?.text = getString(R.string.out_cash_create)

            // Withdrawal description uses the form's DESC text, or else a generic "withdraw from
            // <name>" string.
            tvSystemDescription?.text =
                (item?.DESC?.TXT
                    ?: getString(
                        R.string.replenishment_out_from,
                        replenishmentSystem_name
                    )).toHtmlText().trim()

        }else{
            // Replenishment description falls back from DESC to TEXT to a string built from the
            // form TITLE; the result is rendered as HTML and trimmed.
            tvSystemDescription?.text = (
                    item?.DESC?.TXT
                        ?: item?.TEXT?.TXT
                        ?: getString(R.string.account_replenishment_nv_title, item?.TITLE?.getJsonString() ?: "")
                    )
                .toHtmlText().trim()
        }

        // Runs after the header is set; it also replaces the submit listener when an amount field
        // exists.
        fillComponents(item)
    }

    /**
     * Builds one view per row item, in order, and appends it to layoutContainer; the container is
     * never cleared here, so a reload must clear it and the map first, as removeCardSuccess does.
     */
    private fun fillComponents(item: AccountReplenishmentSystemResponse?) {
        item?.ROWS?.forEach { row ->
            row.ITEMS?.forEachIndexed { index, rowItem ->

                if (rowItem.PLACEHOLDER == null) {
                    // An item without its own placeholder takes the row's label.
                    rowItem.PLACEHOLDER = row.LABEL
                }

                // The factory picks the view type from the row item.
                val fieldsFactory = CustomFieldFactory(requireContext())

                val componentView = fieldsFactory.getCustomField(rowItem)

                layoutContainer?.addView(
                    componentView,
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )

                // Sets 8 dp of margin above and below each field.
                val params = componentView.layoutParams as LinearLayoutCompat.LayoutParams
                params.bottomMargin = DimensionUtil.dpToPx(8)
                params.topMargin = DimensionUtil.dpToPx(8)

                // The amount field gets a balance icon, decimal number input and a hint listing
                // limits and commission.
                if (rowItem.PARAM == AMOUNT_TAG) {
                    if (componentView is ICustomEditText) {
                        componentView.infoImageId = R.drawable.ic_balance_gray
                    }
                    componentView.findViewById<EditText>(R.id.etText)?.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                    // Calling getAmountInfo also installs the limit-checking submit listener.
                    rowItem.HINT = LabelResponse(getAmountInfo(item))
                }

                // An item with no remark, hint or help takes the text of a LABEL item just before
                // it in the same row as its hint.
                if (rowItem.REMARK == null && rowItem.HINT == null && rowItem.HELP == null) {
                    val previousElement = row.ITEMS?.getOrNull(index - 1)
                    if (previousElement?.TYPE == "LABEL") {

                        rowItem.HINT = LabelResponse(previousElement.TXT)
                    }
                }

                // A "remove" submit button asks for confirmation and then deletes the card chosen
                // in the "cc" field.
                if (rowItem.PARAM == "remove" && rowItem.TYPE == "BUTTON-SUBMIT"){
                    // This listener runs on each press of the remove button; the error banner is
                    // hidden and the button state checked after the dialog is shown.
                    componentView.setChangeListener {
                        // Here view is the fragment's root view, used as the parent when inflating
                        // the dialog so its layout params resolve.
                        this.context?.let { context ->
                            if (view is ViewGroup) {
                                val dialogLayout = LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.dialog_remove_credit_card,
                                        view as ViewGroup,
                                        false
                                    )

                                val alertDialog = AlertDialog.Builder(context).create()

                                val tvDescription =
                                    dialogLayout.findViewById<TextView>(R.id.tvRemoveCardDesc)
                                val tvCancel =
                                    dialogLayout.findViewById<TextView>(R.id.tvCancelRemove)
                                val tvAgree =
                                    dialogLayout.findViewById<TextView>(R.id.tvAgreeRemove)


                                // The dialog names the card currently chosen in the "cc" field;
                                // the text is null when there is no such field or no choice.
                                val customTextField = textFieldsTagMap["cc"]
                                val selectedCard = customTextField?.selectedItem?.TXT
                                tvDescription?.text = getString(
                                    R.string.account_out_cash_remove_card,
                                    selectedCard
                                )

                                tvCancel.setOnClickListener {
                                    alertDialog.cancel()
                                }

                                // On agree, the option whose text matches the chosen card gives
                                // its VAL as the card id sent to the presenter.
                                tvAgree.setOnClickListener {
                                    textFieldsTagMap["cc"]?.descriptorValue?.OPTIONS?.forEach {
                                        // Options are matched by display text, so two options with
                                        // the same text both send a removal.
                                        if (it.TXT != null && it.TXT == selectedCard) {
                                            it.VAL?.let { id ->
                                                item.SUB_URL?.let { url ->

                                                    when {
                                                        // A sub URL containing "http" is passed on as an
                                                        // absolute URL.
                                                        url.contains("http", true) -> {
                                                            presenter.removeCard(url, id)
                                                        }

                                                        // A leading slash is stripped, e.g. "/cards/remove"
                                                        // becomes "cards/remove"; a path without a slash is
                                                        // passed on unchanged.
                                                        url.startsWith("/", true) -> {
                                                            val uSubUrl = url.replaceFirst("/", "")
                                                            presenter.removeCard(uSubUrl, id)
                                                        }

                                                        else -> {
                                                            presenter.removeCard(url, id)
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }

                                    // The dialog closes whether or not a matching option was
                                    // found; the presenter replies through removeCardSuccess or
                                    // removeCardError.
                                    alertDialog.cancel()
                                }

                                alertDialog.setView(dialogLayout)
                                alertDialog.show()
                            }
                        }
                        hideErrorInformationView()
                        checkSetButtonState()
                    }
                }else if (componentView is ICustomEditText) {
                    // Text fields re-check the submit button and hide any old error after each
                    // edit.
                    componentView.findViewById<EditText>(R.id.etText)?.addTextChangedListener(object :
                        TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            hideErrorInformationView()
                            checkSetButtonState()
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    })
                }

                // Runs after PLACEHOLDER and HINT have been adjusted above, so the view shows the
                // adjusted values.
                componentView.fillComponents(rowItem)

                // Hidden items still go into the map, so their values are submitted.
                if (rowItem.TYPE == "HIDDEN") {
                    componentView.visibility = View.GONE
                }

                // Items without PARAM are shown but never submitted; a repeated PARAM replaces the
                // earlier view in the map.
                rowItem.PARAM?.let { param ->
                    textFieldsTagMap[param] = componentView
                }

                // Lets text fields wrap onto several lines; the amount field is then capped at two
                // lines.
                componentView.findViewById<EditText>(R.id.etText)?.setSingleLine(false)
            }
        }

        textFieldsTagMap[AMOUNT_TAG]?.findViewById<EditText>(R.id.etText)?.maxLines = 2
    }

    /**
     * Builds the amount hint from the form's limits and commission rates, stores the limits in min
     * and max, and installs the limit-checking submit listener.
     */
    fun getAmountInfo(
        item: AccountReplenishmentSystemResponse?
    ): String {

        // The last positive MIN in row order wins; values that are zero, negative or not numbers
        // are ignored and leave min as it was.
        item?.ROWS?.forEach { row ->
            row.ITEMS?.forEach { rowItem ->
                rowItem.MIN?.let {
                    if ((it.toDoubleOrNull() ?: 0.0) > 0.0) {
                        min = TextFormatUtils.interactiveBetsFormat(it.toDoubleOrNull())
                    }
                }
            }
        }

        // MAX is chosen the same way as MIN.
        item?.ROWS?.forEach { row ->
            row.ITEMS?.forEach { rowItem ->
                rowItem.MAX?.let {
                    if ((it.toDoubleOrNull() ?: 0.0) > 0.0) {
                        max = TextFormatUtils.interactiveBetsFormat(it.toDoubleOrNull())
                    }
                }
            }
        }

        // Parts are joined with trailing spaces, e.g. "<min 100> <max 5000> " followed by any
        // commission text.
        var limitInfo = ""

        min?.let {
            limitInfo += "${LoginController.getSumWithCurrencyIco(
                getString(R.string.replenishment_min, it)
            )} "
        }

        max?.let {
            limitInfo += "${LoginController.getSumWithCurrencyIco(
                getString(R.string.replenishment_max, it)
            )} "
        }

        // A nonzero percentage commission is appended with the commission string.
        item?.COMMISSION?.RATE_P?.let {
            if (it != 0.0) {
                limitInfo += getString(R.string.replenishment_commission, it.toString())
            }
        }

        // A nonzero fixed commission uses the same string minus its last character.
        item?.COMMISSION?.RATE_F?.let {
            if (it != 0.0){

                limitInfo +=  getString(R.string.replenishment_commission, it.toString()).dropLast(1)
            }
        }

        // Replaces the default submit listener set in onViewCreated with one that also checks the
        // amount.
        btnSetBet?.setOnClickListener {
            if (!textFieldsTagMap.values.all { it.validate() }) return@setOnClickListener

            // A missing amount field or unparseable text counts as 0.0, e.g. with min "100" an
            // entry of "50" shows the error toast and sends nothing.
            val committedSum = textFieldsTagMap["amount"]?.text ?: "0"

            val intSum = committedSum.toDoubleOrNull() ?: 0.0
            val minSum = min?.toDoubleOrNull() ?: 0.0

            // min and max are the formatted strings parsed back; if parsing fails, min becomes 0.0
            // and max becomes Double.MAX_VALUE, so that bound has no effect.
            if (intSum < minSum) {
                NotificationToast.showToast(getString(R.string.replenishment_max_summ_error, min))
                return@setOnClickListener
            }

            // With max "5000" an entry of "6000" shows the error toast and stops the submit.
            val maxSum = max?.toDoubleOrNull() ?: Double.MAX_VALUE
            if (intSum > maxSum) {
                NotificationToast.showToast(getString(R.string.replenishment_max_summ_error, max))
                return@setOnClickListener
            }

            // Past the limit checks, values are collected and sent as in the default listener.
            val paramsMap = HashMap<String, String>()
            var prefix = when(isOut){
                true -> "out"
                false -> "in"
            }
            val phoneHandler = PhoneSimpleFormatter()

            textFieldsTagMap.forEach {

                var fieldValue = it.value.text

                if (it.key == PHONE_TAG) {
                    fieldValue = phoneHandler.formatPhone(
                        fieldValue
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "")
                            .replace(" ", "")
                    )
                }

                val value = "$prefix[${it.key}]"
                paramsMap[value] = fieldValue
            }

            // Sends an empty string as the id when none was passed in.
            if (isOut) {
                if (LoginController.getFirebaseEvent("reg_Funnel6step_pushButtonPays_out") != 1) {
                    AnalyticsEventsManager.logAnalyticsEvent(
                        eventParamsMap = hashMapOf(
                            "event" to "autoEvent",
                            "eventCategory" to "registrationFunnel",
                            "eventAction" to "6step",
                            "eventLabel" to "pushButtonPays_out",
                        ), eventName = "reg_Funnel6step_pushButtonPays_out"
                    )

                    LoginController.saveFirebaseEvent("reg_Funnel6step_pushButtonPays_out")
                }
                presenter.checkAccountOut(paramsMap, replenishmentSystem_id ?: "")
            }else{
                if (LoginController.getFirebaseEvent("reg_Funnel4step_pushButtonConfirm") != 1) {
                    AnalyticsEventsManager.logAnalyticsEvent(
                        eventParamsMap = hashMapOf(
                            "event" to "autoEvent",
                            "eventCategory" to "registrationFunnel",
                            "eventAction" to "4step",
                            "eventLabel" to "pushButtonConfirm",
                        ), eventName = "reg_Funnel4step_pushButtonConfirm"
                    )

                    LoginController.saveFirebaseEvent("reg_Funnel4step_pushButtonConfirm")
                }
                presenter.checkAccountReplenishment(paramsMap, replenishmentSystem_id ?: "")
            }
        }

        return limitInfo
    }

    /**
     * True only if every mapped view is a CustomTextField with non-blank text; any other view type
     * makes it false, and an empty map gives true.
     */
    private fun checkFieldsNotEmpty(): Boolean {
        return textFieldsTagMap.values.all {
            if (it is CustomTextField) {
                it.text.isNotBlank()
            } else {
                false
            }
        }
    }

    /**
     * Enables submit only when all fields are filled and, if there is an amount, it is a positive
     * number without a leading zero before another digit.
     */
    private fun checkSetButtonState() {
        if (textFieldsTagMap.containsKey(AMOUNT_TAG)) {
            if (checkFieldsNotEmpty()) {
                val committedSum = textFieldsTagMap[AMOUNT_TAG]?.text ?: "0"

                val intSum = committedSum.toDoubleOrNull() ?: 0.0

                // If value like 00.0 -> button not activated
                if (committedSum.startsWith("0") && committedSum.length > 1 && committedSum[1] != '.') {
                    btnSetBet?.isEnabled = false
                    return
                }

                // Examples: "05" and "00.0" stay disabled by the check above, "0" gives 0.0 and is
                // disabled, "0.5" is enabled, and text that is not a number parses as 0.0 and is
                // disabled.
                btnSetBet?.isEnabled = intSum > 0.0
            } else {
                btnSetBet?.isEnabled = false
            }
        } else {
            btnSetBet?.isEnabled = checkFieldsNotEmpty()
        }
    }

    /**
     * Navigation for this screen goes through the fragment's own NavController.
     */
    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Hides the form while the progress bar is shown.
     */
    override fun showLoadingDialog(message: String?) {
        super<IAccountReplenishmentView>.showLoadingDialog(message)
        progressBar?.animateShow()
        mainLayout?.visibility = View.GONE
    }

    /**
     * Shows the form again when loading ends.
     */
    override fun dismissLoadingDialog() {
        super<IAccountReplenishmentView>.dismissLoadingDialog()
        progressBar?.animateHide()
        mainLayout?.animateShow()
    }

    /**
     * Shows the activity's network error screen; its retry hides the error and reloads the form.
     */
    override fun accountReplenishmentUploadedFailed(message: String?) {
        val navigationActivity =
            activity as NavigationDrawerActivity?
        navigationActivity?.showNetworkError(message)
        // Retry runs getData again, which appends fresh views to the container.
        navigationActivity?.setReloadNetworkErrorListener {
            (activity as NavigationDrawerActivity?)?.hideNetworkError()
            getData()
        }
    }

    /**
     * Clears the built views and the field map before getData, because fillComponents only
     * appends.
     */
    override fun removeCardSuccess(item: RemoveCardResponse?) {
        layoutContainer?.removeAllViews()
        textFieldsTagMap.clear()

        getData()
    }

    /**
     * Any removal error shows the generic network error toast.
     */
    override fun removeCardError(item: RemoveCardResponse?) {
        NotificationToast.showToast(context?.getString(R.string.network_error) ?: "")
    }

    /**
     * A success value of "1" is handled as a finished replenishment; any other value goes to
     * handleErrorResponse.
     */
    override fun checkAccountReplenishmentFailed(item: CheckAccountReplenishmentResponse?) {
        try {
            // The button becomes a plain status label, and the text differs when a promo code
            // field exists.
            if (item?.success == "1") {
                if (textFieldsTagMap.containsKey(PROMO_CODE_TAG)) {
                    btnSetBet?.text = getString(R.string.registration_account_replenishment_status_2_promocode)
                }else{
                    btnSetBet?.text = getString(R.string.registration_account_replenishment_status_2)
                }
                btnSetBet?.setBackgroundResource(android.R.color.transparent)
                this.context?.let {
                    btnSetBet?.setTextColor(ContextCompat.getColor(it, R.color.replenishment_success_btn_color))
                }
                // An empty listener makes the status label do nothing on click.
                btnSetBet?.setOnClickListener {  }
                (activity as? NavigationDrawerActivity)?.updateUserInfo()
            } else {
                // Shows field errors or the error banner.
                handleErrorResponse(item)
            }
        } catch (e: Throwable) {
            // Any exception while handling the response shows the generic replenishment error
            // instead.
            showErrorInformationView(
                context?.getString(R.string.registration_account_replenishment_error) ?: ""
            )
        }
    }

    /**
     * Shows the HTML block description with tappable links; a null description leaves the view as
     * it is.
     */
    override fun accountBlocked(msg: String?, msgDescr: String?) {
        msgDescr?.let {
            tvAccountBlocked?.text = Html.fromHtml(it)
            tvAccountBlocked?.movementMethod = LinkMovementMethod.getInstance();
            tvAccountBlocked?.visibility = View.VISIBLE
        }
    }

    /**
     * Spreads server errors over fields, or else shows one banner text.
     */
    protected fun handleErrorResponse(item: CheckAccountReplenishmentResponse?) {
        var error = ""

        // For an object error, each key that matches a field's PARAM puts its message on that
        // field.
        if (item?.error?.isJsonObject() == true) {
            var isValidationOk = false
            // isValidationOk becomes true once any field has shown an error, and then no banner is
            // shown.
            textFieldsTagMap.forEach {
                val field = it.key
                val fieldError = item?.error?.asJsonObject?.get(field)?.asString ?: ""

                if (fieldError.isNotEmpty()) {
                    isValidationOk = true
                    it.value.setError(fieldError)
                }
            }

            // With no field match, the first of amount, phone, gw, purse and msg is shown; failing
            // those, all values are joined with newlines, e.g. {"card":"x","limit":"y"} gives
            // "x\ny".
            if (!isValidationOk) {
                error = item?.error?.asJsonObject?.get("amount")?.asString
                    ?: item?.error?.asJsonObject?.get("phone")?.asString
                    ?: item?.error?.asJsonObject?.get("gw")?.asString
                    ?: item?.error?.asJsonObject?.get("purse")?.asString
                    ?: item?.error?.asJsonObject?.get("msg")?.asString
                    ?: item?.error?.asJsonObject?.let { errorResponse ->
                        val result = StringBuilder()

                        errorResponse.keySet().forEach { key ->
                            if (result.isNotEmpty()) result.append("\n")

                            result.append(errorResponse.get(key).asString)
                        }

                        result.toString()
                    }
                    ?: ""
            }
        } else {
            // A non-object error shows the generic error text and the status, or -1 when status is
            // null.
            error = "${context?.getString(R.string.registration_account_replenishment_error)
                ?: ""} : ${item?.status ?: -1}"
        }

        // An empty result leaves the banner hidden.
        if (error.isNotEmpty()) {
            showErrorInformationView(error)
        }
    }

    /**
     * Shared with subclasses; the banner is hidden again on the next field edit.
     */
    protected fun showErrorInformationView(errorText: String) {
        tvErrorInformation?.text = errorText
        tvErrorInformation?.visibility = View.VISIBLE
    }

    private fun hideErrorInformationView() {
        tvErrorInformation?.visibility = View.GONE
    }

    /**
     * Turns the submit button into a link to the payment URL and locks the fields.
     */
    override fun checkAccountReplenishmentSuccess(item: CheckAccountReplenishmentResponse?) {

        btnSetBet?.text = getString(R.string.account_replenishment_btn)

        // Fields are disabled so the values sent cannot be changed before payment.
        textFieldsTagMap.values.forEach { it.setEnabled(false) }
        NavigationDrawerActivity.activity?.get()?.updateUserInfo()

        // Each press opens the returned URL; a null url does nothing.
        btnSetBet?.setOnClickListener {
            // The first_payin event is logged only for replenishment, only once, and only when
            // LoginController reports a first replenishment.
            if (!isOut && LoginController.getFirebaseEvent("first_payin") != 1 && LoginController.isFirstReplenishment()) {
                AnalyticsEventsManager.logAnalyticsEvent(
                    eventParamsMap = hashMapOf(), eventName = "first_payin"
                )
                LoginController.saveFirebaseEvent(
                    "first_payin"
                )
            }

            val url = item?.url ?: return@setOnClickListener
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The browser intent goes through checkSecure, and the activity is started only when
            // it returns an intent.
            val intent = browserIntent.checkSecure(this.context)
            intent?.let { context?.startActivity(it) }
            (activity as? NavigationDrawerActivity)?.updateUserInfo()
        }
    }

    /**
     * Refreshes the user info on each return to this screen, e.g. after the browser payment.
     */
    override fun onResume() {
        super.onResume()
        (activity as? NavigationDrawerActivity)?.updateUserInfo()
    }

    /**
     * Undoes the changes made to the activity's toolbar and detaches the presenter before the
     * binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbarTextView?.visibility = View.GONE
        // The toolbar title view belongs to the activity, so its listener is replaced to stop it
        // pointing at this fragment.
        toolbarTextView?.setOnClickListener {}

        // The presenter is told that the view is going away before detachView removes this view
        // from it.
        presenter.onDestroyView()
        presenter.detachView(this)
        // From here on every binding-backed getter returns null and UI updates do nothing.
        binding = null
    }
}
