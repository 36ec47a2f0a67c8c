/*
 * Shows an organization's limits on a Moxy view driven by a presenter taken from the settings DI
 * component. The presenter pushes the organization list, the selected one, preformatted limit
 * texts, the progress overlay state and whether switching is allowed. The fragment forwards
 * dropdown choices, toolbar navigation and system back to the presenter. A selection reaches the
 * presenter both from a dropdown click and from showSelectedOrganization.
 */
package app.chat.bank.features.settings.mvp.limits

import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.activity.addCallback
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.auth.domain.Organization
import app.chat.bank.settings.di.SettingsComponent
import app.chat.bank.ui.custom.TextViewWithTitle
import com.google.android.material.textfield.TextInputLayout
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SettingsLimitsFragment : BaseFragment(R.layout.fragment_settings_limits), SettingsLimitsView {

    /**
     * Built through moxyPresenter, so Moxy keeps the presenter instance instead of building one
     * per view; the component lookup receives this fragment.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(SettingsComponent::class.java, this).limitsPresenter()
    }

    override fun showSelectedOrganization(organization: Organization) {
        // Passing false as the filter flag sets the text without filtering the dropdown list, and
        // the presenter is then told of the organization now shown.
        requireView().findViewById<AutoCompleteTextView>(
            R.id.organization_dropdown
        ).setText(organization.toString(), false)
        presenter.selectOrganization(organization)
    }

    override fun showOrganizations(organizations: List<Organization>) {
        // Rows show each Organization's toString through the item layout, and the click listener
        // later reads items back from this adapter.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_organization_dropdown,
            organizations
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.organization_dropdown).setAdapter(adapter)
    }

    override fun showDayLimitTmp(dayLimitTmp: Spannable) {
        // Each limit method only writes the presenter's preformatted Spannable into its own
        // TextViewWithTitle.
        requireView().findViewById<TextViewWithTitle>(R.id.day_limit_tmp).setContentSpannable(dayLimitTmp)

    }

    override fun showMonthLimitTmp(monthLimitTmp: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.month_limit_tmp)
            .setContentSpannable(monthLimitTmp)
    }

    override fun showDayLimitConst(dayLimitConst: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.day_limit_const)
            .setContentSpannable(dayLimitConst)
    }

    override fun showMonthLimitConst(monthLimitConst: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.month_limit_const)
            .setContentSpannable(monthLimitConst)
    }

    override fun showDayLimitTerm(dayLimitTerm: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.day_limit_term)
            .setContentSpannable(dayLimitTerm)
    }

    override fun showMonthLimitTerm(monthLimitTerm: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.month_limit_term)
            .setContentSpannable(monthLimitTerm)
    }

    override fun showDayLimitLeft(dayLimitLeft: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.day_limit_left)
            .setContentSpannable(dayLimitLeft)
    }

    override fun showMonthLimitLeft(monthLimitLeft: Spannable) {
        requireView().findViewById<TextViewWithTitle>(R.id.month_limit_left)
            .setContentSpannable(monthLimitLeft)
    }

    override fun setOrganizationChangeEnabled(isEnabled: Boolean) {
        // Both the end icon and the whole input layout follow isEnabled.
        requireView().findViewById<TextInputLayout>(R.id.textInputLayout).isEndIconVisible = isEnabled
        requireView().findViewById<TextInputLayout>(R.id.textInputLayout).isEnabled = isEnabled
    }

    override fun setVisible(visible: Boolean) {
        // Controls only the progress overlay: true makes it VISIBLE, false makes it GONE so it
        // takes no layout space.
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.goBack()
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.organization_dropdown).setOnItemClickListener { adapterView, _, i, _ ->
            val organization = adapterView?.adapter?.getItem(i) as? Organization ?: return@setOnItemClickListener
            presenter.selectOrganization(organization)
        }

        // System back goes to presenter.goBack, like the toolbar, and the callback is removed with
        // the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.goBack()
        }
    }
}
