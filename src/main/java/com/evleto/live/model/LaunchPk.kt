/*
 * Holds both sides of a pk request, filled either by decoding a binary record or by reading a
 * Parcel through CREATOR. writeToParcel and createFromParcel must handle the same fields in the
 * same order and types, so a field added to one needs the same position in the other.
 */
package com.evleto.live.model

import android.os.Parcel
import android.os.Parcelable
import com.evleto.live.util.ByteUtils

/**
 * Description: 发动pk
 **/
open class LaunchPk() : Parcelable {
    /**
     * Property initializers run with the primary constructor before this body, so decoded values
     * replace the defaults. The ids sit at 0 and 8, then each side has a 200-byte head, a 64-byte
     * name and two 4-byte int slots, so the receiver's head starts at 16 + 200 + 64 + 4 + 4 = 288.
     */
    constructor(buffer: ByteArray) : this() {
        fromId = ByteUtils.readLongLE(buffer, 0)
        toId = ByteUtils.readLongLE(buffer, 8)
        fromHead = ByteUtils.bytesToString(buffer, 16, 200)
        fromName = ByteUtils.bytesToString(buffer, 216, 64)
        fromPkLevel = ByteUtils.readMediumLEOrZero(buffer, 280)
        fromPkStar = ByteUtils.readMediumLEOrZero(buffer, 284)
        toHead = ByteUtils.bytesToString(buffer, 288, 200)
        toName = ByteUtils.bytesToString(buffer, 488, 64)
        toPkLevel = ByteUtils.readMediumLEOrZero(buffer, 552)
        toPkStar = ByteUtils.readMediumLEOrZero(buffer, 556)
    }

    var fromId: Long = 0//发起pk人的idx
    var toId: Long = 0//接收pk人的idx
    var fromHead: String = ""//发起pk人的头像
    var fromName: String = ""//发起pk人的名字
    var fromPkLevel: Int = 0 //pk等级
    var fromPkStar: Int = 0 //pk星级
    var toHead: String = ""//接收pk人的头像
    var toName: String = ""//接收pk人的名字
    var toPkLevel: Int = 0 //等级
    var toPkStar: Int = 0

    override fun toString(): String {
        return "LaunchPk(fromId=$fromId, toId=$toId, fromHead='$fromHead', fromName='$fromName', fromPkLevel=$fromPkLevel, fromPkStar=$fromPkStar, toHead='$toHead', toName='$toName', toPkLevel=$toPkLevel, toPkStar=$toPkStar)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the marker 1 checked by createFromParcel, followed by every field in declaration
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeLong(fromId)
        parcel.writeLong(toId)
        parcel.writeString(fromHead)
        parcel.writeString(fromName)
        parcel.writeInt(fromPkLevel)
        parcel.writeInt(fromPkStar)
        parcel.writeString(toHead)
        parcel.writeString(toName)
        parcel.writeInt(toPkLevel)
        parcel.writeInt(toPkStar)
    }

    class Creator : Parcelable.Creator<LaunchPk> {
        override fun createFromParcel(`in`: Parcel): LaunchPk? {
            // A zero marker yields null, and writeToParcel always writes 1, so its output always
            // decodes to an instance.
            return if (`in`.readInt() != 0)
                LaunchPk().apply {
                    fromId = `in`.readLong()
                    toId = `in`.readLong()
                    // Null strings map back to the empty defaults, which keeps the non-null String
                    // properties valid.
                    fromHead = `in`.readString() ?: ""
                    fromName = `in`.readString() ?: ""
                    fromPkLevel = `in`.readInt()
                    fromPkStar = `in`.readInt()
                    toHead = `in`.readString() ?: ""
                    toName = `in`.readString() ?: ""
                    toPkLevel = `in`.readInt()
                    toPkStar = `in`.readInt()
                }
            else
                null
        }

        override fun newArray(size: Int): Array<LaunchPk?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchPk> = Creator()
    }
}
