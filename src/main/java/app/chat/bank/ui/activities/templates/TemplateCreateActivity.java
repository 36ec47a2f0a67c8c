/*
 * Screen for naming and saving a new template: initViews hands the name field to the presenter to
 * watch and routes the save button to presenter.onClick. The presenter calls
 * startOperationsActivity when it wants the main screen opened.
 */
package app.chat.bank.ui.activities.templates;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.payment.view.OperationsView;
import app.chat.bank.presenters.activities.templates.TemplateCreatePresenter;
import app.chat.bank.ui.activities.BaseActivity;

import com.google.android.material.textfield.TextInputLayout;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class TemplateCreateActivity extends BaseActivity implements OperationsView {

    private TextInputLayout nameLayout;

    @InjectPresenter
    TemplateCreatePresenter presenter;

    @Override
    public void startOperationsActivity() {
        // Builds the MainActivity intent through its launcher with a null argument and starts it
        // without calling finish(), so this screen stays on the back stack.
        Intent intent = MainActivity.launcher.createIntent(this, null);
        startActivity(intent);
    }

    @Override
    public void initViews() {
        nameLayout = findViewById(R.id.templates_edit_name_layout);

        AppCompatEditText editName = findViewById(R.id.templates_edit_name);
        presenter.bindNameWatcher(editName);

        AppCompatButton templatesSave = findViewById(R.id.templates_save);
        templatesSave.setOnClickListener(presenter::onClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_template);

        setToolbarTitle(R.string.toolbar_create_template);
        setDefaultBackButton();
    }
}
