/*
 * Looks up the title and the spinner, and turns every selection into the field's value through
 * onValueChanged.
 */
package app.chat.bank.ui.holders;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.form.xml.ListItem;

import ru.diftechsvc.R;

/**
 * A list field: the value of the selected list item is the field's value.
 */
public class SpinnerHolder extends BaseHolder {
    public final AppCompatTextView title;
    public final AppCompatSpinner spinner;

    public SpinnerHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        spinner = itemView.findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items must be ListItem, or this cast throws ClassCastException. A
                // spinner also reports its initial selection after layout, so the first item's
                // value is written without any user action.
                onValueChanged(((ListItem) parent.getItemAtPosition(position)).getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
