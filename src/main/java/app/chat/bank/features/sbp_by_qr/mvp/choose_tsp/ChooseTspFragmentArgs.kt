/*
 * Rebuilds the fragment's arguments from a bundle and requires a non-null "tspList" parcelable
 * array; a missing key or a null value throws IllegalArgumentException.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp

import android.os.Bundle
import androidx.navigation.NavArgs
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel

data class ChooseTspFragmentArgs(
        val tspList: Array<TspModel>
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ChooseTspFragmentArgs {
			// The class loader is set first so the TspModel parcelables can be unmarshalled from
			// the bundle.
			bundle.classLoader = ChooseTspFragmentArgs::class.java.classLoader
			val tspList: Array<TspModel>
			if (bundle.containsKey("tspList")) {
				val parcelableArray = bundle.getParcelableArray("tspList")
				@Suppress("UNCHECKED_CAST")
				tspList = parcelableArray?.map { it as TspModel }?.toTypedArray()
						?: throw IllegalArgumentException("Argument \"tspList\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"tspList\" is missing and does not have an android:defaultValue")
			}
			return ChooseTspFragmentArgs(tspList)
		}
	}
}
