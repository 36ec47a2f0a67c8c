/*
 * Binds the item_sfm_attention_account layout, a CardView root with three TextViews:
 * tvAccountName, tvAccountNumber and tvMessage. The inflate overloads inflate the layout detached
 * and hand the root to bind. bind resolves the three views in that order and either builds the
 * binding or throws a NullPointerException naming the first ID not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSfmAttentionAccountBinding implements ViewBinding {
    /**
     * Unlike the products bindings, this CardView root has no separate cardView field and is
     * reachable only through getRoot.
     */
    private final CardView rootView;

    public final TextView tvAccountName;

    public final TextView tvAccountNumber;

    public final TextView tvMessage;

    private ItemSfmAttentionAccountBinding(CardView rootView, TextView tvAccountName, TextView tvAccountNumber, TextView tvMessage) {
        this.rootView = rootView;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvMessage = tvMessage;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemSfmAttentionAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSfmAttentionAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sfm_attention_account, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemSfmAttentionAccountBinding bind(View rootView) {
        String missingId;
        // id moves ahead of each lookup. For example, a layout with tvAccountName and
        // tvAccountNumber but no tvMessage stops at the third check and reports R.id.tvMessage.
        int id = R.id.tvAccountName;
        TextView tvAccountName = rootView.findViewById(R.id.tvAccountName);
        if (tvAccountName != null) {
            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = rootView.findViewById(R.id.tvAccountNumber);
            if (tvAccountNumber != null) {
                id = R.id.tvMessage;
                TextView tvMessage = rootView.findViewById(R.id.tvMessage);
                if (tvMessage != null)
                    return new ItemSfmAttentionAccountBinding((CardView)rootView, tvAccountName, tvAccountNumber, tvMessage);
            }
        }
        // getResourceName gives the package:type/entry form of that ID for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
