/*
 * Each toggle first stores the value in the form item through onValueChanged, then tells the
 * optional CheckListener, so the listener sees the item already updated.
 */
package app.chat.bank.ui.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import ru.diftechsvc.R;

/**
 * A check box field: checked is the value "1", unchecked "0".
 */
public class CheckBoxHolder extends BaseHolder {
    public final AppCompatCheckBox checkBox;
    private CheckListener checkListener;

    public interface CheckListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CheckBoxHolder(View itemView) {
        super(itemView);
        checkBox = itemView.findViewById(R.id.checkbox);
        // Fires on any change of state, including setChecked from code, so binding a different
        // state also writes it into the item.
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            onValueChanged(isChecked ? "1" : "0");
            if (checkListener != null) {
                checkListener.onCheckedChanged(isChecked);
            }
        });
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
