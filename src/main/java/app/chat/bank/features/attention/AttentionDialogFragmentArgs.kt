/*
 * Holds the attention dialog's navigation arguments and converts them to and from a Bundle whose
 * keys equal the property names. message is the only required argument, and fromBundle gives every
 * other property its default when its key is absent. toBundle writes all ten keys, so a round trip
 * reproduces the same values.
 */
package app.chat.bank.features.attention

import android.os.Bundle
import androidx.navigation.NavArgs

data class AttentionDialogFragmentArgs(
	val tag: String? = null,
	val title: String? = null,
	val subtitle: String? = null,
	val message: String,
	val buttonText: String? = null,
	val hasSignedDocuments: Boolean = false,
	val hasWaitingSign: Boolean = false,
	val hasInProgress: Boolean = false,
	val isAutoClose: Boolean = false,
	val isNeedBlueStyleButton: Boolean = false
) : NavArgs {
	/**
	 * Null strings are still written, so containsKey is true on read and they come back as null,
	 * matching their defaults.
	 */
	fun toBundle() = Bundle().also {
		it.putString("tag", tag)
		it.putString("title", title)
		it.putString("subtitle", subtitle)
		it.putString("message", message)
		it.putString("buttonText", buttonText)
		it.putBoolean("hasSignedDocuments", hasSignedDocuments)
		it.putBoolean("hasWaitingSign", hasWaitingSign)
		it.putBoolean("hasInProgress", hasInProgress)
		it.putBoolean("isAutoClose", isAutoClose)
		it.putBoolean("isNeedBlueStyleButton", isNeedBlueStyleButton)
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AttentionDialogFragmentArgs {
			// The class loader is set before any key is read so unparceled values resolve with
			// this class's loader.
			bundle.classLoader = AttentionDialogFragmentArgs::class.java.classLoader
			return AttentionDialogFragmentArgs(
					tag = if (bundle.containsKey("tag")) {
						bundle.getString("tag")
					} else {
						null
					},
					title = if (bundle.containsKey("title")) {
						bundle.getString("title")
					} else {
						null
					},
					subtitle = if (bundle.containsKey("subtitle")) {
						bundle.getString("subtitle")
					} else {
						null
					},
					message = if (bundle.containsKey("message")) {
						bundle.getString("message")
								?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
					} else {
						throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
					},
					buttonText = if (bundle.containsKey("buttonText")) {
						bundle.getString("buttonText")
					} else {
						null
					},
					hasSignedDocuments = if (bundle.containsKey("hasSignedDocuments")) {
						bundle.getBoolean("hasSignedDocuments")
					} else {
						false
					},
					hasWaitingSign = if (bundle.containsKey("hasWaitingSign")) {
						bundle.getBoolean("hasWaitingSign")
					} else {
						false
					},
					hasInProgress = if (bundle.containsKey("hasInProgress")) {
						bundle.getBoolean("hasInProgress")
					} else {
						false
					},
					isAutoClose = if (bundle.containsKey("isAutoClose")) {
						bundle.getBoolean("isAutoClose")
					} else {
						false
					},
					isNeedBlueStyleButton = if (bundle.containsKey("isNeedBlueStyleButton")) {
						bundle.getBoolean("isNeedBlueStyleButton")
					} else {
						false
					}
			)
		}
	}
}
