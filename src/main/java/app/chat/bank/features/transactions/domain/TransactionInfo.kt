/*
 * Transaction record made Parcelable so it can travel between Android components. writeToParcel
 * and CREATOR.createFromParcel must handle fields in the identical order. Each nullable amount is
 * encoded as an int presence flag, followed by the double only when the amount is present.
 */
package app.chat.bank.features.transactions.domain

import android.os.Parcel
import android.os.Parcelable

data class TransactionInfo(
    val id: String,
    val date: String,
    val name: String,
    val description: String,
    val bic: String,
    val kpp: String,
    val inn: String,
    val amount: String,
    val creditAmount: Double?,
    val debitAmount: Double?,
    val oper: String,
    val account: String,
    val counterpartyAccount: String,
    val bank: String,
    var comment: String?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(bic)
        parcel.writeString(kpp)
        parcel.writeString(inn)
        parcel.writeString(amount)
        // Parcel's writeDouble has no null form, so a flag comes first; for example, creditAmount
        // = 12.5 writes 1 then 12.5, while null writes only 0 and no double.
        if (creditAmount != null){
            parcel.writeInt(1)
            parcel.writeDouble(creditAmount)
        } else{
            parcel.writeInt(0)
        }
        if (debitAmount != null){
            parcel.writeInt(1)
            parcel.writeDouble(debitAmount)
        } else{
            parcel.writeInt(0)
        }
        parcel.writeString(oper)
        parcel.writeString(account)
        parcel.writeString(counterpartyAccount)
        parcel.writeString(bank)
        // comment goes last and may be null, and it is the only string the reader accepts as null.
        parcel.writeString(comment)
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<TransactionInfo> {

        /**
         * Reads in exactly the write order, and any nonzero flag makes it read a double. Each !!
         * turns a null string into a NullPointerException for the non-null fields.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        when(parcel.readInt()){
                            0->null
                            else->parcel.readDouble()
                        },
                        when(parcel.readInt()){
                            0->null
                            else->parcel.readDouble()
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                        )

        override fun newArray(size: Int)= arrayOfNulls<TransactionInfo?>(size)
    }
}
