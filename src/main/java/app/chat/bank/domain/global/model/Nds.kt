/*
 * Sealed base: each tax option fixes its type code, value and parcelling.
 */
package app.chat.bank.domain.global.model

import android.os.Parcelable

sealed class Nds(val type: String, val value: String) : Parcelable {
    companion object NdsCompanion
}
