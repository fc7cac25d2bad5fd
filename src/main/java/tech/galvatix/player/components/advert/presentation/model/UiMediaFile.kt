/*
 * Holds a media file's duration, url and timeout and moves them through an Android Parcel as a
 * long, a string and an int, in that fixed order.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class UiMediaFile(
  val duration: Long,
  val url: String,
  val timeout: Int
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(duration)
    parcel.writeString(url)
    parcel.writeInt(timeout)
  }

  companion object {
    @JvmField
    val CREATOR: Creator<UiMediaFile> = object : Creator<UiMediaFile> {
      // Reads must follow the write order exactly, and the url is asserted non-null.
      override fun createFromParcel(source: Parcel): UiMediaFile = UiMediaFile(
        source.readLong(), source.readString()!!,source.readInt()
      )

      override fun newArray(size: Int): Array<UiMediaFile?> {
        return arrayOfNulls(size)
      }
    }
  }
}
