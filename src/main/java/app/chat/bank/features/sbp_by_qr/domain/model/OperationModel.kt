/*
 * Sealed type for items in the operation history: a date item and a full operation record.
 * OperationInfo implements Parcelable by hand, so writeToParcel and createFromParcel must handle
 * the same fields in the same order with the same types. Enums travel as their names. The
 * formatted sum goes through TextUtils so its parcelable spans survive. createAt travels as a
 * Serializable.
 */
package app.chat.bank.features.sbp_by_qr.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.chat.bank.features.sbp_by_qr.enums.QrType
import java.time.LocalDate
import java.time.ZonedDateTime

sealed class OperationModel {

    /**
     * The date may be null. Unlike OperationInfo, this item is not Parcelable.
     */
    data class OperationDate(
        val date: LocalDate?
    ) : OperationModel()

    data class OperationInfo(
        val absId: Long,
        val numberTransaction: String,
        val accountNumber: String,
        val status: SbpQrStatus,
        val purpose: String,
        val summ: Double,
        val formattedSum: CharSequence,
        val createAt: ZonedDateTime,
        val senderPhone: String,
        val senderBankName: String,
        val qrType: QrType,
        val transactionId: String,
        val returnedTransactionsId: String,
        val id: Long,
        val returnCreateAt: String,
        ) : OperationModel(), Parcelable {

        override fun describeContents(): Int  = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeLong(absId)
                writeString(numberTransaction)
                writeString(accountNumber)
                // Read back with SbpQrStatus.valueOf, which throws if the stored name no longer
                // matches a constant. Renaming a constant therefore breaks parcels written before
                // the change.
                writeString(status.name)
                writeString(purpose)
                writeDouble(summ)
                TextUtils.writeToParcel(formattedSum, parcel, 0)
                writeSerializable(createAt)
                writeString(senderPhone)
                writeString(senderBankName)
                writeString(qrType.name)
                writeString(transactionId)
                writeString(returnedTransactionsId)
                writeLong(id)
                writeString(returnCreateAt)
            }
        }

        companion object CREATOR : Parcelable.Creator<OperationInfo> {
            override fun createFromParcel(parcel: Parcel): OperationInfo {
                // Each read mirrors a write in writeToParcel. The !! calls hold because every
                // String field is non-null, so the writer never stores a null string. A new field
                // needs the same position on both sides.
                return OperationInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    SbpQrStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as ZonedDateTime,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    QrType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<OperationInfo?> = arrayOfNulls(size)
        }

    }


}
