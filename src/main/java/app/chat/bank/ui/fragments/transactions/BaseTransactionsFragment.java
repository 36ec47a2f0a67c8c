/*
 * Shared screen for a list of account transactions grouped by date, with pull-to-refresh, an
 * options menu and PDF sharing. Each subclass picks its layout and returns its injected presenter
 * from getPresenter(). The refresh swipe, menu creation, menu taps and resume are all forwarded to
 * that presenter. The presenter calls back through the BaseDepositView methods to set the adapter,
 * show the spinner and uploading text, share a PDF, or open the deposit info and statistics
 * screens.
 */
package app.chat.bank.ui.fragments.transactions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.adapters.DateGroupAdapter;
import app.chat.bank.deposit.view.BaseDepositView;
import app.chat.bank.presenters.fragments.transactions.BaseTransactionsPresenter;
import app.chat.bank.ui.activities.deposits.DepositInfoActivity;
import app.chat.bank.ui.activities.ordering.StatisticActivity;
import app.chat.bank.ui.base.BaseFragment;

import java.io.File;

import ru.diftechsvc.R;

public abstract class BaseTransactionsFragment extends BaseFragment implements BaseDepositView {

    private SwipeRefreshLayout refreshLayout;
    private AppCompatTextView uploadingText;
    private Menu menu;
    private RecyclerView recyclerView;

    @Override
    public void setAdapter(DateGroupAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void sharePDF(String path) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            File pdfFile = new File(path);
            // FileProvider turns the path into a content URI under this authority. It throws
            // IllegalArgumentException if the file lies outside the paths configured for that
            // authority.
            Uri uri = FileProvider.getUriForFile(activity, "ru.diftechsvc.fileprovider", pdfFile);
            // Without this flag, the app picked in the chooser could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Выписка по счету Примербанк");
            startActivity(Intent.createChooser(intent, "Отправить с помощью"));
        }
    }

    @Override
    public void setUploadingDescriptionVisibility(int visibility) {
        uploadingText.setVisibility(visibility);
    }

    @Override
    public void startDepositInfoActivity() {
        startActivityOf(DepositInfoActivity.class);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void initViews() {
        uploadingText = findViewOf(R.id.transaction_uploading_text);
        refreshLayout = findViewOf(R.id.swipe_refresher_layout);
        // The method reference calls getPresenter() right here, so the presenter must already be
        // injected when initViews runs. Later swipes call loadTransactions on that same instance.
        refreshLayout.setOnRefreshListener(getPresenter()::loadTransactions);
        recyclerView = findViewOf(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
        inflater.inflate(R.menu.menu_fragment_trasactions, menu);
        // Called after inflation, so the presenter receives the menu with its items already in
        // place.
        getPresenter().bindMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter alone decides whether the tap counts as handled.
        return getPresenter().onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().refreshIfNeeded();
    }

    // Hooks for subclasses; empty by default.
    public void resetData() {}

    public void loadData() {}

    @Override
    public void startStatisticActivity() {
        startActivityOf(StatisticActivity.class);
    }

    @Override
    public void setUploadingDescriptionText(String text) {
        uploadingText.setText(text);
    }

    abstract BaseTransactionsPresenter getPresenter();
}
