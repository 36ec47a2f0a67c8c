/*
 * Supplies four fixed payment-mission fragment tabs with fixed titles. Each fragment is created on
 * its first request and cached by position, so later getItem calls and getFragments return the
 * same instances. The value set by setFlag is passed to a fragment's factory only when that
 * fragment is first created, so it has to be set before the pager requests pages.
 */
package app.chat.bank.adapters4;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.chat.bank.ui.fragments.transfer.payment_missions.ContractorsFragment;
import app.chat.bank.ui.fragments.transfer.payment_missions.MyDraftsFragment;
import app.chat.bank.ui.fragments.transfer.payment_missions.PaymentMissionFragment;
import app.chat.bank.ui.fragments.transfer.payment_missions.WaitingSigningFragment;
import app.chat.bank.ui.fragments.transfer.payment_missions.WasSendToBankFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class PaymentMissionsPagerAdapter extends FragmentPagerAdapter {

    private final Map<Integer, PaymentMissionFragment> fragmentCache;
    /**
     * Read only when a fragment is created; changing it later does not affect fragments already
     * cached.
     */
    private boolean flag;

    @SuppressLint("UseSparseArrays")
    public PaymentMissionsPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentCache = new HashMap<>();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "МОИ ЧЕРНОВИКИ";
            case 1:
                return "ОЖИДАЮТ ПОДПИСАНИЯ";
            case 2:
                return "ДОСТАВЛЕНЫ В БАНК";
            case 3:
                return "КОНТРАГЕНТЫ";
        }
        // Positions outside 0–3 fall back to the superclass title.
        return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        PaymentMissionFragment cached = fragmentCache.get(position);

        if (cached != null) return cached;

        switch (position) {
            case 0:
                cached = MyDraftsFragment.newInstance(flag);
                break;
            case 1:
                cached = WaitingSigningFragment.newInstance(flag);
                break;
            case 2:
                cached = WasSendToBankFragment.newInstance(flag);
                break;
            case 3:
                cached = ContractorsFragment.newInstance(flag);
        }

        // Caching means each later call for this position returns this same instance.
        fragmentCache.put(position, cached);

        return cached;
    }

    @Override
    public int getCount() {
        return 4;
    }

    public List<PaymentMissionFragment> getFragments() {
        // Returns only the fragments created so far, in HashMap iteration order, which is not
        // guaranteed to match tab order.
        return StreamSupport.stream(fragmentCache.entrySet())
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
