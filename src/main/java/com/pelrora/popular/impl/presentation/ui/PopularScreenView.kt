package com.pelrora.popular.impl.presentation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.data.CartInputData
import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData
import com.pelrora.popular.impl.presentation.ui.uiModels.AbstractListUiModel
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Интерфейс для view компонента
 */
interface PopularScreenView: MviView<PopularScreenView.PopularScreenModel, PopularScreenView.PopularScreenEvent> {

    /**
     * View Model компонента
     */
    sealed interface PopularScreenModel {

        /**
         * Загрузка данных
         * @property isFirstTimeLoading Флаг для указания что происходит первоначальная загрузка
         * @property loadingItems Загрузочные элементы
         * @property liveLineType Тип Линии/Live
         */
        data class Loading(
            val isFirstTimeLoading: Boolean,
            val loadingItems: List<AbstractListUiModel>,
            val liveLineType: LiveLineTypeUiModel,
        ) : PopularScreenModel

        /**
         * Контент загружен
         * @property lineMainContentUiModel Данные популярных ставок
         * @property eventsDisplayingType Вид списка минимально - раскрытый вид
         * @property isNeedScrollBetsToTop Признак необходимости скрола популярных вверх
         */
        data class Loaded(
            val lineMainContentUiModel: PopularLineMainContentUiModel,
            val eventsDisplayingType: EventsDisplayingTypeUiModel,
            val isNeedScrollBetsToTop: Boolean,
        ) : PopularScreenModel

        /**
         * Произошла ошибка при загрузке контента
         * @property errorItems элементы для отображения ошибки
         * @property liveLineType Тип Линии/Live
         */
        data class Error(
            val errorItems: List<AbstractListUiModel>,
            val liveLineType: LiveLineTypeUiModel
        ) : PopularScreenModel
    }

    /**
     * Событие полученное от View
     */
    sealed interface PopularScreenEvent {
        /**
         * Выбор исхода
         * @property id идентификатор исхода
         */
        data class OnOutcomeClick(val id: OutcomeId) : PopularScreenEvent

        /**
         * Нажатие на кнопку в списке
         * @property extraButtonInList тип кнопки
         */
        data class OnBtnListClick(val extraButtonInList: ExtraButtonInList) : PopularScreenEvent

        /**
         * Нажали на чемпионат
         * @property id идентификатор
         */
        data class OnChampClick(val id: ChampionshipId) : PopularScreenEvent

        /**
         * Нажатие на вкладку Линия
         */
        object OnLineTabClick : PopularScreenEvent

        /**
         * Нажатие на вкладку Лайв
         */
        object OnLiveTabClick : PopularScreenEvent

        /**
         * Нажатие на иконку ВК
         */
        object OnVkClick : PopularScreenEvent
        /**
         * Нажатие на иконку Тг
         */
        object OnTgClick : PopularScreenEvent

        /**
         * Свайп по чемпионату
         * @property id идентификатор чемпионата
         */
        data class OnChampionshipSwipe(val id: ChampionshipId) : PopularScreenEvent

        /**
         * Свайп по мейн событию
         * @property id идентификатор мейн события
         */
        data class OnMainEventSwipe(val id: EventId) : PopularScreenEvent

        /**
         * Свайп по исходу в мейн событии
         * @property id идентификатор мейн события
         */
        data class OnOutcomeScrollStateChanged(val id: EventId) : PopularScreenEvent

        /**
         * Попытка заново загрузить контент при ошибке
         */
        object OnRetryAfterErrorClick : PopularScreenEvent

        /**
         * Reset Line scroll to top position
         */
        data object OnLineRecyclerViewScrolledToTop : PopularScreenEvent

        /**
         * Reset Live scroll to top position
         */
        data object OnLiveRecyclerViewScrolledToTop : PopularScreenEvent

        /**
         * Click on a main event
         * @property id clicked event id
         */
        data class OnMainEventClick(val id: EventId) : PopularScreenEvent

        /**
         * Outcome removed event
         */
        object OnOutcomeRemoved : PopularScreenEvent

        /**
         * On outcome filter btn item click
         * @property id - clicked item optional [TemplateId]
         */
        data class OnOutcomeFilterItemClick(val id: TemplateId?) : PopularScreenEvent

