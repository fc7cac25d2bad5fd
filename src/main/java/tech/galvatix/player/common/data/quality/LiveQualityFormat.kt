package tech.galvatix.player.common.data.quality

import android.text.Spannable

/**
 * Live qualities with [dataSaving] field
 */
internal open class LiveQualityFormat(override val auto: String, val dataSaving: Spannable) :
    QualityFormat(auto)
