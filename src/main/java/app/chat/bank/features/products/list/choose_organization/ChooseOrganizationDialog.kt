/*
 * Shows a bottom sheet listing the organizations from the navigation arguments and reports the
 * chosen organization's id to the caller through the fragment result API, under
 * REQUEST_KEY_ON_ORGANIZATION_SELECTED with the id stored at ARG_ORGANIZATION. When the view is
 * created, it first posts the id of the currently selected organization, so a listener gets a
 * result even if the sheet is closed without a tap. Tapping a row posts that row's id and then
 * dismisses the sheet.
 */
package app.chat.bank.features.products.list.choose_organization

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetChooseOrganizationBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

class ChooseOrganizationDialog :
    BottomSheetMenuFragment(R.layout.bottom_sheet_choose_organization) {

    private val navArgs by navArgs<ChooseOrganizationDialogArgs>()
    private val binding by viewBinding<BottomSheetChooseOrganizationBinding>(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Report the currently selected organization as the initial result
        val selectedOrganization = navArgs.organizations.first { it.isSelected }
        setFragmentResult(
            REQUEST_KEY_ON_ORGANIZATION_SELECTED,
            bundleOf(ARG_ORGANIZATION to selectedOrganization.id)
        )

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        with(binding.recyclerView) {
            adapter = OrganizationAdapter(navArgs.organizations.toList()) { item ->
                setFragmentResult(
                    REQUEST_KEY_ON_ORGANIZATION_SELECTED,
                    bundleOf(ARG_ORGANIZATION to item.id)
                )
                dismiss()
            }
        }
    }

    companion object {
        const val REQUEST_KEY_ON_ORGANIZATION_SELECTED = "REQUEST_KEY_ON_ORGANIZATION_SELECTED"
        const val ARG_ORGANIZATION = "ARG_ORGANIZATION"
    }
}
