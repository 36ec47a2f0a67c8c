/*
 * Screen that lists department addresses for DepartmentListPresenter, which Moxy injects into the
 * presenter field. initViews connects a swipe-to-refresh layout to presenter.onRefresh and sets up
 * a vertical RecyclerView with dividers. After that, the presenter drives the screen through the
 * view methods: it hands over the adapter, toggles the spinner and asks for location tracking
 * through initLocationManager.
 */
package app.chat.bank.departments.mvp.list;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.bank.adapters2.DepartmentAddressAdapter;
import app.chat.bank.payment.list.PaymentListView;
import app.chat.bank.ui.base.BaseFragment;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DepartmentListFragment extends BaseFragment implements PaymentListView {

    @InjectPresenter
    DepartmentListPresenter presenter;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;

    public static DepartmentListFragment newInstance() {
        Bundle args = new Bundle();
        DepartmentListFragment fragment = new DepartmentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addProgressable(true);
        setLayoutRes(R.layout.fragment_department_address);
    }

    @Override
    public void setAdapter(DepartmentAddressAdapter adapter) {
        // recyclerView and refreshLayout are assigned only in initViews, so this method and
        // setRefreshing depend on initViews having run first.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initLocationManager() {
        // The presenter calls this only after it has checked location permission, and control goes
        // straight back to the presenter to start location updates.
        presenter.refreshLocation();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewOf(R.id.refresh_layout);
        // A swipe only recomputes distances for the current list; it does not reload the
        // departments.
        refreshLayout.setOnRefreshListener(presenter::onRefresh);
        refreshLayout.setColorSchemeResources(R.color.primaryLight, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccentDark);

        recyclerView = (RecyclerView) findViewOf(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }
}
