package com.tortavan.modules.celebrity.networkimpl

import com.tortavan.modules.celebrity.networkapi.GetSavedCudUseCase
import javax.inject.Inject

/**
 * Returns the repository's saved cud directly, with no fetch; null passes through unchanged.
 */
class GetSavedCudUseCaseImpl @Inject constructor(
    private val cudCookieRepository: CudCookieRepository
) : GetSavedCudUseCase {
    override fun getSavedCud(): String? {
        return cudCookieRepository.getSavedCud()
    }
}
