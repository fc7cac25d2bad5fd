/*
 * Parcelable pair of player event name and tracking url. Writing and reading must both keep the
 * event first and the url second, or the two fields swap when the object is read back.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A tracking url of the advert: requested when the player event [event] happens.
 */
class UiTrackingEvent(
  val event: String,
  val url: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(event)
    parcel.writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UiTrackingEvent> = object : Parcelable.Creator<UiTrackingEvent> {
      override fun createFromParcel(source: Parcel): UiTrackingEvent =
        UiTrackingEvent(source.readString().orEmpty(), source.readString().orEmpty())

      // Used by Parcel when it reads an array of these events.
      override fun newArray(size: Int): Array<UiTrackingEvent?> = arrayOfNulls(size)
    }
  }
}
