/*
 * Turns an incoming link's promo code into a request to the presenter, then shows the result in
 * one reusable dialog. A link is stored in promoLink and handed to handleCode, which pulls the
 * code out and sends it only when a user is signed in. Otherwise handlePromoCodeAfterAuth sends
 * the code kept in LoginController after login. The presenter answers through showSuccessDialog,
 * showErrorDialog or networkSendPromoProblem, and each one rewires the same lazily built views.
 * promoCodeWasSend, promoLink and LoginController.promoCode are the state these paths share, and
 * onCreate must attach the presenter before any send.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.WebLinksParser
import com.norlenor.android.norlenor.extention.viewExtention.checkSecure
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.DialogLayouts
import com.norlenor.android.norlenor.singletones.fastBet.FastBetDialog
import com.norlenor.android.norlenor.singletones.fastBet.IDialogBehavior
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.github.ybq.android.spinkit.SpinKitView
import java.util.Locale

object PromoCampaignManager: IPromoCampaignManagerView {

    /**
     * Guards parseAndSendPromoCode against sending twice. It is set before the request goes out
     * and cleared again by a dropped link, a network failure, a retry tap or onDestroy.
     */
    private var promoCodeWasSend = false

    /**
     * The presenter is built once, when this object is first used, and lives as long as the
     * process.
     */
    private val campPresenter: PromoCampaignPresenter = DaggerIPromoCampaignManagerScreenComponent
        .builder()
        .build()
        .getPresenter()

    fun onCreate(){
        campPresenter.attachView(this)
    }

    var promoLink: String? = null

    /**
     * Used twice: as a plain substring test on the whole link in handleCode, and as the query key
     * read in parseAndSendPromoCode.
     */
    const val promoCodeParameterName = "promo"
    const val promoCodeRegistrationParameterName = "prmreg"

    private var promoCampaignDialog: FastBetDialog? = null
    private var dialogViewCampaign: View? = null

    private var tvTopTextInfo: AppCompatTextView? = null
    private var tvDescriptionTextInfo: AppCompatTextView? = null
    private var tvCampaignTextInfo: AppCompatTextView? = null
    private var ivCenteredLogo: AppCompatImageView? = null
    private var tvToCampaignPage: AppCompatTextView? = null
    private var tvToCustomPage: AppCompatTextView? = null
    private var spinKit: SpinKitView? = null


    fun handleCode(){
        // The substring test can pass while no query parameter exists. For example, a path such as
        // /promotion passes, but getQueryParameter then returns null, so nothing is sent and
        // promoLink is kept.
        if (promoLink?.contains(promoCodeParameterName) == true) {
            parseAndSendPromoCode()
        } else {
            // A link without the parameter is dropped and the guard is cleared, so a later link
            // with a code can still be sent.
            promoLink = null
            promoCodeWasSend = false
        }
        }

    private fun parseAndSendPromoCode() {
        // an unparsable link is treated as one without a promo code
        val uri = try { Uri.parse(promoLink) } catch (t: Throwable) { null }
        val endpoint = uri?.getQueryParameter(promoCodeParameterName)


        // The code is saved even when the user is signed out, so handlePromoCodeAfterAuth can send
        // it after login.
        if (endpoint != null){
            LoginController.promoCode = endpoint
            if (LoginController.isAuthorized()) {
                // Nothing is sent when no activity is available. The guard is only set inside this
                // block, so a later call can still send.
                NavigationDrawerActivity.getActivity()?.get()?.let { _ ->
                    if (!promoCodeWasSend) {
                    promoCodeWasSend = true
                    campPresenter.sendPromoCode(endpoint)
                } }
            }
        }

    }

    fun handlePromoCodeAfterAuth() {

        // Skips both null and "", the value the result dialogs leave behind. This path does not
        // check promoCodeWasSend and always sets it.
        if (LoginController.promoCode != null && LoginController.promoCode?.isNotEmpty() == true) {
            NavigationDrawerActivity.getActivity()?.get()?.let { _ ->
                LoginController.promoCode?.let{it1->
                    promoCodeWasSend = true
                    campPresenter.sendPromoCode(it1)
                }
            }
        }
    }

    override fun showSuccessDialog(promoName: String?, siteName: String?, siteUrl: String?, promoUrl: String?) {
        // Clearing the link and the saved code stops both send paths from repeating this code. The
        // next handleCode takes the else branch, which clears the guard.
        promoCodeWasSend = true
        promoLink = null
        LoginController.promoCode = ""

        NavigationDrawerActivity.getActivity()?.get()?.let { _activity ->
            _activity.runOnUiThread {
            // All result dialogs share one set of views, so each one must set every listener, text
            // and visibility it relies on.
            dialogFieldsInit()
            spinKit?.visibility = View.GONE


            tvToCampaignPage?.setOnClickListener {

                try {
                val promoPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(promoUrl))
                NavigationDrawerActivity.getActivity()?.get()?.let { currentActivity ->
                    checkSecure(promoPageIntent, currentActivity)?.let { _intent ->
                        promoCampaignDialog?.hide()
                        currentActivity.startActivity(_intent)
                    }
                }

                }
                catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }
            tvToCampaignPage?.visibility = View.VISIBLE
            tvToCampaignPage?.text = _activity.getString(R.string.promo_go_to_promo_page)
            tvToCustomPage?.visibility = View.VISIBLE
            tvToCustomPage?.isEnabled = true
            tvToCustomPage?.setOnClickListener {
                promoCampaignDialog?.hide()

                if (siteUrl?.lowercase(Locale.getDefault())?.contains("http") == true) {
                    WebLinksParser().parseWebLink(siteUrl.toString(),true)
                } else if (siteUrl?.isNotEmpty() == true){
                    var _siteUrl = siteUrl
                    if (siteUrl[0].toString() == "/") {
                        _siteUrl = siteUrl.replaceFirst("/","")
                    }
                    WebLinksParser().parseWebLink("https://m.sportsbook.example/$_siteUrl",true)
                }

            }

            tvToCustomPage?.text = siteName

            tvTopTextInfo?.text = _activity.getString(R.string.promo_congratulations_title)

            tvDescriptionTextInfo?.text = _activity.getString(R.string.promo_joined_text)

            tvCampaignTextInfo?.visibility = View.VISIBLE
            tvCampaignTextInfo?.text = promoName

            ivCenteredLogo?.setImageResource(R.drawable.ic_big_success_img)

                // A dialog that is already open only has its content replaced, so it is not shown
                // twice.
                if (promoCampaignDialog?.isShowing() == false) {
                    promoCampaignDialog?.show()
                }

        } } }

    /**
     * Returns no NavController. Navigation here goes through the activity's own controller.
     */
    override val navigationParent: NavController? get() = null

    override fun showErrorDialog(errorMsg: String?) {
        promoCodeWasSend = true
        promoLink = null
        LoginController.promoCode = ""

        NavigationDrawerActivity.getActivity()?.get()?.let { _activity ->
            _activity.runOnUiThread {
                dialogFieldsInit()
                spinKit?.visibility = View.GONE


                // Replaces any listener left on the shared view by the success or retry state.
                tvToCampaignPage?.setOnClickListener { }
                tvToCampaignPage?.visibility = View.GONE

                tvToCustomPage?.visibility = View.VISIBLE
                tvToCustomPage?.isEnabled = true

                tvToCustomPage?.setOnClickListener {
                    promoCampaignDialog?.hide()
                    // Returns to POPULAR_SCREEN unless there is no current destination or the user
                    // is already on it.
                    if (NavigationDrawerActivity.getActivity()?.get()?.getNavigatorController()?.currentDestination?.id != null) {
                        if (NavigationDrawerActivity.getActivity()?.get()?.getNavigatorController()?.currentDestination?.id != R.id.POPULAR_SCREEN) {
                            NavigationDrawerActivity.getActivity()?.get()?.getNavigatorController()?.navigate(R.id.POPULAR_SCREEN)
                        }
                    }
                }

                tvToCustomPage?.setText( _activity.getString(R.string.promo_go_to_page_text))

                tvTopTextInfo?.text = _activity.getString(R.string.promo_attention_text)

                // Falls back to the built-in error text when the presenter passes no message.
                tvDescriptionTextInfo?.text =
                    errorMsg
                        ?: _activity.getString(R.string.promo_campaign_error_text)

                tvCampaignTextInfo?.visibility = View.GONE

                ivCenteredLogo?.setImageResource(R.drawable.ic_big_error_img)

                if (promoCampaignDialog?.isShowing() == false) {
                    promoCampaignDialog?.show()
                }
            }
        }
    }

    /**
     * Builds the dialog and finds its views only once. Later calls reuse them until onDestroy
     * clears promoCampaignDialog.
     */
    private fun dialogFieldsInit() {
        if (promoCampaignDialog == null) {
            promoCampaignDialog = FastBetDialog()
            dialogViewCampaign = promoCampaignDialog?.getView(DialogLayouts.CampaignDialogLayout)
            tvTopTextInfo = dialogViewCampaign?.findViewById(R.id.tvTopTextInfo)
            tvDescriptionTextInfo = dialogViewCampaign?.findViewById(R.id.tvDescriptionTextInfo)
            tvCampaignTextInfo = dialogViewCampaign?.findViewById(R.id.tvCampaignTextInfo)
            ivCenteredLogo = dialogViewCampaign?.findViewById(R.id.ivCenteredLogo)
            tvToCampaignPage = dialogViewCampaign?.findViewById(R.id.tvToCampaignPage)
            tvToCustomPage = dialogViewCampaign?.findViewById(R.id.tvToCustomPage)
            spinKit = dialogViewCampaign?.findViewById(R.id.spinKit)
        }
    }

    override fun networkSendPromoProblem() {
        // Cleared so the retry below can pass the guard in parseAndSendPromoCode.
        promoCodeWasSend = false
        // hide the spinner and show an error with two buttons: cancel and send once more
        NavigationDrawerActivity.getActivity()?.get()?.let { _activity ->
            _activity.runOnUiThread {
            dialogFieldsInit()
            spinKit?.visibility = View.GONE


            tvToCampaignPage?.setOnClickListener { promoCampaignDialog?.hide() }
            tvToCampaignPage?.visibility = View.VISIBLE
            tvToCampaignPage?.text = _activity.getString(R.string.promo_click_cancel)

            tvToCustomPage?.visibility = View.VISIBLE
            tvToCustomPage?.isEnabled = true

            tvToCustomPage?.setOnClickListener {
                // While the request is in flight, the button is disabled, emptied and given a
                // no-op listener, so repeated taps can't send again. The spinner stays until a
                // presenter callback redraws the dialog.
                promoCodeWasSend = false
                spinKit?.visibility = View.VISIBLE
                tvToCustomPage?.isEnabled = false
                tvToCustomPage?.setOnClickListener { }
                tvToCustomPage?.text = ""

                // The retry parses promoLink again, so it needs that link to still be set and the
                // user to still be signed in.
                parseAndSendPromoCode()
            }

            tvToCustomPage?.text = _activity.getString(R.string.promo_click_retry)

            tvTopTextInfo?.text = _activity.getString(R.string.promo_attention_text)

            tvDescriptionTextInfo?.text = _activity.getString(R.string.promo_click_error_text)

            tvCampaignTextInfo?.visibility = View.GONE

            ivCenteredLogo?.setImageResource(R.drawable.ic_big_error_img)

                if (promoCampaignDialog?.isShowing() == false) {
                    promoCampaignDialog?.show()
                }

        } } }

    fun onDestroy(){
        // Dropping the dialog references makes the next dialogFieldsInit build fresh views. The
        // old view fields stay set until then.
        promoCampaignDialog = null
        dialogViewCampaign = null
        promoLink = null
        promoCodeWasSend = false
        campPresenter.detachView(this)
    }

    fun clearSubscriptions(){}

    fun isPromoDialogExpanded(): Boolean {
        // Reports false when no dialog has been built yet.
        return promoCampaignDialog?.isShowing() ?: false
    }

    fun hidePromoDialog() {
        promoCampaignDialog?.hide()
    }

}
