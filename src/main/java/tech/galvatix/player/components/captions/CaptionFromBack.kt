package tech.galvatix.player.components.captions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Caption description received from the server; field names must match the JSON keys "format",
 * "langTitle" and "file".
 */
@Parcelize
class CaptionFromBack(
    /**
     * Формат — тип субтитра: srt, webvtt...
     */
    @SerializedName("format")
    val format: String,

    /**
     * Название субтитра
     */
    @SerializedName("langTitle")
    val langTitle: String,

    /**
     * Путь к файлу
     */
    @SerializedName("file")
    val file: String
): Parcelable
