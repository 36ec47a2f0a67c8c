/*
 * Wraps the dialog_momentum_table layout. inflate builds the view tree, and bind checks for the
 * single required TableLayout and pairs it with the root. getRoot hands the LinearLayout root back
 * for display.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_momentum_table.xml} layout
 */
public final class DialogMomentumTableBinding implements ViewBinding {

    /**
     * Cast from the view given to bind; a root of any other type fails that cast.
     */
    private final LinearLayout rootView;

    /**
     * Momentum table
     */
    public final TableLayout tableLayout;

    private DialogMomentumTableBinding(LinearLayout rootView, TableLayout tableLayout) {
        this.rootView = rootView;
        this.tableLayout = tableLayout;
    }

    public static DialogMomentumTableBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id = R.id.table_layout;
        TableLayout tableLayout = rootView.findViewById(id);
        if (tableLayout == null) {
            // getResourceName turns the numeric ID into its full resource name, so the exception
            // names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogMomentumTableBinding((LinearLayout) rootView, tableLayout);
    }

    public static DialogMomentumTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMomentumTableBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating without attaching and adding afterwards means bind always receives the
        // inflated layout root. Inflating with attaching would return parent instead.
        View root = inflater.inflate(R.layout.dialog_momentum_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
