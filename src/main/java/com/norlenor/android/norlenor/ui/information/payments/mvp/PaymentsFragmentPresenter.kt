/*
 * Loads payment-method data through the model and turns the deposit and withdrawal lists into flat
 * row lists of headers, content rows and description rows. It also builds the currency and country
 * filter panel, and can re-filter the stored response when asked. getPaymentsData stores the
 * response and calls mapItemsData, which builds both lists on a new thread and then chains to
 * createFilterData; only that last step hands everything to the view through onItemsLoaded.
 * filterPaymentsData reads the stored paymentsResponse, so it yields empty lists until a load has
 * succeeded. All work goes into one CompositeDisposable, which detachView clears.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.dataClasses.SimpleExpandableHeaderData
import com.norlenor.android.norlenor.dataClasses.payments.FilterCountryData
import com.norlenor.android.norlenor.dataClasses.payments.PaymentSystemContent
import com.norlenor.android.norlenor.dataClasses.payments.PaymentSystemsHeader
import com.norlenor.android.norlenor.dataClasses.payments.PaymentsCurrencyData
import com.norlenor.android.norlenor.dataClasses.payments.PaymentsDescriptionData
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.CurrencyResponse
import com.norlenor.android.norlenor.network.response.InOutItem
import com.norlenor.android.norlenor.network.response.PaymentSystemData
import com.norlenor.android.norlenor.network.response.PaymentsResponse
import com.norlenor.android.norlenor.ui.information.payments.DaggerIPaymentsScreenComponent
import com.norlenor.android.norlenor.ui.information.payments.IPaymentsScreenComponent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentsFragmentPresenter @Inject constructor() : IPaymentsFragmentPresenter {

    companion object {
        /**
         * Shared by every presenter instance, because it lives in the companion object; each
         * successful load overwrites it, and it becomes null when the response has no currencies.
         */
        var currencies: List<CurrencyResponse>? = emptyList()
    }

    /**
     * Incremented just before each content row is created; that content row and the description
     * row that follows it carry the same value, which links them. It is never reset, so ids keep
     * growing across loads and filters.
     */
    private var expandGroupID: Long = 0

    /**
     * Last successful response; filterPaymentsData filters from this copy rather than requesting
     * again.
     */
    private var paymentsResponse: BaseResponse<PaymentsResponse>? = null

    override var view: IPaymentsFragmentView? = null

    override var model: IPaymentFragmentModel = PaymentFragmentModel()

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    private val screenComponent: IPaymentsScreenComponent = DaggerIPaymentsScreenComponent.builder().build()

    /**
     * Disposables from getPaymentsData, mapItemsData, createFilterData and filterPaymentsData are
     * all collected here.
     */
    override val subscriptions: CompositeDisposable = dependencyComponent.subscriptions

    override fun getPaymentsData() {
        // The dialog is shown before subscribing and closed in doAfterTerminate, so it closes
        // after both success and error.
        view?.showLoadingDialog()
        subscriptions.add(
            model.getPaymentsData()
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe(
                    { response ->
                        paymentsResponse = response
                        // Stored before mapping so that later filter calls have data even while
                        // the first mapping is still running.
                        mapItemsData(response)
                    }, { e ->
                        checkError(e)
                        // The view is told about the failure after checkError has handled the
                        // exception.
                        view?.onItemsLoadFailed()
                        e.printStackTrace()
                    }
                )
        )
    }

    override fun attachView(view: IPaymentsFragmentView) {
        this.view = view
    }

    override fun detachView(view: IPaymentsFragmentView) {
        // Only a matching view is dropped, so detaching a stale view does not null out a newer
        // one.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        // Runs even when the views differ; clear() disposes in-flight work but leaves the
        // container usable for later add() calls.
        subscriptions.clear()
    }

    override val navigator: NavController? get() {
        // Resolved on each access, so it is null whenever no view is attached.
        return view?.getNavigationParent()
    }

    private fun mapItemsData(responseData: BaseResponse<PaymentsResponse>) {
        subscriptions.add(
            Observable.create<Pair<List<Any>, List<Any>>> {
                // A missing data block or list gives an empty row list instead of an error.
                val depositData = getFragmentListData(
                    responseData.data?.inList ?: arrayListOf()
                )
                val moneyOutData = getFragmentListData(
                    responseData.data?.outList ?: arrayListOf()
                )
                it.onNext(
                    Pair(depositData, moneyOutData)
                )
                it.onComplete()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair ->
                        createFilterData(pair.first, pair.second, responseData)
                    }, { e ->
                        e.printStackTrace()
                        view?.onItemsLoadFailed()
                    }
                )
        )
    }

    /**
     * Builds rows in order. For example, an item named A with one system whose currList is [USD,
     * EUR] gives Header(A), Content(USD, n+1), Description(n+1), Content(EUR, n+2),
     * Description(n+2). An item with a null name adds no header, but its rows are still added.
     * Every content row here gets a description row.
     */
    private fun getFragmentListData(inOutList: List<InOutItem>): List<Any> {
        val listToAdd = arrayListOf<Any>()
        inOutList.sorted().forEach { inOutItem ->
            inOutItem.name?.let { name ->
                listToAdd.add(PaymentSystemsHeader(name))
            }
            // The sorted list is written back into the item, so the stored response keeps this
            // order for later filtering. The outer inList/outList is not reordered, because
            // sorted() returns a copy.
            inOutItem.pssList = inOutItem.pssList?.sorted()
            inOutItem.pssList?.forEach { paymentSystemData ->
                paymentSystemData.currList?.forEach { currName ->
                    expandGroupID++
                    listToAdd.add(createPaymentSystemContent(currName, paymentSystemData))
                    listToAdd.add(createPaymentDescription(paymentSystemData))
                }
            }
        }
        return listToAdd
    }

    /**
     * An empty currency map turns off the currency check, and an empty country string turns off
     * the country check.
     */
    override fun filterPaymentsData(lastSelectedCountry: String, selectedCurrencyList: HashMap<String, Boolean>) {
        subscriptions.add(
            Observable.create<Pair<List<Any>, List<Any>>> {
                val filteredDepositData = advancedFilterMapping(
                    lastSelectedCountry,
                    selectedCurrencyList,
                    paymentsResponse?.data?.inList ?: arrayListOf()
                )
                val filteredMoneyOutData = advancedFilterMapping(
                    lastSelectedCountry,
                    selectedCurrencyList,
                    paymentsResponse?.data?.outList ?: arrayListOf()
                )
                it.onNext(
                    Pair(filteredDepositData, filteredMoneyOutData)
                )
                it.onComplete()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair ->
                        view?.onItemsFiltered(pair.first, pair.second)
                    }, { e ->
                        e.printStackTrace()
                        view?.onItemsLoadFailed()
                    }
                )
        )
    }

    private fun createFilterData(
        depositItems: List<Any>,
        moneyOutItems: List<Any>,
        responseData: BaseResponse<PaymentsResponse>
    ) {
        // Assigned inside the background block and read in the main-thread subscriber, which runs
        // only after onNext.
        var lastSelectedCountry = ""
        subscriptions.add(
            Observable.create<List<Any>> {
                // Layout: the currency header in group 1, the "all" option, one row per currency,
                // then the country header in group 2 and the countries. Each label falls back to
                // "" when no view context is available.
                val filterParts = arrayListOf<Any>()
                filterParts.add(
                    SimpleExpandableHeaderData(
                        view?.provideContext()?.getString(R.string.payments_currency_title) ?: "", 1
                    )
                )

                filterParts.add(
                    PaymentsCurrencyData(
                        view?.provideContext()?.getString(R.string.payments_currency_all) ?: "", false, 1
                    )
                )

                // Side effect: refreshes the shared companion list on every load.
                currencies = responseData.data?.currencies

                val filterChildList = arrayListOf<PaymentsCurrencyData>()
                currencies?.forEach { response ->
                    filterChildList.add(
                        PaymentsCurrencyData(response.iso_name ?: "", false, 1)
                    )
                }
                filterParts.addAll(filterChildList)

                filterParts.add(
                    SimpleExpandableHeaderData(
                        view?.provideContext()?.getString(R.string.payments_country_title) ?: "", 2
                    )
                )
                val filterCountryList = arrayListOf<FilterCountryData>()
                responseData.data?.countriesMap?.forEach { (key, value) ->
                    filterCountryList.add(
                        FilterCountryData(value ?: "", false, 2, key)
                    )
                }
                // Countries are sorted by countryName, ignoring case, so "albania" comes before
                // "Brazil".
                filterParts.addAll(filterCountryList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.countryName }))
                // The response's geoValue becomes the initially selected country; it is "" when
                // absent.
                lastSelectedCountry = responseData.data?.geoValue ?: ""

                it.onNext(filterParts)
                it.onComplete()
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filterParts ->
                        view?.onItemsLoaded(depositItems, moneyOutItems, filterParts, lastSelectedCountry)
                    }, { e ->
                        e.printStackTrace()
                        view?.onItemsLoadFailed()
                    }
                )
        )
    }

    private fun advancedFilterMapping(
        lastSelectedCountry: String,
        selectedCurrencyMap: HashMap<String, Boolean>,
        inOutList: List<InOutItem>
    ): List<Any> {
        val listToAdd = arrayListOf<Any>()
        // Groups are not sorted here; they keep the order of the stored response.
        inOutList.forEach { inOutItem ->
            val headerWithContentData = arrayListOf<Any>()
            inOutItem.name?.let { value ->
                headerWithContentData.add(PaymentSystemsHeader(value))
            }

            inOutItem.pssList?.forEach { paymentSystem ->
                paymentSystem.currList?.forEach { currencyName ->
                    if (checkToAddPaymentSystem(
                            currencyName,
                            paymentSystem,
                            lastSelectedCountry,
                            selectedCurrencyMap
                        )
                    ) {
                        expandGroupID++
                        headerWithContentData.add(createPaymentSystemContent(currencyName, paymentSystem))
                        // Unlike getFragmentListData, a description row is added only when
                        // ruleValue is present.
                        if (!paymentSystem.ruleValue.isNullOrEmpty()) {
                            headerWithContentData.add(createPaymentDescription(paymentSystem))
                        }
                    }
                }

            }

            // Only groups that still have content besides the header are kept
            if (headerWithContentData.size > 1) {
                // Example: a group whose currencies all fail the check holds only its header (size
                // 1) and is dropped.
                listToAdd.addAll(headerWithContentData)
            }
        }
        return listToAdd
    }

    private fun checkToAddPaymentSystem(
        currencyName: String,
        paymentSystemData: PaymentSystemData,
        lastSelectedCountry: String,
        selectedCurrencyMap: HashMap<String, Boolean>
    ): Boolean {
        // Rules: with a non-empty currency map, only currencies mapped to true pass. With a
        // country set, a non-empty allow list must contain it; otherwise a non-empty deny list
        // must not contain it; if both lists are empty, it passes. The allow list wins, so with
        // allow [DE], deny [DE] and country DE, the system is kept.
        var byCountry = true
        val byCurrency =
            if (selectedCurrencyMap.size > 0) selectedCurrencyMap[currencyName] == true else true

        if (lastSelectedCountry.isNotEmpty()) {
            if ((paymentSystemData.cntrAllowList?.size ?: 0) > 0) {
                byCountry = paymentSystemData.cntrAllowList?.contains(lastSelectedCountry) ?: true
            } else if ((paymentSystemData.cntrDenyList?.size ?: 0) > 0) {
                byCountry = !(paymentSystemData.cntrDenyList?.contains(lastSelectedCountry) ?: false)
            }
        }
        return byCountry && byCurrency
    }

    private fun createPaymentSystemContent(
        currencyName: String,
        paymentSystemData: PaymentSystemData
    ): PaymentSystemContent {
        // namePSValue2 is used only when namePSValue is null, not when it is empty.
        return PaymentSystemContent(
            paymentSystemData.namePSValue ?: paymentSystemData.namePSValue2,
            paymentSystemData.iconValue,
            currencyName,
            paymentSystemData.comValue,
            paymentSystemData.minValue,
            paymentSystemData.maxValue,
            createUpToValue(paymentSystemData),
            expandGroupID
        )
    }

    private fun createUpToValue(paymentSystemData: PaymentSystemData): String? {
        // A non-empty caption is preferred; otherwise a plural "days" string is built from
        // timeValue. The result is null if neither value exists or the view has no context.
        var upToValue = paymentSystemData.timeInfo?.caption
        if (upToValue.isNullOrEmpty()) {
            val days = paymentSystemData.timeValue
            if (days != null) {
                // days selects the plural form and also fills the format argument.
                upToValue = view?.provideContext()?.resources?.getQuantityString(R.plurals.line_days, days, days)
            }
        }
        return upToValue
    }

    /**
     * Reads the current expandGroupID, so it must be called right after createPaymentSystemContent
     * for the same system to share that row's id.
     */
    private fun createPaymentDescription(paymentSystemData: PaymentSystemData): PaymentsDescriptionData {
        return PaymentsDescriptionData(
            paymentSystemData.ruleValue ?: view?.provideContext()?.getString(R.string.payments_no_additional_info)
            ?: "", expandGroupID
        )
    }
}
