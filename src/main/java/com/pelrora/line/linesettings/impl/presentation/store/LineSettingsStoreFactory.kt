/*
 * Builds the MVIKotlin store for a line settings screen, where the user picks a duration filter, a
 * time filter and a sorting type, then saves or resets them. The bootstrapper's single Unit action
 * makes the executor read the default and applied settings from the repository and dispatch
 * Initiation. The reducer turns that message into a Loaded state that holds the option lists.
 * Checked-item intents look up the chosen option by its position in those lists and dispatch
 * change messages that edit only currentSettings. Save and reset write to the repository and
 * publish Close, and only save logs analytics. Until Initiation has been reduced, every intent
 * other than the two close intents does nothing, because the state is not Loaded.
 */
package com.pelrora.line.linesettings.impl.presentation.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.line.analytics.Line2AnalyticsSortEventsApplyFilterData
import com.pelrora.line.linesettings.api.domain.models.FilterByDuration
import com.pelrora.line.linesettings.api.domain.models.FilterByTime
import com.pelrora.line.linesettings.api.domain.models.LineSettings
import com.pelrora.line.linesettings.api.domain.models.SortingType
import com.pelrora.line.linesettings.api.domain.repositories.LineSettingsRepository
import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStore.Intent
import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStore.Label
import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStore.State

/**
 * Фабрика для создания MVIKotlin стора [LineSettingsStore]
 */
