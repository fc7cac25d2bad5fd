/*
 * Carries one advert's display data across an Android Parcel: the media file, two optional skip
 * times, link text, click target, clickability and event stats. Writing and reading go field by
 * field in declaration order, and the nested media file and stats use their own parcel code, so
 * both sides must change together.
 */
package tech.galvatix.player.components.advert.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class UiAdvert(
  val uiMediaFile: UiMediaFile,
  val skipTime: Long?,
  val skipTime2: Long?,
  val linkTxt: String,
  val clickThrough: String,
  val isClickable: Boolean,
  val advertStart: AdvertStat
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    uiMediaFile.writeToParcel(parcel, flags)
    // Each nullable Long is preceded by a flag int, with 0 meaning null; for example, a skipTime
    // of 5000 writes 1 and then 5000.
    if (skipTime == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeLong(skipTime)
    }
    if (skipTime2 == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeLong(skipTime2)
    }
    parcel.writeString(linkTxt)
    parcel.writeString(clickThrough)
    // The Boolean is stored as an int, and reading treats any non-zero value as true.
    parcel.writeInt(if (isClickable) 1 else 0)
    advertStart.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Creator<UiAdvert> = object : Creator<UiAdvert> {
      override fun createFromParcel(source: Parcel): UiAdvert {
        return UiAdvert(
          UiMediaFile.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else source.readLong(),
          if (source.readInt() == 0) null else source.readLong(),
          source.readString()!!,
          source.readString()!!,
          source.readInt() != 0,
          AdvertStat.CREATOR.createFromParcel(source)
        )
      }

      override fun newArray(size: Int): Array<UiAdvert?> {
        return arrayOfNulls(size)
      }
    }
  }
}
