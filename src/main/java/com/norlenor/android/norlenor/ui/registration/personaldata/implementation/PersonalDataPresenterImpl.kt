/*
 * Presenter for a personal data screen. getForm loads a pair from the model on an io thread and
 * shows a loading dialog while it runs. It builds account items from the pair's first element,
 * then passes them with the second element, the last login session, to updateList. updateList
 * assembles the whole stroke list and hands it to the view. attachView sets the nullable view;
 * detachView drops it and clears subscriptions, so late results and clicks find no view and do
 * nothing.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.implementation

import androidx.navigation.NavController
import com.norlenor.android.norlenor.R.id as IdResources
import com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base.IMenuItemsConverter
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.const_.FullIdentificationStatus
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.auth.history.uientities.LoginSession
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataItemsFillManager
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataItemsManager
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataModel
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataPresenter
import com.norlenor.android.norlenor.ui.registration.personaldata.base.IPersonalDataView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData

/**
 * Spacer height passed to getEmptyItem; the gap above the identification description uses half of
 * it, 16 / 2 = 8.
 */
private const val EMPTY_ITEM_SIZE = 16

class PersonalDataPresenterImpl @Inject constructor(
    override var model: IPersonalDataModel,
    override val subscriptions: CompositeDisposable,
    private val personalDataItemsManager: IPersonalDataItemsManager,
    private val itemsFillManager: IPersonalDataItemsFillManager,
    private val itemsConverter: IMenuItemsConverter
) : IPersonalDataPresenter {

    /**
     * Every use goes through a safe call, so stream results or clicks arriving after detachView
     * are silently ignored.
     */
    override var view: IPersonalDataView? = null

    /**
     * The callbacks are created once per presenter and handed to the item managers, which attach
     * them to items; each one routes back into a presenter method.
     */
    private val clickEmailCallback = object : PerformClickCallback {
        override fun performClick() {
            onEmailClicked()
        }
    }

    private val goToChangePasswordPageCallback = object : PerformClickCallback {
        override fun performClick() {
            goToChangePasswordPage()
        }
    }

    private val goToIdentificationPageCallback = object : PerformClickCallback {
        override fun performClick() {
            goToChangeIdentificationPage()
        }
    }

    /**
     * Passed with the email callback to provideAccountDataItems, so the account items can trigger
     * the copy confirmation on the view.
     */
    private val showSuccessCopyDialogCallback = object : PerformClickCallback {
        override fun performClick() {
            view?.showSuccessCopyDialog()
        }
    }

    /**
     * The dialog is dismissed by doAfterTerminate after either outcome. On error the view is told
     * of a network error and the stack trace is logged, and the list is left unchanged.
     */
    override fun getForm() {
        subscriptions.add(
            model.getForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoadingDialog() }
                .doAfterTerminate { view?.dismissLoadingDialog() }
                .subscribe({
                    val map = personalDataItemsManager.provideAccountDataItems(
                        it.first,
                        clickEmailCallback,
                        showSuccessCopyDialogCallback
                    )
                    updateList(map, it.second)
                }, {
                    view?.networkError()

                    AppLogger.stackTraceLog(it)
                })
        )
    }

    private fun onEmailClicked() {
        view?.getNavigationParent()?.navigate(IdResources.EDIT_EMAIL_SCREEN)
    }

    override fun attachView(view: IPersonalDataView) {
        this.view = view
    }

    /**
     * clear disposes a pending getForm request but keeps the container usable, so a later getForm
     * can add to it again.
     */
    override fun detachView(view: IPersonalDataView) {
        // The identity check keeps a detach call for an older view from removing a newer one that
        // is already attached.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Recomputed on each access, so it is null whenever no view is attached.
     */
    override val navigator: NavController? get() {
        return this.view?.getNavigationParent()
    }

    /**
     * Resulting order is a spacer, the account title, the converted account data, a spacer, and
     * password change. Then come the optional identification block, the optional history title,
     * the history items, the optional hint, and a final spacer.
     */
    private fun updateList(
        personalData: HashMap<RedesignListItem, StrokeItemData>,
        lastLoginSession: LoginSession?
    ) {
        // The same fill data is reused for both convertItems calls below.
        val strokeData = itemsFillManager.fillItems().toMutableList()

        val items = mutableListOf<IStrokeData>()

        items.add(itemsConverter.getEmptyItem(EMPTY_ITEM_SIZE))

        items.add(personalDataItemsManager.provideAccountDataTitleItem())

        items.addAll(itemsConverter.convertItems(personalData, strokeData, false))

        items.add(itemsConverter.getEmptyItem(EMPTY_ITEM_SIZE))

        items.add(personalDataItemsManager.providePasswordChangeItem(goToChangePasswordPageCallback))

        // History is converted here but added only after the identification block, so its
        // emptiness can decide the title and hint.
        val accountHistoryItems = itemsConverter.convertItems(
            personalDataItemsManager.provideAccountHistoryItem(lastLoginSession, object : PerformClickCallback {
                override fun performClick() {
                    view?.getNavigationParent()?.navigate(IdResources.LAST_AUTH_V2)
                }
            }), strokeData, false
        )

        // The identification change item is shown only for these statuses
        val userFullIdentificationStatus = LoginController.getUserFullIdentificationStatus()
        if (userFullIdentificationStatus == FullIdentificationStatus.NotSelected ||
            userFullIdentificationStatus == FullIdentificationStatus.ESIAType ||
            userFullIdentificationStatus == FullIdentificationStatus.TinkoffType ||
            userFullIdentificationStatus == FullIdentificationStatus.SberIDType ||
            userFullIdentificationStatus == FullIdentificationStatus.CupisBlockAvailableVerification
        ) {
            items.add(itemsConverter.getEmptyItem(EMPTY_ITEM_SIZE))

            items.add(personalDataItemsManager.provideIdentificationChangeItem(goToIdentificationPageCallback))

            items.add(itemsConverter.getEmptyItem(EMPTY_ITEM_SIZE.div(2)))

            items.add(personalDataItemsManager.provideChangeIdentificationDescriptionItem())
        }

        // The title before the history and the hint after it are added only when the conversion
        // produced at least one item.
        if (accountHistoryItems.isNotEmpty()) {
            items.add(itemsConverter.getEmptyItem(EMPTY_ITEM_SIZE))

            items.add(personalDataItemsManager.provideAccountHistoryTitleItem())
        }

        items.addAll(accountHistoryItems)

        if (accountHistoryItems.isNotEmpty()) {
            items.add(personalDataItemsManager.provideAccountHistoryHintItem())
        }

        items.add(itemsConverter.getEmptyItem(EMPTY_ITEM_SIZE))

        view?.updateDataItems(items)
    }

    private fun goToChangePasswordPage() {
        // The feature flag selects which password screen route is navigated to.
        navigator?.navigate(
            if (FEATURE_FLAGS.FLAG_ACC_PASSWORD_REDESIGN.isEnabled())
                IdResources.CHANGE_PASSWORD_V2_SCREEN
            else
                IdResources.CHANGE_PASSWORD_SCREEN
        )
    }

    private fun goToChangeIdentificationPage() {
        navigator?.navigate(IdResources.IDENT_METHOD_SELECTION)
    }
}
