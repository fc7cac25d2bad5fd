package com.tortavan.modules.celebrity.networkimpl

import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Passes the repository's cud flow through unchanged; Flow<String> fits Flow<String?> because Flow
 * is covariant.
 */
class ObserveCudUseCaseImpl @Inject constructor(
    private val repository: CudCookieRepository,
) : ObserveCudUseCase {
    override fun observe(): Flow<String?> = repository.observeCud()
}
