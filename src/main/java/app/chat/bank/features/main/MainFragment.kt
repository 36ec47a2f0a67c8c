/*
 * Hosts the bottom navigation bar, whose five tabs each run their own navigation graph inside a
 * child fragment container. Navigation is wired once per view: in onViewCreated on a first start,
 * otherwise in onViewStateRestored, which runs afterwards. Each time the view is created, the tab
 * named in the arguments is selected.
 */
package app.chat.bank.features.main

import android.os.Bundle
import android.view.View
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentMainNewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

/**
 * Контейнер вкладок (Нижняя навигация)
 */
class MainFragment : BaseFragment(R.layout.fragment_main_new) {

    private val binding by viewBinding(
        FragmentMainNewBinding::class.java,
        CreateMethod.BIND
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tabs are wired up here on first creation; a view rebuilt from saved state is wired in
        // onViewStateRestored, once the bar has its restored tab.
        if (savedInstanceState == null)
            setupNavigation()

        arguments?.run {
            // A missing or null entry reads as 0; arguments persist across recreation, so this
            // line also runs after a restore.
            val checkedId = getInt(SelectedMenuItemId)
            binding.bottomNavigationView.selectedItemId = checkedId
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null)
            setupNavigation()
    }

    private fun setupNavigation() {
        binding.bottomNavigationView.setupWithNavGraphs(listOf(
            R.navigation.products_flow_nav_graph,
            R.navigation.operations_nav_graph,
            R.navigation.communication_nav_graph,
            R.navigation.department_nav_graph,
            R.navigation.settings_flow_nav_graph
        ), childFragmentManager, R.id.fragmentContainerView, requireActivity().intent)
    }

    companion object {
        /**
         * Key shared by MainActivity's intent extra and this fragment's arguments.
         */
        const val SelectedMenuItemId = "MainFragment.selectedMenuItemId"
    }

}
