package com.tortavan.modules.features.kyc.data.api.data

interface KycField {
    val stringValue: String?
}

// Trimmed value, or defValue when null or blank.
internal fun String?.orDefault(defValue: String?): String? =
        if (isNullOrBlank()) defValue else trim()
