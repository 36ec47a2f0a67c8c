/*
 * Hosts the departments screen: a tab layout over a view pager, plus a search view. onCreate sets
 * layout, title and progress, then asks the presenter to check location permissions. The presenter
 * answers through PagerView callbacks, either requestPermission or requestToCreateAdapter.
 * requestToCreateAdapter comes back here to have the presenter build the adapter with the child
 * fragment manager. The permission answer is also routed to the presenter, which requests adapter
 * creation again.
 */
package app.chat.bank.departments.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.viewpager.widget.ViewPager;

import app.chat.bank.ui.base.BaseFragment;
import app.chat.bank.pager2.PagerView;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DepartmentFragment extends BaseFragment implements PagerView {

    @InjectPresenter
    DepartmentPresenter presenter;
    /**
     * Null until initViews runs; setPagerAdapter and setViewPagerPosition dereference it.
     */
    private ViewPager viewPager;

    @Override
    public void requestPermission() {
        // Request code 0, which onRequestPermissionsResult passes to the presenter unchanged.
        requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 0);
    }

    @Override
    public void setPagerAdapter(DepartmentPagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void requestToCreateAdapter() {
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        presenter.setupPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void initViews() {
        TabLayout tabLayout = (TabLayout) findViewOf(R.id.tab_layout);
        viewPager = (ViewPager) findViewOf(R.id.view_pager);
        // Keeps up to three pages on each side alive, more than the two pages the adapter reports,
        // so switching tabs does not destroy either page.
        viewPager.setOffscreenPageLimit(3);
        ((EditText) ((SearchView) findViewOf(R.id.searchView)).findViewById(getResources().getIdentifier("android:id/search_src_text", null, null))).setTextColor(Color.parseColor("#333333"));
        // Tab labels then come from the adapter's getPageTitle once an adapter is set on the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressEnabled(true);
        setLayoutRes(R.layout.activity_departments);
        setTitleRes(R.string.toolbar_departments);
        // Comes after super.onCreate and the layout setup, so the presenter call relies on the
        // base class having prepared the fragment first.
        presenter.checkPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is not called, so the result goes only to the presenter.
        presenter.onPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void setViewPagerPosition(int position) {
        // The true flag scrolls to the page with animation.
        viewPager.setCurrentItem(position, true);
    }
}
