/*
 * Checks that the ident selection store re-enables a disabled identification type once its timer
 * runs out. The store has only the load intent delegate, which goes through the shared load
 * delegate to the data source and the timers delegate. The data source returns one level with one
 * group of two types: type 1 is enabled with no timer, and type 2 is disabled with a 1-second
 * timeout. io and default are real thread pools, so the test polls the state against a wall-clock
 * deadline instead of reading it once.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.DefaultCoroutineStoreFactory
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDataSource
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.ActionType
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.AdditionalDocuments
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentGroup
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentLevel
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentStatus
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.SetIdentData
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent.LoadIdentSelectionDataIntentDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.LoadIdentSelectionDataSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.delegates.shared.UpdateTimersSharedDelegate
import com.tortavan.modules.features.kyc.ui.identification.selection.reducer.IdentSelectionReducer
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionAction
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdentSelectionTimersTest {

    private val logger = object : Logger {
        override fun logIfDebug(tag: String, message: String) = Unit
        override fun logError(error: Throwable) = Unit
        override fun throwIfDebug(message: String) = Unit
        override fun throwIfDebug(error: Throwable) = Unit
        override fun recordExceptionToServer(e: Throwable) = Unit
        override fun log(tag: String, message: String) = Unit
        override fun log(tag: String, error: Throwable, message: String) = Unit
    }
    /**
     * io and default run on background threads, so state changes arrive off the test thread and
     * must be polled for.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun io() = Dispatchers.IO
        override fun default() = Dispatchers.Default
        override fun main() = Dispatchers.Unconfined
        override fun unconfined() = Dispatchers.Unconfined
    }

    /**
     * enabled and timeoutSec fill the arguments that come back as isEnabled and
     * disabledTimeoutSec.
     */
    private fun type(id: Int, enabled: Boolean, timeoutSec: Int?) =
        IdentType(id, "type $id", "", "", enabled, null, timeoutSec, ActionType.Undefined)

    private val dataSource = object : IdentSelectionDataSource {
        // Always succeeds with the same single level. No foreign levels, no screen-wide timeout
        // and no additional documents are included, so only type 2's own timer is in play.
        override suspend fun getIdentTypes(iconsTheme: IconsTheme): DataResult<IdentSelectionData, DataSourceError> =
            DataResult.Success(
                IdentSelectionData(
                    identStatus = IdentStatus.NOT_IDENTIFIED,
                    headerText = null,
                    citizenIdentLevels = listOf(
                        IdentLevel(1, "basic", true, null, null, listOf(
                            IdentGroup("online", listOf(type(1, true, null), type(2, false, 1)))
                        ))
                    ),
                    foreignIdentLevels = emptyList(),
                    isForeign = false,
                    disabledTimeoutSec = null,
                    haveAdditionalDocs = false,
                )
            )
        // This and the next two calls throw, so the test fails if the store reaches for them while
        // loading or ticking.
        override suspend fun getAdditionalDocs(): DataResult<AdditionalDocuments, DataSourceError> = error("not asked")
        override suspend fun selectIdentMethod(identMethodId: Int, payload: Map<String, String>): DataResult<SetIdentData, DataSourceError> = error("not asked")
        override suspend fun selectUpgradeMethod(upgradeMethodId: Int, payload: Map<String, String>): DataResult<SetIdentData, DataSourceError> = error("not asked")
    }

    /**
     * Casts to ShowData, so it throws while the state is still Loading. The index path picks the
     * second type of the only group in the only citizen level.
     */
    private fun IdentSelectionState.typeTwo() =
        (this as IdentSelectionState.ShowData).screenData.citizenIdentLevels[0].identGroups[0].identTypes[1]

    @Test
    fun aDisabledTypeIsEnabledWhenItsTimerRunsOut() {
        // Starts in Loading with no action delegates, so nothing happens until the load intent is
        // accepted.
        val store = DefaultCoroutineStoreFactory<IdentSelectionIntent, IdentSelectionAction, IdentSelectionState,
                IdentSelectionMessage, IdentSelectionSideEffect>(
            storeName = "IdentSelectionTest",
            intentDelegates = setOf(
                LoadIdentSelectionDataIntentDelegate(LoadIdentSelectionDataSharedDelegate(dataSource, UpdateTimersSharedDelegate()))
            ),
            actionDelegates = emptySet(),
            reducer = IdentSelectionReducer(),
            mviStoreFactory = DefaultStoreFactory(),
            coroutineDispatchersProvider = dispatchers,
            logger = logger,
        ).create(initialState = IdentSelectionState.Loading)

        store.accept(IdentSelectionIntent.LoadIdentSelectionData(IconsTheme.LIGHT))
        // One 5-second deadline covers both the loading wait and the 1-second timer.
        val deadline = System.currentTimeMillis() + 5_000
        // If the deadline passes first, the next typeTwo call fails on the cast.
        while (store.state !is IdentSelectionState.ShowData && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(store.state.typeTwo().isEnabled)
        // The timeout from the data source is carried into the state unchanged, as 1.
        assertEquals(1, store.state.typeTwo().disabledTimeoutSec)

        // The timer counts from 1 down to 0, and the type is then enabled with disabledTimeoutSec
        // 0, so both assertions below hold together.
        while (!store.state.typeTwo().isEnabled && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(store.state.typeTwo().isEnabled)
        assertEquals(0, store.state.typeTwo().disabledTimeoutSec)
    }
}
