/*
 * Wraps a raw byte buffer as a Parcelable that writes only that array and rebuilds an instance
 * from it on read.
 */
package com.evleto.live.model

import android.os.Parcel
import android.os.Parcelable

class AcceptPk(val buffer: ByteArray) : LaunchPk(buffer) {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AcceptPk> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(buffer)
    }

    class Creator : Parcelable.Creator<AcceptPk> {

        override fun createFromParcel(source: Parcel): AcceptPk {
            // A parcel without an array here throws at the !! assertion.
            return AcceptPk(source.createByteArray()!!)
        }

        override fun newArray(size: Int): Array<AcceptPk?> {
            return arrayOfNulls(size)
        }
    }

}
