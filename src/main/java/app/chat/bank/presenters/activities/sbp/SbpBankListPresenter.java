/*
 * Builds and filters the list of banks a user picks from. loadSummary reads a SummaryModel from
 * the launching intent. It fills banks from the server's bank list, sorted by name and given icons
 * from the SbpBankList enum, or from the enum itself when that list is null. It then hands an
 * adapter over banks to the view. The search listener builds a fresh adapter over banks, or over a
 * filtered subset, on each text change, and a row tap reaches onBankSelected, which returns the
 * chosen bank to the view as the result.
 */
package app.chat.bank.presenters.activities.sbp;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import app.chat.bank.ChatApplication;
import app.chat.bank.enums.SbpBankList;
import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.models.api.sbp.identification.BankList;
import app.chat.bank.authorization.BankListView;
import app.chat.bank.sbp.ui.BankListAdapter;
import app.chat.bank.presenters.BasePresenter;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.diftechsvc.R;

public class SbpBankListPresenter extends BasePresenter<BankListView>  implements BankListAdapter.BankSelectListener   {

    Context context;

    private ArrayList<SbpBankList> bankLists = new ArrayList<>();
    private SummaryModel summaryModel;
    private BankListAdapter adapter;
    /**
     * Master list that loadSummary appends to and the search filter reads; loadSummary never
     * clears it, so each call adds its banks again.
     */
    private List<BankList> banks = new ArrayList<>();

    public SbpBankListPresenter() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    public void onBankSelected(BankList bank) {
        getViewState().setResult(bank);
    }

    public SearchView.OnQueryTextListener createSearchListener() {
        return new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {

                // An empty query restores the full list; otherwise the match is a case-insensitive
                // substring, e.g. query "NK" keeps a bank named "First Bank".
                if (!s.isEmpty()) {
                    List<BankList> searchBanksList = new ArrayList<>();
                    for (BankList bank : banks) {
                        if (bank.getName().toLowerCase().contains(s.toLowerCase())) {
                            searchBanksList.add(bank);
                        }
                    }
                    getViewState().setAdapter(new BankListAdapter(searchBanksList, SbpBankListPresenter.this));
                } else {
                    getViewState().setAdapter(new BankListAdapter(banks, SbpBankListPresenter.this));
                }
                // Returning false leaves any default SearchView handling of the change in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning true marks a submit as handled; filtering already happened on each
                // change.
                return true;
            }
        };
    }

    public void loadSummary(Intent data){
        summaryModel = (SummaryModel) data.getSerializableExtra("summaryModel");
        adapter = new BankListAdapter(banks, this);
        // The list is read before the null check, and the sort below runs in place on the model's
        // own list.
        final List<BankList> accounts = summaryModel.getData().getBankList();
        if (summaryModel.getData().getBankList() != null) {
            // Collator gives locale-aware ordering of the lowercased names, so case does not
            // affect the order.
            Collections.sort(accounts,
                    (BankList left, BankList right) -> Collator.getInstance().compare(left.getName().toLowerCase(), right.getName().toLowerCase()));
            for (BankList bank : accounts) {
                // Attach the icon of a known bank; unknown banks get a placeholder
                for (int i = 0; i < SbpBankList.values().length; i++) {
                    if (SbpBankList.values()[i].getCode().equals(bank.getCode())) {
                        bank.setIndex(SbpBankList.values()[i].getDrawableId());
                    }
                }
                if (bank.getIndex() == 0) {
                    bank.setIndex(R.drawable.noname_oval);
                }
                banks.add(bank);
            }
        } else {
            // Without a server list, every enum entry becomes a BankList whose name is resolved
            // through context, so context must be injected before this branch runs.
            bankLists.addAll(SbpBankList.asList());
            for (SbpBankList bank : SbpBankList.values()) {
                banks.add(new BankList(bank.getCode(), context.getString(bank.getName()), bank.getDrawableId()));
            }
        }

        // adapter was built over the same banks list object, so it shows the entries appended
        // above.
        adapter.notifyDataSetChanged();
        getViewState().setAdapter(adapter);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
