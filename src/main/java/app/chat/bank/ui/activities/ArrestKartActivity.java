/*
 * Screen with a tabbed pager whose adapter the injected KartPresenter supplies through
 * setViewPagerAdapter. onCreate styles the toolbar and status bar. Its setContentView call makes
 * BaseActivity run initViews, which finds the pager and tab strip and links them, so both fields
 * must be set before the presenter delivers an adapter.
 */
package app.chat.bank.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.adapters4.KartPagerAdapter;
import app.chat.bank.presenters.activities.KartPresenter;
import app.chat.bank.account.view.ViewPagerView;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ArrestKartActivity extends BaseActivity implements ViewPagerView {
    @InjectPresenter
    KartPresenter presenter;
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because BaseActivity decides there whether to add a
        // progress overlay when the layout has none.
        setProgressEnabled(true);
        setContentView(R.layout.activity_arrest_limits);
        setDefaultBackButton();
        setToolbarColor(R.color.colorLegal);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorLegalPrimaryDark));
        }
        setToolbarElevation(0);
        setToolbarTitle(R.string.arrest_kart_title);
    }

    @Override
    public void setViewPagerAdapter(KartPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // With two pages or fewer the tab strip is hidden: an adapter with 2 pages leaves only the
        // swipeable pager, while 3 pages keep the tabs.
        if (adapter.getCount() <= 2) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        // The tabs follow whatever adapter the pager receives later, so no tab setup is needed in
        // setViewPagerAdapter.
        tabLayout.setupWithViewPager(viewPager);
        AppCompatTextView descView = findViewById(R.id.desc);
        descView.setText(R.string.kart_desc);
    }
}
