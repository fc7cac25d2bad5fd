/*
 * Keeps the freebet card list's sort choices and sort-dialog flag in a named in-memory key-value
 * storage and exposes them as one flow of SortTypesExternal. Callers write through the suspend
 * update, reset, open and close methods, which store enum `value` strings or booleans under fixed
 * keys. Each key is subscribed to separately, and `combine` rebuilds the state from the latest
 * three values. Reading parses strings back to enums, so a missing or unrecognised string becomes
 * BY_POPULARITY and a missing flag becomes false.
 */
package com.pelrora.freebetsCardListExternal.impl.data

import com.tortavan.modules.celebrity.keyvaluestorage.api.KeyValueStorageFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepository
import com.pelrora.freebetsCardListExternal.api.model.AvailableSortTypeExternal
import com.pelrora.freebetsCardListExternal.api.model.PotentialSortTypeExternal
import com.pelrora.freebetsCardListExternal.api.model.SortTypesExternal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

private const val KEY_VALUE_STORAGE_NAME = "FreebetsCardListSortRepositoryKeyValueStorage"
private const val AVAILABLE_SORT_KEY = "FreebetsCardListSortAvailable"
private const val POTENTIAL_SORT_KEY = "FreebetsCardListSortPotential"
private const val SORT_DIALOG_OPEN_KEY = "FreebetsCardListSortDialogOpen"

class FreebetsCardListSortRepositoryImpl(
    private val keyValueStorageFactory: KeyValueStorageFactory
) : FreebetsCardListSortRepository {

    /**
     * Created once per repository instance, and all three keys share it, so clearKeyValueStorage
     * wipes both sort choices and the dialog flag together.
     */
    private val keyValueStorage: InMemoryKeyValueStorage =
        keyValueStorageFactory.createInMemory(KEY_VALUE_STORAGE_NAME)

    private val availableSort: Flow<String?> =
        keyValueStorage.subscribeToStringValue(AVAILABLE_SORT_KEY)

    private val potentialSort: Flow<String?> =
        keyValueStorage.subscribeToStringValue(POTENTIAL_SORT_KEY)

    private val isSortDialogOpen: Flow<Boolean?> =
        keyValueStorage.subscribeToBooleanValue(SORT_DIALOG_OPEN_KEY)

    /**
     * Emits whenever any of the three source flows emits, pairing the new value with the latest
     * values of the other two.
     */
    override val states: Flow<SortTypesExternal> =
        combine(availableSort, potentialSort, isSortDialogOpen) { available, potential, isDialogOpen ->
            getSortTypes(available, potential, isDialogOpen)
        }

    override suspend fun updateAvailableSort(value: AvailableSortTypeExternal) {
        // Stores the enum's `value` string; getAvailableSortType matches that string back to the
        // enum when the flow emits.
        keyValueStorage.putString(AVAILABLE_SORT_KEY, value.value)
    }

    override suspend fun updatePotentialSort(value: PotentialSortTypeExternal) {
        keyValueStorage.putString(POTENTIAL_SORT_KEY, value.value)
    }

    override suspend fun setSortDialogOpen() {
        keyValueStorage.putBoolean(SORT_DIALOG_OPEN_KEY, true)
    }

    override suspend fun setSortDialogClosed() {
        keyValueStorage.putBoolean(SORT_DIALOG_OPEN_KEY, false)
    }

    /**
     * Writes BY_POPULARITY explicitly rather than removing the key, though parsing would also
     * yield BY_POPULARITY for a missing key.
     */
    override suspend fun resetAvailableSort() {
        updateAvailableSort(AvailableSortTypeExternal.BY_POPULARITY)
    }

    override suspend fun resetPotentialSort() {
        updatePotentialSort(PotentialSortTypeExternal.BY_POPULARITY)
    }

    /**
     * Removes every key in this storage, not only the sort keys.
     */
    override suspend fun clearKeyValueStorage() {
        keyValueStorage.removeAll()
    }

    private fun getSortTypes(
        availableSortString: String?,
        potentialSortString: String?,
        isSortDialogOpen: Boolean?
    ): SortTypesExternal {
        // A flag that was never written (null) is read as a closed dialog.
        return SortTypesExternal(
            getAvailableSortType(availableSortString),
            getPotentialSortString(potentialSortString),
            isSortDialogOpen ?: false
        )
    }

    private fun getAvailableSortType(
        availableSortString: String?
    ): AvailableSortTypeExternal {
        // Exact string comparison against each enum's `value`: a stored BY_EXPIRATION_DATE.value
        // yields BY_EXPIRATION_DATE, while null or any unknown string falls through to
        // BY_POPULARITY.
        return if (availableSortString == AvailableSortTypeExternal.BY_POPULARITY.value) {
            AvailableSortTypeExternal.BY_POPULARITY
        } else if (availableSortString == AvailableSortTypeExternal.BY_EXPIRATION_DATE.value) {
            AvailableSortTypeExternal.BY_EXPIRATION_DATE
        } else if (availableSortString == AvailableSortTypeExternal.BY_AMOUNT.value) {
            AvailableSortTypeExternal.BY_AMOUNT
        } else {
            AvailableSortTypeExternal.BY_POPULARITY
        }
    }

    private fun getPotentialSortString(
        potentialSortString: String?
    ): PotentialSortTypeExternal {
        // Mirrors getAvailableSortType with BY_START_DATE in place of BY_EXPIRATION_DATE; the
        // first branch and the fallback both give BY_POPULARITY.
        return if (potentialSortString == PotentialSortTypeExternal.BY_POPULARITY.value) {
            PotentialSortTypeExternal.BY_POPULARITY
        } else if (potentialSortString == PotentialSortTypeExternal.BY_START_DATE.value) {
            PotentialSortTypeExternal.BY_START_DATE
        } else if (potentialSortString == PotentialSortTypeExternal.BY_AMOUNT.value) {
            PotentialSortTypeExternal.BY_AMOUNT
        } else {
            PotentialSortTypeExternal.BY_POPULARITY
        }
    }

}
