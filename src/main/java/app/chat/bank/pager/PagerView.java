/*
 * Extends the dialog view contract with enabling the apply action and receiving a date picker
 * pager adapter.
 */
package app.chat.bank.pager;

import app.chat.bank.adapters4.DatePickerPagerAdapter;
import app.chat.bank.confirmation.DialogView;

public interface PagerView extends DialogView {
    void setApplyEnable(boolean enable);

    void setPagerAdapter(DatePickerPagerAdapter adapter);
}
