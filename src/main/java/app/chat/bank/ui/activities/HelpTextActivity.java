/*
 * Displays a text given by the caller: onCreate passes the "text" intent extra to the presenter
 * and asks it to show, and the presenter answers through setText.
 */
package app.chat.bank.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.presenters.activities.HelpTextPresenter;
import app.chat.bank.account.view.MessageView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class HelpTextActivity extends BaseActivity implements MessageView {
    @InjectPresenter
    HelpTextPresenter presenter;

    private AppCompatTextView textView;

    @Override
    public void setText(String text) {
        // textView is assigned in initViews, so this fails if called before that lookup.
        textView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_text);
        setDefaultBackButton();
        Intent intent = getIntent();
        // The key must match the one senders use, such as the legal text from the prepayment
        // screen. getStringExtra yields null when the extra is absent.
        presenter.setText(intent.getStringExtra("text"));
        presenter.show();
    }

    @Override
    public void initViews() {
        textView = findViewById(R.id.text);
    }
}
