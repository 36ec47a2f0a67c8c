/*
 * Bottom sheet for choosing a contractor, built on BaseBottomSheet with the choice-contractor
 * layout. The presenter drives it through the ListView callbacks: it supplies the list adapter,
 * sets the title text and closes the sheet.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.authlist.ListView;
import app.chat.bank.presenters.dialogs.payment_missions.ChoiceContractorPresenter;
import app.chat.bank.ui.dialogs.base.BaseBottomSheet;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class ChoiceContractorDialog extends BaseBottomSheet implements ListView {

    @InjectPresenter
    ChoiceContractorPresenter presenter;

    private AppCompatTextView titleText;
    private RecyclerView recyclerView;

    /**
     * Attaches an empty argument bundle, so nothing is passed to the dialog through its arguments.
     */
    public static ChoiceContractorDialog newInstance() {

        Bundle args = new Bundle();
        ChoiceContractorDialog fragment = new ChoiceContractorDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // recyclerView comes from setupViews, so this call must come after the view has been
        // created.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void closeDialog() {
        // Closing is the presenter's call, made through the ListView interface; dismiss removes
        // this fragment.
        dismiss();
    }

    @Override
    public void setTextTitle(String text) {
        // Like setAdapter, this needs setupViews to have cached titleText first.
        titleText.setText(text);
    }

    @Override
    public void setupViews(View view) {

        // Only looks up the two views. Unlike GetAllAccountsBottomSheet, this method assigns no
        // layout manager.
        titleText = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before onCreateView inflates the layout.
        setLayoutResId(R.layout.dialog_choice_contractor);
    }
}
