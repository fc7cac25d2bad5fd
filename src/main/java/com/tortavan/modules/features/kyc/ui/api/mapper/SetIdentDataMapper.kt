/*
 * Copies only the link from an identification selection response into SetIdentData and always
 * returns it as DataResult.Success, so this mapping never reports an error.
 */
package com.tortavan.modules.features.kyc.ui.api.mapper

import com.tortavan.modules.features.kyc.ui.api.rest.dto.IdentSelectionResponse
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.SetIdentData
import javax.inject.Inject

class SetIdentDataMapper @Inject constructor() {

    fun map(from: IdentSelectionResponse): DataResult<SetIdentData, DataSourceError> {
        return DataResult.Success(SetIdentData(from.link))
    }
}
