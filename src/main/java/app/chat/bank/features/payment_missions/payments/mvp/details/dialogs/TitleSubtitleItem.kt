/*
 * Contract for rows shown by CurrencyCodeConsumer; it is Parcelable so picks can travel in
 * Bundles.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.dialogs

import android.os.Parcelable

interface TitleSubtitleItem : Parcelable {
    val title: String
    val subtitle: String
}
