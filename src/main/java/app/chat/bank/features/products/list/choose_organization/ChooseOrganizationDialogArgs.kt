/*
 * Holds the dialog's single navigation argument, the array of organizations, and rebuilds it from
 * a Bundle in fromBundle, the form the navigation library's navArgs delegate reads.
 */
package app.chat.bank.features.products.list.choose_organization

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseOrganizationDialogArgs(
    val organizations: Array<OrganizationItem>,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseOrganizationDialogArgs {
            // The class loader is set so the parcelable OrganizationItem entries can be
            // unmarshalled from the bundle.
            bundle.classLoader = ChooseOrganizationDialogArgs::class.java.classLoader
            val __key = "organizations"
            if (!bundle.containsKey(__key)) {
                throw IllegalArgumentException("Required argument \"organizations\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a null array are rejected with different messages, and each
            // parcelable element is cast to OrganizationItem, which throws ClassCastException for
            // any other type.
            val organizations = bundle.getParcelableArray(__key)?.map { it as OrganizationItem }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"organizations\" is marked as non-null but was passed a null value.")

            return ChooseOrganizationDialogArgs(organizations)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseOrganizationDialogArgs) return false

        if (organizations != other.organizations) return false

        return true
    }

    override fun hashCode(): Int {
        return organizations.contentHashCode()
    }

    override fun toString(): String {
        return "ChooseOrganizationDialogArgs(organizations=${organizations.contentToString()})"
    }
}