class LineSettingsStoreFactory(
    private val storeFactory: StoreFactory,
    private val lineSettingsRepository: LineSettingsRepository,
    private val line2AnalyticsManager: ILine2AnalyticsManager,
) {

    /**
     * Создаёт LineSettingsStore
     */
    fun create(): LineSettingsStore =
        object : LineSettingsStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "LineSettingsStore",
                initialState = State.Initial,
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = {
                    LineSettingsExecutor(
                        lineSettingsRepository = lineSettingsRepository,
                        line2AnalyticsManager = line2AnalyticsManager,
                    )
                },
                reducer = LineSettingsReducer()
            ) {}

    /**
     * Исполнитель [LineSettingsExecutor]
     */
    class LineSettingsExecutor(
        private val lineSettingsRepository: LineSettingsRepository,
        private val line2AnalyticsManager: ILine2AnalyticsManager,
    ) : CoroutineExecutor<Intent, Unit, State, Message, Label>() {

        /**
         * Runs for the one Unit action from SimpleBootstrapper, and its single dispatch moves the
         * state from Initial to Loaded.
         */
        override fun executeAction(action: Unit, getState: () -> State) {
            val defaultSettings = lineSettingsRepository.defaultSettings
            val settings = lineSettingsRepository.settings
            // The reducer uses appliedSettings as both currentSettings and appliedSettings, so the
            // screen opens with no pending edits.
            dispatch(
                Message.Initiation(
                    defaultSettings = defaultSettings,
                    appliedSettings = settings,
                )
            )
        }

        /**
         * The subjectless when compares object intents with == and matches data intents with is.
         * An intent that matches no branch is silently ignored.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when {
                // Both close intents only publish Close and leave the repository untouched, so
                // edits held in currentSettings are not persisted.
                intent == Intent.OnClose -> publish(Label.Close)
                intent == Intent.OnCloseOutOfScreen -> publish(Label.Close)
                intent is Intent.OnFilterByDurationItemChecked -> {
                    val state = getState()
                    if (state is State.Loaded) {
                        val currentItem = state.currentSettings.byDuration
                        // getOrNull turns an out-of-range position into a no-op. For example,
                        // position 5 in a three-item list gives null and nothing is dispatched.
                        // Checking the item that is already selected also dispatches nothing.
                        val newItem = state.filterByDurationItems.getOrNull(intent.position)
                        if (newItem != null && newItem != currentItem) {
                            dispatch(Message.ChangeFilterByDuration(newItem))
                        }
                    }
                }
                intent is Intent.OnFilterByTimeItemChecked -> {
                    val state = getState()
                    if (state is State.Loaded) {
                        val currentItem = state.currentSettings.byTime
                        // This branch uses the same guards as the duration branch. A real change
                        // also makes the reducer request a Smooth scroll to the new time item.
                        val newItem = state.filterByTimeItems.getOrNull(intent.position)
                        if (newItem != null && newItem != currentItem) {
                            dispatch(Message.ChangeFilterByTime(newItem))
                        }
                    }
                }
                intent is Intent.OnSortingTypeItemChecked -> {
                    val state = getState()
                    if (state is State.Loaded) {
                        val currentItem = state.currentSettings.sortingType
                        // Positions index sortingTypeItems, which lists the SortingType constants
                        // in declaration order.
                        val newItem = state.sortingTypeItems.getOrNull(intent.position)
                        if (newItem != null && newItem != currentItem) {
                            dispatch(Message.ChangeSortingType(newItem))
                        }
                    }
                }
                // The steps run in this order: the state's applied settings are updated, the
                // repository is written, Close is published, and then analytics are logged with
                // the same settings.
                intent == Intent.OnSave -> {
                    val state = getState()
                    if (state is State.Loaded) {
                        val settings = state.currentSettings
                        dispatch(Message.ChangeAppliedSettings(settings))
                        lineSettingsRepository.settings = settings
                        publish(Label.Close)
                        performOnSaveAnalytics(settings)
                    }
                }
                // Reset persists the defaults immediately and closes the screen without a separate
                // save. It logs no analytics.
                intent == Intent.OnReset -> {
                    val state = getState()
                    if (state is State.Loaded) {
                        // ResetSettings first copies the state's defaultSettings into
                        // currentSettings. After that, applied settings and the repository receive
                        // the repository's current defaultSettings.
                        dispatch(Message.ResetSettings)
                        val defaultSettings = lineSettingsRepository.defaultSettings
                        dispatch(Message.ChangeAppliedSettings(defaultSettings))
                        lineSettingsRepository.settings = defaultSettings
                        publish(Label.Close)
                    }
                }
            }
        }

        /**
         * Packs the three saved values into one apply-filter analytics event.
         */
        private fun performOnSaveAnalytics(settings: LineSettings) {
            val data = Line2AnalyticsSortEventsApplyFilterData(
                sortingType = settings.sortingType,
                byTime = settings.byTime,
                byDuration = settings.byDuration,
            )
            line2AnalyticsManager.logSortLineEventsApplyFilter(data)
        }
    }

    /**
     * Редьюсер [LineSettingsReducer]
     */
    class LineSettingsReducer : Reducer<State, Message> {

        /**
         * In Initial, only Initiation has an effect. In Loaded, a further Initiation returns the
         * state unchanged, so edits are kept.
         */
        override fun State.reduce(msg: Message): State {
            return when (this) {
                State.Initial -> {
                    when (msg) {
                        is Message.Initiation -> {
                            // Each option list holds all of its enum's constants in declaration
                            // order, and the positions that come with the checked intents index
                            // these lists.
                            val timeItems = FilterByTime.values().toList()
                            // indexOf gives the position of the applied time filter; for example,
                            // the third constant gives 2. That position goes into a Default scroll
                            // request for the first render.
                            val selectedTimeItemPosition = timeItems.indexOf(msg.appliedSettings.byTime)
                            State.Loaded(
                                defaultSettings = msg.defaultSettings,
                                currentSettings = msg.appliedSettings,
                                appliedSettings = msg.appliedSettings,
                                filterByTimeItems = timeItems,
                                filterByDurationItems = FilterByDuration.values().toList(),
                                sortingTypeItems = SortingType.values().toList(),
                                scrollType = State.Loaded.ScrollType.Default(selectedTimeItemPosition),
                            )
                        }
                        else -> this
                    }
                }
                is State.Loaded -> {
                    when (msg) {
                        is Message.Initiation -> this
                        is Message.ChangeFilterByDuration -> {
                            // Duration and sorting changes set scrollType to None, so no earlier
                            // scroll request to the time list is repeated.
                            copy(
                                currentSettings = currentSettings.copy(
                                    byDuration = msg.item,
                                ),
                                scrollType = State.Loaded.ScrollType.None,
                            )
                        }
                        is Message.ChangeFilterByTime -> {
                            // A Smooth scroll marks a time item picked by the user, while Default
                            // marks positioning on load or reset.
                            val selectedTimeItemPosition = filterByTimeItems.indexOf(msg.item)
                            copy(
                                currentSettings = currentSettings.copy(
                                    byTime = msg.item,
                                ),
                                scrollType = State.Loaded.ScrollType.Smooth(selectedTimeItemPosition),
                            )
                        }
                        is Message.ChangeSortingType -> {
                            // The sorting change replaces only sortingType in currentSettings and
                            // leaves appliedSettings as it was until save or reset.
                            copy(
                                currentSettings = currentSettings.copy(
                                    sortingType = msg.item,
                                ),
                                scrollType = State.Loaded.ScrollType.None,
                            )
                        }
                        is Message.ChangeAppliedSettings -> {
                            // Only appliedSettings changes here. On save, currentSettings already
                            // holds these values, and on reset the preceding ResetSettings has set
                            // it.
                            copy(
                                appliedSettings = msg.settings,
                                scrollType = State.Loaded.ScrollType.None,
                            )
                        }
                        Message.ResetSettings -> {
                            // Recomputes the time position from the defaults captured at
                            // Initiation, so the list scrolls as it does on the first load.
                            val selectedTimeItemPosition = filterByTimeItems.indexOf(defaultSettings.byTime)
                            copy(
                                currentSettings = defaultSettings,
                                scrollType = State.Loaded.ScrollType.Default(selectedTimeItemPosition),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Сообщения от исполнителя к редьюсеру [Message]
     */
    sealed interface Message {

        /**
         * Initiation [Message]
         */
        data class Initiation(
            val defaultSettings: LineSettings,
            val appliedSettings: LineSettings,
        ) : Message

        /**
         * ChangeFilterByDuration [Message]
         */
        data class ChangeFilterByDuration(
            val item: FilterByDuration
        ) : Message

        /**
         * ChangeFilterByTime [Message]
         */
        data class ChangeFilterByTime(
            val item: FilterByTime
        ) : Message

        /**
         * ChangeSortingType [Message]
         */
        data class ChangeSortingType(
            val item: SortingType,
        ) : Message

        /**
         * ChangeAppliedSettings [Message]
         */
        data class ChangeAppliedSettings(
            val settings: LineSettings,
        ) : Message

        /**
         * ResetSettings [Message]
         */
        object ResetSettings : Message
    }

}
