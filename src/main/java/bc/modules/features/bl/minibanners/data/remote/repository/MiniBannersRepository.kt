/*
 * Contract for loading mini banners with one suspending call that returns a MiniBannersResult.
 */
package bc.modules.features.bl.minibanners.data.remote.repository

import bc.modules.features.bl.minibanners.domain.model.MiniBannersResult

interface MiniBannersRepository {

    suspend fun getMiniBanners(): MiniBannersResult
}
