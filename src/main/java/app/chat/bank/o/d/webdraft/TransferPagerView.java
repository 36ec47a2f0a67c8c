/*
 * Declares one screen call, which supplies the transfer pager's SectionPagerData.
 */
package app.chat.bank.o.d.webdraft;

import app.chat.bank.adapters4.SectionPagerData;
import app.chat.bank.view.BankView;

public interface TransferPagerView extends BankView {
    public void setPagerAdapter(SectionPagerData pagerData);
}
