package tech.galvatix.player.components.captions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Объект информации о субтитрах.
 *
 * @property title Название субтитров.
 */
@Parcelize
data class Caption(val title: String) : Parcelable
