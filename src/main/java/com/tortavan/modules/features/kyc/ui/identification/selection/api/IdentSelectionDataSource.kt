/*
 * Suspending contract for the identification-selection feature: load ident types for an icon
 * theme, load additional documents, and submit a chosen ident or upgrade method. Each call wraps
 * its outcome in a DataResult, either the data or a DataSourceError.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api

import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.AdditionalDocuments
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataResult
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.DataSourceError
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.SetIdentData

interface IdentSelectionDataSource {
    suspend fun getIdentTypes(iconsTheme: IconsTheme): DataResult<IdentSelectionData, DataSourceError>
    suspend fun getAdditionalDocs(): DataResult<AdditionalDocuments, DataSourceError>
    /**
     * The payload travels with the method id as plain string key-value pairs.
     */
    suspend fun selectIdentMethod(identMethodId: Int, payload: Map<String, String>): DataResult<SetIdentData, DataSourceError>
    /**
     * Same shape as selectIdentMethod, but takes an upgrade method id.
     */
    suspend fun selectUpgradeMethod(upgradeMethodId: Int, payload: Map<String, String>): DataResult<SetIdentData, DataSourceError>

}
