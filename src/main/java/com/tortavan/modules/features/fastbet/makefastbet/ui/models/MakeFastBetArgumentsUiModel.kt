/*
 * Carries the arguments for making a fast bet across a Parcel by hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel has no field names and is read back strictly in sequence. Nested ids and
 * analytics data write and read themselves through their own Parcelable code. Adding, removing or
 * reordering a field means changing both methods together, or every later field is read from the
 * wrong bytes.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class MakeFastBetArgumentsUiModel(
    val compositeId: ParcelableBetCompositeId,
    val id_pos: Int?,
    var name_ev: String?,
    var kf: Double?,
    val lvt: String?,
    val id_ch: Long?,
    val id_ev: Long?,
    val id_ev_update: Long?,
    val is_live: Int?,
    val type_ch: Long?,
    val sportId: Long?,
    val unCombinableOutcome: Boolean,
    val makeFastBetAnalyticsData: MakeFastBetAnalyticsData?,
    val additionalBasketItemId: ParcelableBetCompositeId,
    val isDependOutcome: Boolean,
    val source: MakeFastBetDataSourceUiType
) : Parcelable {
    /**
     * Returns 0 because no field is flagged as holding a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * The write order here defines the wire layout, and createFromParcel reads it back in exactly
     * this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        compositeId.writeToParcel(out, flags)

        // Nullable values are written as a presence flag followed by the value
        id_pos.let {
            // A null is written as a single 0 with no value after it, so the reader must check the
            // flag before reading anything more. For example, id_pos = 5 writes 1 then 5, while
            // null writes only 0.
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // writeString records null itself, so strings need no separate presence flag, unlike the
        // numeric fields.
        name_ev.let { out.writeString(it) }
        kf.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(it)
            }
        }
        lvt.let { out.writeString(it) }
        id_ch.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        id_ev.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        id_ev_update.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        is_live.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        type_ch.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        sportId.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (unCombinableOutcome) 1 else 0)
        // A 0 or 1 flag comes first, then the nested object's own fields only when it is present,
        // which matches the readInt() == 0 check on read.
        makeFastBetAnalyticsData.let {
            out.writeInt(if (it != null) 1 else 0)
            it?.writeToParcel(out, flags)
        }
        additionalBasketItemId.writeToParcel(out, flags)
        out.writeInt(if (isDependOutcome) 1 else 0)
        // writeParcelable also stores the class name, so on read the value is rebuilt through this
        // class's class loader.
        out.writeParcelable(source, flags)
    }

    /**
     * The companion object is named CREATOR, which is the field name the Parcelable framework
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MakeFastBetArgumentsUiModel> {
        override fun createFromParcel(parcel: Parcel): MakeFastBetArgumentsUiModel {
            return with(parcel) {
                // Kotlin evaluates named arguments in the order they are written, so this list
                // reads the parcel in the same order that writeToParcel wrote it. If source comes
                // back null, the !! throws.
                MakeFastBetArgumentsUiModel(
                    compositeId = parcelableCreator<ParcelableBetCompositeId>().createFromParcel(parcel),
                    id_pos = readInt().let { if (it == 0) null else readInt() },
                    name_ev = readString(),
                    kf = readInt().let { if (it == 0) null else readDouble() },
                    lvt = readString(),
                    id_ch = readInt().let { if (it == 0) null else readLong() },
                    id_ev = readInt().let { if (it == 0) null else readLong() },
                    id_ev_update = readInt().let { if (it == 0) null else readLong() },
                    is_live = readInt().let { if (it == 0) null else readInt() },
                    type_ch = readInt().let { if (it == 0) null else readLong() },
                    sportId = readInt().let { if (it == 0) null else readLong() },
                    unCombinableOutcome = readInt() != 0,
                    makeFastBetAnalyticsData = if (readInt() == 0) null else parcelableCreator<MakeFastBetAnalyticsData>().createFromParcel(parcel),
                    additionalBasketItemId = parcelableCreator<ParcelableBetCompositeId>().createFromParcel(parcel),
                    isDependOutcome = readInt() != 0,
                    source = readParcelable(MakeFastBetArgumentsUiModel::class.java.classLoader)!!
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MakeFastBetArgumentsUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
