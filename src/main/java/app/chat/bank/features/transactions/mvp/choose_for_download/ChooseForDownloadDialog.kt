/*
 * A bottom sheet where the user picks one file type for transactions and then shares or downloads
 * it; for download, write-storage permission is checked or requested first. The presenter owns the
 * list and the selection: row clicks go to it through the adapter, and it sends back the items and
 * the button state. When the user confirms, the presenter calls onTypeAndActionChosen, which posts
 * the type and action as a fragment result and closes the sheet.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.databinding.BottomSheetChooseTypeForDownloadBinding
import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import app.chat.bank.transactions.di.TransactionsComponent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class ChooseForDownloadDialog :
    BottomSheetMenuFragment(R.layout.bottom_sheet_choose_type_for_download),
    ChooseForDownloadView {

    companion object

    /**
     * The flag comes from the arguments and is false when they or the key are absent; it decides
     * whether the presenter shows the title and which file types it offers.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(TransactionsComponent::class.java, this)
            .getChooseForDownloadPresenterFactory()
            .create(arguments?.getBoolean("TransactionsFlowActivity.TRANSACTION_KEY") ?: false)
    }

    private val binding by viewBinding<BottomSheetChooseTypeForDownloadBinding>(CreateMethod.BIND)

    /**
     * The adapter is built on first access, and each row click goes to presenter.itemClicked.
     */
    private val adapter by lazy { ChooseTypeAdapter(presenter::itemClicked) }

    /**
     * This is registered as a field because the Activity Result API needs registration before the
     * fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        when {
            isGranted -> {
                presenter.downloadSelected()
            }

            // Reached only after a denial. If the system says a rationale is due, explain first;
            // otherwise tell the user without asking again.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                WRITE_EXTERNAL_STORAGE
            ) -> {
                showRationaleDialog()
            }

            else -> {
                // When no rationale is due after a denial, this dialog has only OK and does not
                // ask for the permission again.
                alertDialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.transaction_choose_alert_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    /**
     * This holds the last dialog shown so onDestroyView can dismiss it; a new dialog replaces the
     * reference without dismissing an earlier one.
     */
    private var alertDialog: AlertDialog? = null

    private fun launchStoragePermissionRequest() {
        permissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
    }

    /**
     * If permission is granted, the download goes ahead at once; if a rationale is due, it is
     * explained first; otherwise the system prompt is shown.
     */
    private fun downloadWithPermissionCheck() {
        when {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                presenter.downloadSelected()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                WRITE_EXTERNAL_STORAGE
            ) -> {
                showRationaleDialog()
            }

            else -> {
                launchStoragePermissionRequest()
            }
        }
    }

    /**
     * OK starts the permission request again and Cancel just closes the dialog; the denial dialog
     * shows the same message.
     */
    private fun showRationaleDialog() {
        alertDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.transaction_choose_alert_message)
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ -> launchStoragePermissionRequest() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onTypeAndActionChosen(typeFile: TypeFile, typeAction: TypeAction) {
        // The listener of this sheet must read these same keys; both enums are put in the bundle
        // as values.
        setFragmentResult(
            "ChooseTypeTransactionsDialog.CHOOSED_TYPE_AND_ACTION",
            bundleOf(
                "ChooseTypeTransactionsDialog.TYPE_FILE" to typeFile,
                "ChooseTypeTransactionsDialog.TYPE_ACTION" to typeAction
            )
        )
        dismiss()
    }

    /**
     * The presenter's download and share lookups expect a selected item, and it enables these
     * buttons only while one is selected.
     */
    override fun setButtonsEnabled(enabled: Boolean) {
        binding.apply {
            downloadButton.isEnabled = enabled
            shareButton.isEnabled = enabled
        }
    }

    override fun showTitle() {
        binding.title.text = getString(R.string.transaction_choose_title_transaction)
    }

    override fun showItems(items: List<ChooseTypeItem>) {
        adapter.submitList(items)
    }

    /**
     * The dialog is dismissed here so that it does not stay on screen after the sheet's view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            recyclerView.adapter = adapter
            // Share needs no permission, so it goes straight to the presenter, unlike download.
            shareButton.setOnClickListener {
                presenter.shareSelected()
            }
            downloadButton.setOnClickListener {
                downloadWithPermissionCheck()
            }
        }
    }
}
