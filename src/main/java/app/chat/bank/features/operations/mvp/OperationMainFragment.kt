package app.chat.bank.features.operations.mvp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentOperationMainBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.diftechsvc.R

/**
 * Host of the operations tab: its pages (all, templates, operations) under their tabs. The tab's
 * toolbar is the activity's action bar, which shows the pages' options menu (the search field).
 */
class OperationMainFragment : BaseFragment(R.layout.fragment_operation_main) {

    private val binding by viewBinding(FragmentOperationMainBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.toolbar))
        binding.viewpager.adapter = OperationsPagerAdapter(resources, childFragmentManager)
        binding.resultTabs.setupWithViewPager(binding.viewpager)
    }
}
