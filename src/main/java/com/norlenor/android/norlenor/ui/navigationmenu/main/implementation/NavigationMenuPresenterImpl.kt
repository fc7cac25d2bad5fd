/*
 * Drives the navigation menu view. It builds the menu rows, keeps the bonus, freebet, message and
 * notification indicators in step with global login and balance state, and refreshes the menu when
 * user info changes. The view lives in a nullable field that attachView sets and detachView
 * clears, and every view call uses a safe call. detachView clears the shared CompositeDisposable,
 * so initSubscription must run again after a reattach.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.implementation

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavController

import com.tortavan.modules.features.kyc.data.api.KycDataRepository
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.IMenuItemsManager
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenu
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenuModel
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.INavigationMenuPresenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxObservable

import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData

class NavigationMenuPresenterImpl @Inject constructor(
    override var model: INavigationMenuModel,
    override val subscriptions: CompositeDisposable,
    private val menuItemsManager: IMenuItemsManager,
    private val itemsConverter: IMenuItemsConverter,
    private val kycData: KycDataRepository
) : INavigationMenuPresenter {
    override var view: INavigationMenu? = null

    override fun provideNavigationItems(isFullyIdentifiedUser: Boolean, context: Context): MutableList<IStrokeData> {
        // The callbacks are read from the view at call time, so building rows before attachView
        // hands the manager null callbacks.
        val menuItemsMap: HashMap<RedesignListItem, StrokeItemData> = menuItemsManager.provideMenuItemsMap(
            context,
            openScreenCallback = view?.openScreenCallback,
            logOutCallback = view?.logOutCallback,
            checkForUpdate = view?.checkForUpdateCallback
        )
        // Joins the per-item stroke data with the grouping the model picks for this identification
        // state.
        return itemsConverter.convertItems(
            itemsMap = menuItemsMap,
            groupItemsList = model.getItemsList(isFullyIdentifiedUser),
            needsToAddEmptyItemData = true
        )
    }

    /**
     * The combiner drops the UserInfo and passes on only the flag, which is delivered on the main
     * thread so that updateMenu can touch the view.
     */
    override fun initSubscription() {
        // combineLatest pairs every user-info emission with the latest identification lookup, so
        // each update refreshes the menu once the lookup has emitted. The lookup runs once: it
        // fetches the user info itself, so one lookup per emission would never end.
        val subscription = Observable.combineLatest(LoginController.userInfoUpdateSubject, rxObservable(Dispatchers.IO) {
                val identificationData = kycData.getKycData(arrayOf(IdentificationStatusCommonKycField::class))
                val fields = identificationData.data.filterIsInstance<IdentificationStatusCommonKycField>()
                // first() needs at least one identification-status field in the result. With none
                // it throws, and the stream ends in the empty error handler.
                send(fields.first().isFullyIdentified)
            })
            { _: UserInfo, isFullyIdentified: Boolean -> isFullyIdentified }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isUserIdentified -> view?.updateMenu(isUserIdentified) }, {})
        // Ties this subscription's lifetime to detachView, which clears the container.
        subscriptions.add(subscription)
    }

    override fun isBalanceControllerStateChangeAvailable(): Boolean {
        val user = LoginController.user
        // A missing user or a missing reg_st allows the change, and only a reg_st of 5 blocks it.
        val reg_st = user?.reg_st ?: return true
        return reg_st != 5
    }

    override fun checkUserAuthorized(): Boolean {
        return LoginController.isAuthorized()
    }

    override fun checkUserNotAuthorized(): Boolean {
        // Unlike the plain negation of checkUserAuthorized, this is also true when the user is
        // authorized but LoginController.user is null.
        return !LoginController.isAuthorized() || LoginController.user == null
    }

    override fun checkBonusState(actionType: ActionType) {
        val bonus = BalanceController.bonusBalance
        // The bonus is compared as text, so only exactly "0" counts as empty, and showing it also
        // needs isNeedShowBonus.
        if (bonus != "0" && LoginController.isNeedShowBonus) {
            view?.makeBonusVisible()
            // NoAction only toggles visibility, while CheckAndUpdate also writes the current
            // amount.
            when (actionType) {
                is ActionType.CheckAndUpdate -> {
                    view?.updateBonusBalance(bonus)
                }
                is ActionType.NoAction -> {}
            }
        } else {
            view?.makeBonusInvisible()
        }
    }

    override fun checkFreebetsState(actionType: ActionType) {
        val freebets = BalanceController.getFreebetsBalance()
        // Zero or negative hides the freebets; for example, 0.0 hides them and 2.5 shows them.
        if (freebets <= 0.0) {
            view?.makeFreebetsInvisible()
        } else {
            view?.makeFreebetsVisible()
            when (actionType) {
                is ActionType.CheckAndUpdate -> {
                    view?.updateFreebetsBalance(freebets, true)
                }
                is ActionType.NoAction -> {}
            }
        }
    }

    override fun checkAlertNotificationIcon(context: Context) {
        if (checkUserAuthorized()) {
            // The alert shows only for an authorized user whose app notifications are disabled,
            // and every other case hides it.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                view?.showAlertNotificationIcon()
            } else {
                view?.hideAlertNotificationIcon()
            }
        } else {
            view?.hideAlertNotificationIcon()
        }
    }

    override fun updateMessagesIcon() {
        val user = LoginController.user
        // With no user, the safe call yields null, which differs from "0", so the has-messages
        // icon is shown.
        if (user?.mes_unread_cnt != "0") {
            view?.setMessagesIcon(R.drawable.ic_bell_user_has_messages)
        } else {
            view?.setMessagesIcon(R.drawable.ic_bell_has_no_messages)
        }
    }

    override fun attachView(view: INavigationMenu) {
        this.view = view
    }

    override fun detachView(view: INavigationMenu) {
        // Only the currently attached view is cleared, so a detach from another view keeps the
        // field, but subscriptions are cleared in every case, and clear() leaves the container
        // reusable.
        if (this.view != null && this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Read fresh from the view on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() = view?.getNavigationParent()
}
