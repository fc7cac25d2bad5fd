/*
 * A sealed, Parcelable configuration whose variants each expose an API URL.
 */
package bc.modules.features.presentation.minibanners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MiniBannersConfigUi(open val apiUrl: String) : Parcelable {
    /**
     * Parcelize generates this variant's code for writing to and reading from a Parcel.
     */
    @Parcelize
    data class Popular(
        override val apiUrl: String,
    ) : MiniBannersConfigUi(apiUrl)
}
