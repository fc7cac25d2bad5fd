/*
 * Bundles an advert's event lists so they can travel in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: through events, impression
 * events, the optional tracking list, then the extension list. Tracking and extension entries are
 * written and read by their own classes, so their data sits inline in the same stream.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class AdvertStat(
  val throughEvents: List<String>?,
  val impressionEvents: List<String>?,
  val trackingEvents: List<UiTrackingEvent>?,
  val extensionEvents: List<UiExtensionEvent>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(throughEvents)
    parcel.writeStringList(impressionEvents)
    // A leading int marks presence: 0 for null, or 1 followed by the size and each entry, so a
    // null list and an empty list stay distinct.
    if (trackingEvents == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(trackingEvents.size)
      trackingEvents.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    // Extension events cannot be null, so only the size is written, with no presence flag.
    parcel.writeInt(extensionEvents.size)
    extensionEvents.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Creator<AdvertStat> = object : Creator<AdvertStat> {
      override fun createFromParcel(source: Parcel): AdvertStat {
        val throughEvents = source.createStringArrayList()
        val impressionEvents = source.createStringArrayList()
        val trackingList = if (source.readInt() == 0) null else {
          val listSize = source.readInt()
          val list = ArrayList<UiTrackingEvent>(listSize)
          for (i in 0 until listSize) {
            list.add(UiTrackingEvent.CREATOR.createFromParcel(source))
          }
          list
        }
        val extensionSize = source.readInt()
        val extensionList = ArrayList<UiExtensionEvent>(extensionSize)
        for (i in 0 until extensionSize) {
          extensionList.add(UiExtensionEvent.CREATOR.createFromParcel(source))
        }
        return AdvertStat(throughEvents, impressionEvents, trackingList, extensionList)
      }

      override fun newArray(size: Int): Array<AdvertStat?> {
        return arrayOfNulls(size)
      }
    }
  }
}
