/*
 * Shows the correspondence list screen as the Moxy view of CorrespondenceListPresenter.
 * onPreCreate injects a provider, and the presenter delegate pulls the presenter from it, so
 * injection has to come first. The toolbar and adapter are set up in onViewCreated and forward
 * clicks to the presenter. The presenter then switches the screen between loading, list and empty
 * states through the view methods.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.fragment_correspondence_list.*

import moxy.ktx.moxyPresenter

import ru.diftechsvc.R

class CorrespondenceListFragment :
    BaseFragment(R.layout.fragment_correspondence_list), CorrespondenceListView {

    /**
     * The presenter comes from presenterProvider, so this only works once injection has filled
     * that field.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<CorrespondenceListPresenter>

    /**
     * The adapter is assigned in onViewCreated, so showCorrespondence relies on the view having
     * been created.
     */
    private lateinit var adapter: CorrespondenceListAdapter

    /**
     * Injection runs here, before anything reads presenterProvider.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().getAppComponent()
            .getTransactionComponent()
            .injectCorrespondenceList(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar
            .setupWithNavController(findNavController(), getDefaultAppBarConfiguration())
        toolbar
            .setTitle(R.string.correspondence_list_toolbar_title)
        toolbar
            .setNavigationIcon(R.drawable.back_button_blue)
        toolbar
            .inflateMenu(R.menu.menu_correspondence_list)
        // Returning true marks every menu click as handled. Any item other than addButton is
        // treated as back.
        toolbar
            .setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.addButton -> presenter.onAddClicked()
                    else -> presenter.onBackClicked()
                }
                true
            }
        // Each row click reaches the presenter the same way, whatever the row.
        adapter = CorrespondenceListAdapter { presenter.onItemClicked() }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@CorrespondenceListFragment.adapter
        }
    }

    override fun showEmptyState() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyMessageGroup.visibility = View.VISIBLE
    }

    /**
     * Only the spinner is shown here. The list and empty views keep their visibility until a later
     * state hides them.
     */
    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun showCorrespondence(correspondence: List<CorrespondenceItem>) {
        progressBar.visibility = View.GONE
        emptyMessageGroup.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.submitList(correspondence)
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Dismissing the dialog by any means, including the OK button with its null listener, leads
     * back through the presenter.
     */
    override fun showAlertDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Dialog_Alert)
            .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_card))
            .setTitle(title)
            .setMessage(message)
            .setOnDismissListener { presenter.onBackClicked() }
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
