package app.chat.bank.adapters4;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.chat.bank.ui.fragments.transfer.TransferClientAccountFragment;
import app.chat.bank.ui.fragments.transfer.TransferClientCardFragment;
import app.chat.bank.ui.fragments.transfer.TransferClientPhoneFragment;

/**
 * The three ways to name the recipient of a transfer to a client of the bank: by account, by card
 * and by phone number, one tab each.
 */
public class SectionPagerData extends FragmentPagerAdapter {

    public SectionPagerData(FragmentManager fm) {
        super(fm);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "НА СЧЁТ";
            case 1:
                return "НА КАРТУ";
            case 2:
                return "ПО ТЕЛЕФОНУ";
        }
        return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return TransferClientCardFragment.newInstance();
            case 2:
                return TransferClientPhoneFragment.newInstance();
            default:
                return TransferClientAccountFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
