/*
 * Shows a searchable list of TSP entries that arrive through navigation args, and returns the
 * user's choice to whichever screen listens for its fragment results. Clicks, search text, confirm
 * and back are all forwarded to the presenter, which owns the list and calls back through the view
 * methods. The presenter is built lazily by the Moxy delegate from the injected factory and the
 * nav args, so injection must finish before anything touches it. Confirm posts the presenter's
 * list under REQUEST_KEY, back posts a flag under TSP_BACK_PRESSED_KEY, and both then ask the
 * presenter to close the flow.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentChooseTspBinding
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.adapter.TspListAdapter
import app.chat.bank.tools.extensions.addOnTextChangedListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Inject

class ChooseTspFragment : BaseFragment(R.layout.fragment_choose_tsp), ChooseTspView {
	@Inject
	lateinit var presenterFactory: ChooseTspPresenter.Factory

	private val navArgs: ChooseTspFragmentArgs by navArgs()

	/**
	 * Lazy, so the presenter is resolved only when the list is first bound, after injection has
	 * filled presenterFactory.
	 */
	private val adapterTsp by lazy { TspListAdapter(presenter::itemClicked) }

	/**
	 * presenterFactory must be set here before the presenter delegate first builds the presenter,
	 * otherwise the lateinit access throws.
	 */
	override fun onPreCreate() {
		ChatApplication.getInstance()
				.getAppComponent()
				.getRequestComponent()
				.injectChooseTsp(this)
	}

	private val presenter by moxyPresenter {
		presenterFactory.create(navArgs.tspList)
	}

	private val binding: FragmentChooseTspBinding by viewBinding(CreateMethod.BIND)

	override fun showTsps(tspModelList: List<TspModel>) {
		adapterTsp.submitList(tspModelList)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Bound to this fragment's lifecycle, so system back goes to the presenter instead of the
		// default pop and the callback goes away with the fragment.
		requireActivity().onBackPressedDispatcher.addCallback(this) {
			presenter.onBackPressed()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.tspList.apply {
			addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
			adapter = adapterTsp
		}
		binding.toolbar.setNavigationOnClickListener {
			presenter.onBackPressed()
		}
		binding.buttonConfirm.setOnClickListener {
			presenter.confirmSelection()
		}
		binding.searchField.addOnTextChangedListener {
			presenter.search(it)
		}
	}

	/**
	 * The array is the presenter's whole working list with its selected flags, not just the chosen
	 * entry, so listeners must find the selected item themselves.
	 */
	override fun returnSelection(tspList: Array<TspModel>) {
		val resultBundle = Bundle()
		resultBundle.putParcelableArray(TSP_FILTER_KEY, tspList)
		setFragmentResult(REQUEST_KEY, resultBundle)
		presenter.closeFlow()
	}

	companion object {

		const val REQUEST_KEY = "ChooseTspFragment.REQUEST_KEY"
		const val TSP_FILTER_KEY = "ChooseTspFragment.TSP_FILTER"
		const val TSP_BACK_PRESSED_KEY = "ChooseTspFragment.TSP_BACK_PRESSED"
	}

	/**
	 * Sent under its own request key, which is also the bundle key, so a back press is told apart
	 * from a confirmed selection.
	 */
	override fun notifyBackPressed() {
		setFragmentResult(TSP_BACK_PRESSED_KEY, bundleOf(TSP_BACK_PRESSED_KEY to true))
	}
}
