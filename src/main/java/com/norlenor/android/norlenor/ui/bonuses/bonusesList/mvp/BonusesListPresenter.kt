/*
 * Drives the bonuses screen. getBonusesList asks the model for a page and stores the returned
 * pager. It then reports a failure, shows the empty state, or passes the response to mapItemData.
 * mapItemData builds the rows off the main thread and appends an archive button once the pager
 * shows everything is loaded. All work goes into one CompositeDisposable, which detachView clears.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.norlenor.android.norlenor.base.mvp.PresenterDependencyComponent
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusItem
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusesButtonArchive
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusesHeader
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.PromoItem
import com.norlenor.android.norlenor.network.response.PromoPager
import com.norlenor.android.norlenor.network.response.PromosListResponse
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BonusesListPresenter @Inject constructor() : IBonusesListPresenter {

    @Inject
    override lateinit var model: IBonusesListModel
    override var view: IBonusesListFragmentView? = null
    override val subscriptions: CompositeDisposable

    /**
     * This is the pager from the last response. It is null before the first page, which triggers
     * the loading dialog and makes the end-of-list check return false.
     */
    private var promoPager: PromoPager? = null

    private val dependencyComponent: PresenterDependencyComponent = DaggerPresenterDependencyComponent.builder().build()

    init {
        subscriptions = dependencyComponent.getSubscriptions()
    }

    override fun getBonusesList(offset: Int, isArchive: Boolean) {
        // Offset 0 starts over by dropping the pager. A later offset past the last page shows an
        // empty list without calling the model.
        if (offset == 0) {
            promoPager = null
        } else if (checkNoMorePagination(offset)) {
            view?.showBonusesList(listOf())
            return
        }

        subscriptions.add(
            model.getBonusesList(offset, isArchive)
                .doOnSubscribe {
                    // Only the first load shows the blocking dialog. Later pages only hide the
                    // error view.
                    if (promoPager == null) view?.showLoadingDialog()
                    view?.hideErrorView()
                }
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe(
                    { response ->
                        promoPager = response?.data?.pager

                        // The pager is stored before this check, so a response without a pager
                        // counts as a failure and shows the server message, if there is one.
                        if (promoPager == null) {
                            view?.onItemsLoadFailed(response.data?.msgServerMessage)
                        } else if (response?.data?.promo.isNullOrEmpty()) {
                            view?.showNoBonusesViews()
                        } else {
                            mapItemData(response, offset, isArchive)
                        }
                    },
                    { e ->
                        checkError(e)
                        // Errors go to checkError and are then reported to the view with no
                        // message.
                        e?.printStackTrace()
                        view?.onItemsLoadFailed(null)
                    })
        )
    }

    /**
     * Builds the rows on an io thread and posts them to the view on the main thread.
     */
    private fun mapItemData(baseResponse: BaseResponse<PromosListResponse>, offset: Int, isArchive: Boolean = false) {

        subscriptions.add(
            Observable.create<List<Any>> { emitter ->
                val dataList = mutableListOf<Any>()

                // Archive mode keeps every promo in one flat list, with no headers and no archive
                // button.
                if (isArchive) {
                    val allData = createSortedDataList(null, baseResponse.data?.promo ?: emptyList())
                    emitter.onNext(allData)
                } else {
                    val personalData = createSortedDataList(true, baseResponse.data?.promo ?: emptyList())
                    val allData = createSortedDataList(false, baseResponse.data?.promo ?: emptyList())

                    // Headers appear only when personal promos exist. One goes before the personal
                    // section and one before the general section.
                    if (personalData.isNotEmpty()) {
                        dataList.add(BonusesHeader(view?.getViewContext()?.resources?.getString(R.string.bonus_personal_title) ?: ""))
                        dataList.addAll(personalData)
                        dataList.add(BonusesHeader(view?.getViewContext()?.resources?.getString(R.string.bonus_all_bonuses_title) ?: ""))
                    }

                    dataList.addAll(allData)

                    // promoPager already holds this response's pager, so the button is added only
                    // after the final page.
                    if (checkNoMorePagination(offset)) {
                        dataList.add(BonusesButtonArchive(view?.getViewContext()?.getString(R.string.bonus_button_archive) ?: ""))
                    }

                    emitter.onNext(dataList)
                }

                emitter.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showBonusesList(it)
                }, {
                    it.printStackTrace()
                    view?.onItemsLoadFailed(null)
                })
        )
    }

    /**
     * Returns true when the offset exceeds the pager total, or when the rows up to the current
     * page equal the total. For example, limit 10, current 3 and count 5 give 20 + 5 = 25, which
     * matches a total of 25. With no pager it returns false.
     */
    private fun checkNoMorePagination(offset: Int): Boolean {
        return promoPager?.let {
            val pagerTotal = it.total ?: 0
            val paginationLimit = LoginController.setttings?.paginationLimit ?: 10
            val currentIndexIntoResults = ((it.current ?: 0) - 1) * paginationLimit
            val allResultsLoaded = currentIndexIntoResults + (it.count ?: 0)

            offset > pagerTotal || pagerTotal == allResultsLoaded
        } ?: false
    }

    /**
     * A null isPersonal keeps every promo. Otherwise a promo is kept when its personal flag (> 0)
     * matches isPersonal. Integer flags become booleans, and online and retail count as true when
     * they are missing.
     */
    private fun createSortedDataList(
        isPersonal: Boolean?,
        bonusList: List<PromoItem>
    ): List<Any> {

        return bonusList.filter {
            if (isPersonal == null) {
                true
            } else {
                val isPersonalInt = (it.personal ?: 0) > 0
                isPersonalInt == isPersonal
            }
        }
            .map { PromoItem ->

                return@map BonusItem(
                    id = PromoItem.id,
                    name = PromoItem.name ?: "",
                    period = TimeUtil.createPeriodText(
                        PromoItem.begin_dt,
                        PromoItem.end_dt,
                        view?.getViewContext(),
                        "dd MMM yyyy"
                    ),

                    isArchive = (PromoItem.archive
                        ?: 0) > 0,
                    isPersonal = (PromoItem.personal
                        ?: 0) > 0,
                    isApplied = (PromoItem.applied
                        ?: 0) > 0,

                    isOnline = 0 < (PromoItem.online ?: 1),
                    isRetail = 0 < (PromoItem.retail ?: 1),

                    image = PromoItem.prv_pic,
                    description = PromoItem.prv_text ?: "",
                    lnd_link = PromoItem.lnd_link

                )
            }
    }

    override fun attachView(view: IBonusesListFragmentView) {
        this.view = view
    }

    override fun detachView(view: IBonusesListFragmentView) {
        if (this.view == view) this.view = null
        // Clearing disposes running requests but leaves the container usable for a later attach.
        subscriptions.clear()
    }

    /**
     * Resolved from the attached view on each access, so it is null while no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }
}
