/*
 * Tabbed screen whose pages come from an ArrestPagerAdapter handed over by the injected
 * ArrestPresenter. It reuses the layout of the kart screen and differs only in its title and
 * description text. setContentView in onCreate triggers initViews, which finds and links the pager
 * and tabs, so they exist before setViewPagerAdapter can use them.
 */
package app.chat.bank.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.adapters4.ArrestPagerAdapter;
import app.chat.bank.presenters.activities.ArrestPresenter;
import app.chat.bank.account.view.PagerView;

import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ArrestLimitActivity extends BaseActivity implements PagerView {
    @InjectPresenter
    ArrestPresenter presenter;
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView; BaseActivity reads this flag only while setting up the
        // layout.
        setProgressEnabled(true);
        setContentView(R.layout.activity_arrest_limits);
        setDefaultBackButton();
        setToolbarColor(R.color.colorLegal);
        // Status bar coloring is available only from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorLegalPrimaryDark));
        }
        // Zero elevation removes the toolbar shadow.
        setToolbarElevation(0);
        setToolbarTitle(R.string.arrest_limits_title);
    }

    @Override
    public void setViewPagerAdapter(ArrestPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Two pages or fewer hide the tab strip; for example a count of 2 hides it, a count of 3
        // keeps it.
        if (adapter.getCount() <= 2) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        // Linking here means tab labels come from the adapter once the presenter sets it.
        tabLayout.setupWithViewPager(viewPager);
        AppCompatTextView descView = findViewById(R.id.desc);
        descView.setText(R.string.arrest_limit_desc);
    }
}
