/*
 * Bottom sheet for entering a card payment amount. The layout is data-bound to the presenter and
 * to its payment manager as the model. The amount field gets focus and the keyboard is requested
 * as the view is created, and the field is handed to the presenter. When startWebViewActivity is
 * called, it opens WebViewCardStandart with the PAY_CARD action.
 */
package app.chat.bank.ui.dialogs.bottom_sheets.cardstandart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import app.chat.bank.auth.AuthView;
import app.chat.bank.databinding.BottomSheetCardstandartBinding;
import app.chat.bank.enums.CardStandartActions;
import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenter;
import app.chat.bank.ui.activities.cardstandart.WebViewCardStandart;
import app.chat.bank.ui.dialogs.base.BaseBottomSheet;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class BottomCardStandartDialog extends BaseBottomSheet implements AuthView {

    BottomSheetCardstandartBinding binding;

    @InjectPresenter
    BottomCardStandartPresenter presenter;

    public static BottomCardStandartDialog newInstance() {
        Bundle args = new Bundle();

        BottomCardStandartDialog fragment = new BottomCardStandartDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void startWebViewActivity() {
        Intent intent = new Intent(getContext(), WebViewCardStandart.class);
        // The enum is passed as a Serializable extra under the "action" key, and the receiving
        // activity must read that same key.
        intent.putExtra("action", CardStandartActions.PAY_CARD);
        startActivity(intent);
    }

    @Override
    public void setupViews(View root) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_cardstandart, container, false);
        binding.setModel(presenter.getPaymentManager());
        binding.setPresenter(presenter);
        // Focus goes to the amount field before the view is returned. Together with
        // SOFT_INPUT_STATE_VISIBLE below, this asks for the keyboard to open on it.
        binding.getRoot().findViewById(R.id.account_amount).requestFocus();

        if (getDialog() != null && getDialog().getWindow() != null) {
            // ADJUST_PAN shifts the window so the focused field stays visible instead of resizing
            // the sheet.
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Looks up the same view that was focused above and gives it to the presenter, which binds
        // to the amount field.
        AppCompatEditText amountField = binding.getRoot().findViewById(R.id.account_amount);
        presenter.bindAmountField(amountField);

        return binding.getRoot();
    }

}
