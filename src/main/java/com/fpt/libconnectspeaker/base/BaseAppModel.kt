/*
 * Gives models a Parcelable base whose write stores a single int marker and whose read consumes it
 * and returns a fresh instance, so subclass fields do not survive the parcel.
 */
package com.fpt.libconnectspeaker.base

import android.os.Parcel
import android.os.Parcelable

open class BaseAppModel : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BaseAppModel> {
        override fun createFromParcel(parcel: Parcel): BaseAppModel {
            parcel.readInt()
            return BaseAppModel()
        }

        override fun newArray(size: Int): Array<BaseAppModel?> {
            return arrayOfNulls(size)
        }
    }
}
