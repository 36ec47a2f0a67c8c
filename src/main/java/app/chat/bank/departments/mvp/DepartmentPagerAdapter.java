/*
 * Supplies the pages of the departments pager, with a map fragment at position 0 and a list
 * fragment at position 1. getPageTitle gives each position a fixed Russian tab title. getItem
 * builds each page once and keeps it in fragmentCache, so later calls for the same position return
 * the same fragment instance. getCount sets the pager to two pages.
 */
package app.chat.bank.departments.mvp;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.chat.bank.departments.mvp.list.DepartmentListFragment;
import app.chat.bank.departments.mvp.map.DepartmentsMapFragment;

import java.util.HashMap;
import java.util.Map;

import moxy.MvpAppCompatFragment;

public class DepartmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keyed by page position. Entries are only added, never removed, for the adapter's lifetime.
     */
    private final Map<Integer, Fragment> fragmentCache = new HashMap<>();

    /**
     * Suppresses the lint hint that suggests SparseArray for an Integer-keyed map.
     */
    @SuppressLint({"UseSparseArrays"})
    public DepartmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0, 1 and 2 have fixed titles (map, list, metro). Any other position falls back
        // to the superclass title.
        if (position == 0) {
            return "КАРТА";
        }
        if (position == 1) {
            return "СПИСОК";
        }
        if (position != 2) {
            return super.getPageTitle(position);
        }
        return "МЕТРО";
    }

    @Override
    public Fragment getItem(int position) {
        // A position missing from the cache, or cached as null, is built again.
        if (this.fragmentCache.get(Integer.valueOf(position)) == null) {
            MvpAppCompatFragment mvpAppCompatFragment = null;
            // Position 0 gives the map fragment and 1 the list fragment; any other position leaves
            // null, which is then cached and returned.
            if (position != 0) {
                if (position == 1) {
                    mvpAppCompatFragment = DepartmentListFragment.newInstance();
                }
            } else {
                mvpAppCompatFragment = DepartmentsMapFragment.Companion.create();
            }
            this.fragmentCache.put(Integer.valueOf(position), mvpAppCompatFragment);
            return mvpAppCompatFragment;
        }
        return this.fragmentCache.get(Integer.valueOf(position));
    }

    @Override
    public int getCount() {
        // Two pages, so the pager asks for positions 0 and 1 and shows tabs only for them.
        return 2;
    }
}
