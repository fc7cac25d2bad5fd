/*
 * Presenter for the loyalty program main screen. It loads the user's status items from the model
 * off the main thread, caches them, and pushes a filtered copy to the attached view on the main
 * thread. The other actions build Bundles from model data and navigate to the instructions, rules,
 * FAQ or auth destinations. The view is held from attachView until detachView, and detaching also
 * clears every subscription, so pending loads and FAQ requests are dropped.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp

import android.os.Bundle

import androidx.navigation.NavController

import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.LoyaltyInstructionsViewPagerItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.UserProgressItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.IFAQDataItem
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.norlenor.android.norlenor.ui.registration.auth.BaseAuthFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoyaltyMainPresenterImpl @Inject constructor(
    override var model: ILoyaltyMainModel,
    override var subscriptions: CompositeDisposable,
    private val navigationManager: INavigationManager<Bundle>
) : ILoyaltyMainPresenter {

    /**
     * Cache of the last loaded items, kept so the filter can be toggled without reloading.
     */
    private val allData = mutableListOf<ILoyaltyDataItem>()

    override var view: ILoyaltyMainView? = null

    override fun getProgramStatus() {
        // The loading view is hidden after both success and error, and an error hands only its
        // message to the view.
        model.loadLoyaltyProgramUserStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run { doOnSubscribe { view?.showLoadingView() } }
            .run { doAfterTerminate { view?.hideLoadingView() } }
            .subscribe(
            {
                // Clearing before adding replaces the cache, so repeated loads never duplicate
                // items.
                allData.clear()
                allData.addAll(it)

                // The first display after a load hides completed statuses.
                showAllUserStatuses(false)


            },
            { view?.showError(it.message) }
        ).run { subscriptions.add(this) }
    }

    /**
     * Only UserProgressItem entries can be filtered out; every other item type always passes.
     */
    override fun showAllUserStatuses(isShowAllStatuses: Boolean) {
        // Completed statuses are hidden unless all are requested or the item is always shown
        view?.showProgramStatuses(
            allData.filter { dataItem -> !(dataItem is UserProgressItem
                    && !isShowAllStatuses
                    && dataItem.isCompleteStatus
                    && !dataItem.isAlwaysShowing
                    )
            }
        )
    }

    override fun openInstructionScreen() {
        // Each instruction's text and img are mapped into a pager item. An ArrayList is needed
        // because putParcelableArrayList takes one.
        val list = arrayListOf<LoyaltyInstructionsViewPagerItem>().apply {
            model.getLoyaltyProgramInstructionsList().forEach {
                add(
                    LoyaltyInstructionsViewPagerItem(
                        loyaltyInstructionsText = it.text,
                        loyaltyInstructionsCupImage = it.img
                    )
                )
            }
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("LOYALTY_INSTRUCTIONS_LIST", list)
        }

        // With no view attached, the navigation is skipped without any error.
        view?.getNavigationParent()?.navigate(IdResources.LOYALTY_PROGRAM_INSTRUCTIONS_FRAGMENT, bundle)
    }

    override fun openRulesScreen() {
        val bundle = Bundle().apply {
            putString("rules_key", model.getLoyaltyProgramRules())
        }
        view?.getNavigationParent()?.navigate(IdResources.LOYALTY_PROGRAM_RULES_FRAGMENT, bundle)
    }

    override fun openFAQScreen() {
        // No schedulers are set here, unlike getProgramStatus. If loading fails, the FAQ screen
        // still opens, but with an empty bundle.
        model.getFaqScreenItems()
            .subscribe(
                { list: ArrayList<IFAQDataItem> ->
                    val bundle: Bundle? = Bundle().apply {
                        putParcelableArrayList("FAQ_DATA", list)
                    }
                    navigator?.navigate(IdResources.LOYALTY_PROGRAM_FAQ_FRAGMENT, bundle)
                },
                {
                    navigator?.navigate(IdResources.LOYALTY_PROGRAM_FAQ_FRAGMENT, Bundle.EMPTY)
                }
            ).run { subscriptions.add(this) }
    }

    override fun openAuthScreen() {
        // This goes through navigationManager with the loyalty main fragment id rather than the
        // view's NavController, so it does not need an attached view.
        val bundle = BaseAuthFragment.createAfterAuthNavigationBundle(IdResources.LOYALTY_PROGRAM_MAIN_FRAGMENT)
        val params = BundleNavigationParams(bundle)
        navigationManager.navigate(NavigationScreenItemsInfo.currentAuthScreen(),params)
    }

    /**
     * This is recomputed on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() {
        return view?.getNavigationParent()
    }

    override fun attachView(view: ILoyaltyMainView) {
        this.view = view
    }

    override fun detachView(view: ILoyaltyMainView) {
        // Only an equal view is cleared, so a late detach from an old view keeps a newer one.
        // Subscriptions are cleared in either case.
        if (this.view != null && this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }
}
