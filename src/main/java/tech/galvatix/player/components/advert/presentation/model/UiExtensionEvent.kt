/*
 * Carries an advert extension event and its url through a Parcel. writeToParcel writes the event,
 * then the url, and CREATOR reads them back in that same order, turning a null string into an
 * empty one.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An extension url of the advert: requested on the [event] extension type ("skipAd", "addClick").
 */
class UiExtensionEvent(
  val event: String,
  val url: String
) : Parcelable {

  /**
   * No file descriptors are written, so the content flags are 0.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(event)
    parcel.writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UiExtensionEvent> = object : Parcelable.Creator<UiExtensionEvent> {
      override fun createFromParcel(source: Parcel): UiExtensionEvent =
        UiExtensionEvent(source.readString().orEmpty(), source.readString().orEmpty())

      override fun newArray(size: Int): Array<UiExtensionEvent?> = arrayOfNulls(size)
    }
  }
}
