/*
 * Loads loyalty program data through the network service, turns it into screen items and keeps the
 * raw response for later reads. loadLoyaltyProgramUserStatus picks the authorized or unauthorized
 * mapper and stores the payload. The rules, instructions and FAQ getters then read that stored
 * payload and fall back to empty values when it or a field is absent. Calling them before a load
 * has emitted yields empty strings and lists.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.IFAQDataItem
import com.norlenor.android.norlenor.mappers.loyaltyProgram.ILoyaltyProgramMapper
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.loyaltyProgram.InstructionItemResponse
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse
import com.norlenor.android.norlenor.network.services.loyaltyProgram.LoyaltyProgramService
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.AuthorizedLoyaltyProgramMapper
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.UnauthorizedLoyaltyProgramMapper
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq.IFAQResponseConverter
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class LoyaltyMainModelImpl @Inject constructor(
    private val service: LoyaltyProgramService,
    @AuthorizedLoyaltyProgramMapper private val authorizedMapper: ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>>,
    @UnauthorizedLoyaltyProgramMapper private val unauthorizedMapper: ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>>,
    private val faqResponseConverter: IFAQResponseConverter
) : ILoyaltyMainModel {

    /**
     * Last non-null payload from a status load. It is the only state shared between the loader and
     * the getters, and this class never resets it.
     */
    private var response: LoyaltyProgramResponse? = null

    override fun loadLoyaltyProgramUserStatus(): Observable<List<ILoyaltyDataItem>> {
        return service
            .loadProgramInfo()
            .map { serverResponse: BaseResponse<LoyaltyProgramResponse> ->
                serverResponse.data?.error
                checkGlobalError(serverResponse.data)
                // A null payload leaves the stored response unchanged and emits an empty list
                // instead of failing.
                serverResponse.data?.let {
                    response = serverResponse.data
                    // Login state is checked on each emission, not when the model is built, so
                    // signing in changes the mapper that the next load uses.
                    if (LoginController.isAuthorized()) {
                        authorizedMapper.map(it)
                    } else {
                        unauthorizedMapper.map(it)
                    }
                } ?: emptyList()
            }
    }

    override fun getLoyaltyProgramRules(): String {
        return response?.let {
            it.rules ?: ""
        }
            ?: ""
    }

    override fun getLoyaltyProgramInstructionsList(): List<InstructionItemResponse> {
        return response?.let {
            it.how_to ?: arrayListOf()
        }
            ?: arrayListOf()
    }

    override fun getLoyaltyProgramInstructionsText(pos: Int): String {
        return response?.let {
            // getOrNull guards the index: with two instructions, pos 5 or -1 gives an empty string
            // rather than an exception.
            it.how_to?.getOrNull(pos)?.text ?: ""
        }
            ?: ""
    }

    override fun getFaqScreenItems(): Single<ArrayList<IFAQDataItem>> {
        // The converter runs at subscription, so it sees whatever payload is stored at that
        // moment. It receives a null faq if no load has emitted yet.
        return Single.create {
            it.onSuccess(faqResponseConverter.convertFAQResponseToFAQList(response?.faq))
        }
    }

}
