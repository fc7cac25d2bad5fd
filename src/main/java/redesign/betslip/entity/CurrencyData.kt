package redesign.betslip.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One account the stake can be taken from, with its shown name.
 */
@Parcelize
data class CurrencyData(
    val title: String,
    val type: CurrencyType
) : Parcelable
