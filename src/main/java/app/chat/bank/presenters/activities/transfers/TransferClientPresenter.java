package app.chat.bank.presenters.activities.transfers;

import androidx.fragment.app.FragmentManager;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters4.SectionPagerData;
import app.chat.bank.o.d.webdraft.TransferPagerView;
import app.chat.bank.presenters.BasePresenter;

public class TransferClientPresenter extends BasePresenter<TransferPagerView> {
    private SectionPagerData pagerAdapter;

    /**
     * Each call makes a new adapter on the FragmentManager passed, so an activity made anew (e.g.
     * after a rotation) gets pages on its own manager, not on the destroyed one's.
     */
    public void attachPagerAdapter(FragmentManager fragmentManager) {
        pagerAdapter = new SectionPagerData(fragmentManager);

        // Called from the activity's initViews, before Moxy attaches the view: the view state keeps
        // the command and replays it on attach.
        getViewState().setPagerAdapter(pagerAdapter);
    }

    /**
     * Releases the transfer-client component together with this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatApplication.getInstance().getAppComponent().clearSecurityComponent();
    }
}
