/*
 * Inflates or binds the bottom_sheet_contact_operator layout and keeps typed references to its
 * four required TextViews. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id, stops at the first one that is absent, and hands the found views to
 * the private constructor. After that the holder keeps only final references, and getRoot returns
 * the LinearLayout root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetContactOperatorBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up by the id textBankPhone, not by an id that matches this field's name.
     */
    public final TextView bankCall;
    public final TextView bankChat;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments are positional and all four children are TextViews, so the order must match bind's
     * call: phone, chat, subtitle, title. Swapping two still compiles but binds the wrong views.
     */
    private BottomSheetContactOperatorBinding(LinearLayout linearLayout, TextView textView, TextView bankChat,
            TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.bankCall = textView;
        this.bankChat = bankChat;
        this.subtitle = textView3;
        this.title = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * id tracks the id being looked up, so the exception names the first missing child. The root
     * must be a LinearLayout or the cast throws.
     */
    public static BottomSheetContactOperatorBinding bind(View view) {
        int id = R.id.textBankPhone;
        TextView textView = (TextView) view.findViewById(R.id.textBankPhone);
        if (textView != null) {
            id = R.id.textBankChat;
            TextView bankChat = (TextView) view.findViewById(R.id.textBankChat);
            if (bankChat != null) {
                id = R.id.subtitle;
                TextView textView3 = (TextView) view.findViewById(R.id.subtitle);
                if (textView3 != null) {
                    id = R.id.title;
                    TextView textView4 = (TextView) view.findViewById(R.id.title);
                    if (textView4 != null) {
                        // The root is cast only here, after all four children are found, so an
                        // absent child is reported before a wrong root class.
                        return new BottomSheetContactOperatorBinding((LinearLayout) view, textView, bankChat,
                                textView3, textView4);
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that lookup's id, and
        // getResourceName turns it into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetContactOperatorBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so no parent supplies layout params and nothing is
        // attached; the caller adds the root itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static BottomSheetContactOperatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_contact_operator, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
