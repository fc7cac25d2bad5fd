package redesign.coef

import android.text.TextUtils

/**
 * Сеттинги коэффициента, в котором отображается инфа об изменении коэффициента.
 */
data class CoefWithChangedIconSettings(
    val maxLines: Int = 4,
    val ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END
)
