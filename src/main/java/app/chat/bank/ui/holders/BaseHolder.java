package app.chat.bank.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.models.form.ScreenSettings;
import app.chat.bank.models.screen.ScreenState;

/**
 * Holds the view of one field of a payment form, together with the form item it shows and the
 * form's state. A value entered by the user is written into the item's field and sends the form
 * back to the not-yet-confirmed state.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public final View view;
    protected ScreenState presenter;
    protected ScreenSettings item;

    public BaseHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }

    public void setPresenter(ScreenState presenter) {
        this.presenter = presenter;
    }

    public void setItem(ScreenSettings item) {
        this.item = item;
    }

    public void bindSettings(ScreenSettings settings) {
        setItem(settings);
    }

    public void show2() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    /**
     * The value goes into the item's field, and the form state is no longer loading, so the form
     * is sent for confirmation again before it is paid.
     */
    protected void onValueChanged(String value) {
        if (item != null && item.getPrimary() != null) {
            item.getPrimary().setValue(value);
        }
        if (presenter != null) {
            presenter.setLoading(false);
        }
    }
}
