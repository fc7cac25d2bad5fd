/*
 * Exposes the cud value as a Flow of nullable strings for observers.
 */
package com.tortavan.modules.celebrity.networkapi

import kotlinx.coroutines.flow.Flow

interface ObserveCudUseCase {

    fun observe(): Flow<String?>

}
