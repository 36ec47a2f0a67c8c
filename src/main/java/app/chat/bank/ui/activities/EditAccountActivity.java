/*
 * Form for editing an account's name and comment through data binding. onCreate hands the
 * presenter to the layout and lets it attach watchers to both inputs; the presenter fills the
 * fields back through setName and setComment.
 */
package app.chat.bank.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityEditAccountBinding;
import app.chat.bank.presenters.activities.EditAccountPresenter;
import app.chat.bank.account.view.CommentView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class EditAccountActivity extends BaseActivity implements CommentView {

    @InjectPresenter
    EditAccountPresenter presenter;

    private ActivityEditAccountBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_account);
        setDefaultBackButton();
        setToolbarTitle(R.string.toolbar_edit_account);
        // Comes after DataBindingUtil.setContentView returns, since the binding does not exist any
        // earlier.
        binding.setPresenter(presenter);
        presenter.bindNameWatcher(binding.nameInput);
        presenter.bindCommentWatcher(binding.commentInput);
    }

    /**
     * Empty because it runs inside setContentView before the binding is assigned; views are used
     * through the binding instead.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void setComment(String comment) {
        binding.commentInput.setText(comment);
    }

    @Override
    public void setName(String name) {
        binding.nameInput.setText(name);
    }


}
