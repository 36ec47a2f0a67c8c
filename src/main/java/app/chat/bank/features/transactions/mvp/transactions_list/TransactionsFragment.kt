/*
 * Hosts the transactions screen: a toolbar with a share item, and three tabs (week, month, custom
 * range) paged by TransactionsPagerAdapter. User actions and fragment results go to
 * TransactionsPresenter. The presenter answers through TransactionsView to show or dismiss the
 * interrupting loader, show toasts, toggle the share item and share an exported file. The share
 * item opens the download dialog, whose result starts the export, and a click on the loader
 * cancels it.
 */
package app.chat.bank.features.transactions.mvp.transactions_list

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentTransactionsBinding
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import app.chat.bank.transactions.di.TransactionsComponent
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import core.common.di.DependencyLocator
import java.io.File
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class TransactionsFragment :
    BaseFragment(R.layout.fragment_transactions),
    TransactionsView {
    /**
     * Null until onViewCreated creates it, so loader calls that arrive before then do nothing.
     */
    private var interruptedLoader: InterruptedLoader? = null

    /**
     * The presenter comes from the transactions DI component and is stored under a fixed tag,
     * which lets Moxy find the instance it already holds.
     */
    private val presenter: TransactionsPresenter by MoxyKtxDelegate(
        mvpDelegate,
        TransactionsPresenter::class.java.name + ".presenter"
    ) {
        DependencyLocator.getComponent(TransactionsComponent::class.java, this).getTransactionsPresenter()
    }

    private val binding: FragmentTransactionsBinding by viewBinding(CreateMethod.BIND)

    /**
     * The presenter calls this when progress turns on, and it shows the loader as a child dialog.
     * showErrorState is the matching call that dismisses it.
     */
    override fun showContentState() {
        interruptedLoader?.let { loader ->
            loader.show(childFragmentManager)
        }
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    override fun showDownloadSuccess() {
        Toast.makeText(
            requireActivity(), getString(R.string.transaction_download_success),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showDownloadError() {
        Toast.makeText(
            requireActivity(), getString(R.string.transaction_download_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Wraps the exported file in a content URI from the app's FileProvider authority and sends it
     * through a system chooser. That authority's configured paths must cover the file's location.
     */
    override fun shareFile(path: String, mimeType: String) {
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "ru.diftechsvc.fileprovider",
            File(path)
        )

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = mimeType
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        val chooser = Intent.createChooser(shareIntent, null)
        // Before the chooser starts, every activity the chooser intent resolves to is granted read
        // and write access to the URI.
        val resInfoList = requireActivity().packageManager
            .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireActivity().grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        requireActivity().startActivity(chooser)
    }

    override fun setShareIconVisible(visible: Boolean) {
        binding.toolbar.menu.findItem(R.id.share_item)?.isVisible = visible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            val appBarConfiguration = getDefaultAppBarConfiguration()
            setupWithNavController(findNavController(), appBarConfiguration)
            // Returns true for every item, so each click counts as handled even when it is not the
            // share item.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.share_item) {
                    presenter.openFlow()
                }
                true
            }
        }

        binding.viewPager.apply {
            adapter = TransactionsPagerAdapter(childFragmentManager, lifecycle)
        }

        // Titles follow the adapter's positions: 0 weekly, 1 monthly, 2 custom range.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.transactions_weekly_tab_title)
                1 -> tab.setText(R.string.transactions_monthly_tab_title)
                2 -> tab.setText(R.string.transactions_custom_range_tab_title)
            }
        }.attach()

        // Tab fragments post this result on the child fragment manager to say whether the share
        // item should be visible. The presenter passes it back to setShareIconVisible.
        childFragmentManager.setFragmentResultListener(
            "TransactionsAbstract.VISIBILITY_SHARE_ICON",
            this
        ) { _, bundle ->
            val isActive = bundle.getBoolean("TransactionsAbstract.SHOW_SHARE_ICON")
            presenter.updateShareIcon(isActive)
        }

        // The dialog's result arrives through this fragment's own fragment manager. Both
        // serializable keys must be present, because a missing one makes its cast fail.
        setFragmentResultListener("ChooseTypeTransactionsDialog.CHOOSED_TYPE_AND_ACTION") { _, bundle ->
            val typeFile: TypeFile =
                bundle.getSerializable("ChooseTypeTransactionsDialog.TYPE_FILE") as TypeFile
            val typeAction: TypeAction =
                bundle.getSerializable("ChooseTypeTransactionsDialog.TYPE_ACTION") as TypeAction

            presenter.exportFile(typeFile, typeAction)
        }

        interruptedLoader = InterruptedLoader()

        // Any result that holds the INTERRUPTED_CLICKED key cancels the running export, whatever
        // the key's value.
        childFragmentManager.setFragmentResultListener(
            "InterruptedLoader.REQUEST_KEY_CLICK",
            this
        ) { _, bundle ->
            if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                presenter.cancelLoading()
            }
        }
    }
}