        /**
         * Sent when the betslip is shown; paired with OnBetslipGone, so a handler that tracks
         * betslip visibility needs both to keep its state in step.
         */
        object OnBetslipShow : PopularScreenEvent
        /**
         * Sent when the betslip is hidden; the counterpart of OnBetslipShow, and the two are
         * expected to alternate.
         */
        object OnBetslipGone : PopularScreenEvent
    }

    /**
     * One-shot labels the view receives through handleLabel. The interface is not sealed, so a
     * when over it needs an else branch, and adding a label does not force existing handlers to
     * cover it.
     */
    interface PopularScreenLabelUi {
        /**
         * Data for navigate to line event
         * @property mainEventId id события куда перейти
         */
        data class NavigateToLineEvent(
            val mainEventId: EventId,
        ) : PopularScreenLabelUi

        /**
         * Переход к событиям линии без выбранного события
         */
        object NavigateToLineEvents : PopularScreenLabelUi

        /**
         * Data for navigate to live event
         * @property mainEventId id события куда перейти
         */
        data class NavigateToLiveEvent(
            val mainEventId: EventId,
        ) : PopularScreenLabelUi

        /**
         * Переход к событиям лайва без выбранного события
         */
        object NavigateToLiveEvents : PopularScreenLabelUi

        /**
         * Data for navigate to LineChamp screen
         * @property champId id чемпионата куда перейти
         */
        data class NavigateToLineChamp(
            val champId: ChampionshipId,
        ) : PopularScreenLabelUi

        /**
         * Data for navigate to LiveChamp screen
         * @property champId id чемпионата куда перейти
         */
        data class NavigateToLiveChamp(
            val champId: ChampionshipId,
        ) : PopularScreenLabelUi

        /**
         * Lbl - навигируем в телегу
         */
        object NavigateToTg : PopularScreenLabelUi

        /**
         * Lbl - навигируем в BlockScreen
         */
        object NavigateToBlockScreen : PopularScreenLabelUi

        /**
         * Lbl - навигируем в UpdaterScreen
         */
        object NavigateToUpdaterScreen : PopularScreenLabelUi

        /**
         * Lbl - навигируем в ВК
         */
        object NavigateToVk : PopularScreenLabelUi

        /**
         * Пользователь авторизован, данные для добавления в корзину
         */
        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?,
        ) : PopularScreenLabelUi

        /**
         * Signals that a clicked outcome could not be found in the store, so nothing is added to
         * the cart for it.
         */
        object OutcomeInStoreNotFound : PopularScreenLabelUi

        /**
         * Asks the view to show the limit dialog; it carries no data, so the dialog content must
         * come from the view side.
         */
        object ShowLimitDialog : PopularScreenLabelUi

        /**
         * message may be null, so the view needs its own fallback text when showing the error.
         */
        data class ShowAddToCartFailedError(val message: String?): PopularScreenLabelUi

        /**
         * Both fields are non-null strings already prepared for display; outcomeFormattedKf is
         * shown as given, with no further formatting implied here.
         */
        data class ShowRemoveFromCartSnackBar(val outcomeName: String, val outcomeFormattedKf: String): PopularScreenLabelUi

        /**
         * Alert: превышен лимит избранного
         */
        object ShowLimitFavoritesToast: PopularScreenLabelUi

        /**
         * Carries the outcome data to the fast bet flow instead of the regular cart path used by
         * Authorized.
         */
        data class AddToFastBet(val fastBetTransferData: FastBetTransferData): PopularScreenLabelUi
    }

    /**
     * Called on the view after an outcome has been removed; OnOutcomeRemoved is the matching event
     * the view can send back.
     */
    fun outcomeWasRemove()

    /**
     * Entry point for every PopularScreenLabelUi; since the label type is open, unknown labels
     * reach here too and must be handled or ignored explicitly.
     */
    fun handleLabel(label: PopularScreenLabelUi)

    /**
     * View-side reaction to the betslip appearing; the paired event OnBetslipShow reports the same
     * change to the store.
     */
    fun updateViewAfterBetslipShowing()

    /**
     * View-side reaction to the betslip disappearing; the paired event OnBetslipGone reports the
     * same change to the store.
     */
    fun updateViewAfterBetslipGone()
}
