/*
 * Checks four money rules against real app classes under Robolectric. The rules are a themed
 * CustomTextField filled from a system-row JSON, the loyalty mapper fed a parsed program answer, a
 * promo presenter wired to fakes that record the view call it makes, and the payment-history diff
 * callback. Each test builds its inputs with Gson from inline JSON, so the JSON keys must match
 * the serialized names of the response classes.
 */
package com.norlenor.android.norlenor.ui.information

import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserProgressItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserStatusItem
import com.norlenor.android.norlenor.extention.customView.textField.CustomTextField
import com.norlenor.android.norlenor.fake
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyAuthorizedMapper
import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.network.response.InteractiveBet
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse
import com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory.PaymentHistoryRedesignDiffUtilItemCallback
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IPromoCampaignManagerView
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IPromoCampaignModel
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.PromoCampaignPresenter
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the money jobs rest on: a payment form's amount limits, the loyalty levels, a campaign code's answer, the payment history's refresh. */
@RunWith(RobolectricTestRunner::class)
class MoneyRulesTest {

    @Test
    fun anAmountFieldTakesOnlySumsWithinTheSystemsLimits() {
        val field = CustomTextField(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        field.fillComponents(Gson().fromJson("""{"PARAM":"amount","TYPE":"TEXT","MIN":"100","MAX":"500"}""", RowItemsSystemResponse::class.java))
        // One field is reused: each sum is typed into its etText and validated in turn. This shows
        // both limits are inclusive: 99 is below MIN 100 and 500.5 is above MAX 500, while 100 and
        // 500 pass.
        assertEquals(listOf(false, true, true, false), listOf("99", "100", "500", "500.5").map { field.findViewById<EditText>(R.id.etText).setText(it); field.validate() })
    }

    @Test
    fun theReachedLevelIsTheUsersCardAndTheFirstUnreachedOneIsTheirGoal() {
        // current_stts names the user's level by id 20, which comes out as Silver from stts_list;
        // rules and how_to are left empty.
        val items = LoyaltyAuthorizedMapper().map(Gson().fromJson("""{"current_stts":{"id_stts":20,"turnover":12500},"rules":"","how_to":[],
            "stts_list":[{"id_stts":10,"stts_name":"Bronze","state_received":true,"cashback":"1"},
                         {"id_stts":20,"stts_name":"Silver","state_received":true,"cashback":"3"},
                         {"id_stts":30,"stts_name":"Gold","state_received":false,"cashback":"5"}]}""", LoyaltyProgramResponse::class.java))
        // Exactly one UserStatusItem is expected, and its cashback carries the percent sign, so
        // the "3" of stts_list shows as "3 %".
        assertEquals("Silver 3 %", items.filterIsInstance<UserStatusItem>().single().let { "${it.cardTitle} ${it.cashback}" })
        // On the progress cards the isCurrentUserStatus flag is set only on Gold, the first level
        // whose state_received is false, and not on Silver, which the user holds.
        assertEquals(listOf("Bronze" to false, "Silver" to false, "Gold" to true),
            items.filterIsInstance<UserProgressItem>().map { it.cardTitle to it.isCurrentUserStatus })
    }

    @Test
    fun aCampaignCodeJoinsOnStatusZeroAndAnyOtherStatusShowsTheServersMessage() {
        // Runs one promo answer through a fresh presenter whose model ignores its arguments and
        // returns the given JSON wrapped as a BaseResponse with ok = true. It returns the last
        // view call as its method name and first argument.
        fun answer(json: String): String {
            var shown = ""
            PromoCampaignPresenter().apply {
                model = fake<IPromoCampaignModel> { _, _ ->
                    Observable.just(BaseResponse(Gson().fromJson(json, CheckAccountReplenishmentResponse::class.java), ok = true))
                }
                attachView(fake<IPromoCampaignManagerView> { name, args -> shown = "$name ${args?.get(0)}"; null })
            }.sendPromoCode("SUMMER")
            // shown is read as soon as sendPromoCode returns, so the answer must reach the view
            // before that call ends.
            return shown
        }
        // Status 0 passes promo_name to the success dialog, while status 2 passes error.msg to the
        // error dialog.
        assertEquals("showSuccessDialog Summer", answer("""{"status":0,"promo_name":"Summer"}"""))
        assertEquals("showErrorDialog Used", answer("""{"status":2,"error":{"msg":"Used"}}"""))
    }

    @Test
    fun aPendingPaymentWhoseStateMessageChangedIsRebound() {
        val pending = Gson().fromJson("""{"id":2,"st":0,"sum":300,"is_bonus":"0","stateMessage":"Bank declined"}""", InteractiveBet::class.java)
        // The copy differs from the row only in stateMessage, yet the callback reports different
        // contents, so a changed message alone makes the list rebind the row.
        assertEquals(false, PaymentHistoryRedesignDiffUtilItemCallback().areContentsTheSame(pending.copy(stateMessage = null), pending))
    }
}
