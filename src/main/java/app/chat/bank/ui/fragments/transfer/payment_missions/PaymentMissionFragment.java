/*
 * Shared base for the payment-mission list tabs. onCreate picks the common layout and enables the
 * options menu. initViews wires the pull-to-refresh layout, the description text and a vertical
 * list. Subclasses supply the menu resource, the refresh listener and the menu handling. The
 * actionsVisible flag may be set before the menu exists: it is stored and reapplied once
 * onCreateOptionsMenu inflates the menu, so the R.id.actions group ends up matching the last
 * requested value.
 */
package app.chat.bank.ui.fragments.transfer.payment_missions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.ui.base.BaseFragment;
import app.chat.bank.mission.view.ListBaseView;

import ru.diftechsvc.R;

public abstract class PaymentMissionFragment extends BaseFragment implements ListBaseView {
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    AppCompatTextView description;

    /**
     * This stays null until onCreateOptionsMenu runs, which is why setActionsVisible checks it.
     */
    private Menu menu;

    private boolean actionsVisible;

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setVisibilityDescription(int visibilityDescription) {
        // Takes a View visibility constant such as VISIBLE or GONE, applied unchanged.
        description.setVisibility(visibilityDescription);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        refreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewOf(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(
                R.color.primaryLight, R.color.colorPrimaryDark,
                R.color.colorAccent, R.color.colorAccentDark
        );
        // Subclasses return presenter::reload, which evaluates the presenter now, so it must
        // already be injected when initViews runs.
        refreshLayout.setOnRefreshListener(getRefreshListener());

        description = (AppCompatTextView) findViewOf(R.id.description);

        recyclerView = (RecyclerView) findViewOf(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Dividers are drawn between rows in the vertical direction, matching the layout manager's
        // orientation.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
    }

    public abstract int getMenuRes();

    public abstract SwipeRefreshLayout.OnRefreshListener getRefreshListener();

    public abstract void onMenuItemSelected(MenuItem item);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setLayoutRes(R.layout.fragment_payment_mission);
        // This is required for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(getMenuRes(), menu);
        // Reapplies the stored flag to the freshly inflated menu. For example, newInstance(false)
        // stored false while menu was null, and only at this point is the actions group hidden.
        setActionsVisible(actionsVisible);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onMenuItemSelected(item);
        // Every item is forwarded to the subclass. The return value still comes from the
        // superclass, so items are not marked as handled here.
        return super.onOptionsItemSelected(item);
    }

    public void setActionsVisible(boolean visible) {
        this.actionsVisible = visible;
        if (menu != null) {
            menu.setGroupVisible(R.id.actions, visible);
        }
    }

    @Override
    public void showDialog(AppCompatDialogFragment fragment) {
        // The dialog is shown through the activity's fragment manager with no tag.
        fragment.show(requireActivity().getSupportFragmentManager(), null);
    }
}
