/*
 * Holds typed references to a PIN keypad layout: ten digit keys, a delete icon, a fingerprint icon
 * and a text under a ConstraintLayout root. The inflate overloads create the layout, optionally
 * attach it, and hand it to bind. bind looks up the thirteen children in a fixed order, digits 0
 * to 9 first, then the icons and the text. It builds the holder only when every lookup succeeds;
 * otherwise it throws naming the first missing ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewPinKeyboardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The digit keys are plain TextViews, one field per digit; button0 is bound to R.id.button_0
     * and so on up to button9.
     */
    public final TextView button0;
    public final TextView button1;
    public final TextView button2;
    public final TextView button3;
    public final TextView button4;
    public final TextView button5;
    public final TextView button6;
    public final TextView button7;
    public final TextView button8;
    public final TextView button9;
    /**
     * The delete key is an ImageView rather than a TextView, so it carries an image and no digit
     * text.
     */
    public final ImageView ivDeleteAction;
    /**
     * Bound even if a caller never uses it; the layout must contain it, or bind throws.
     */
    public final ImageView ivFingerprint;
    public final TextView tvCantEnter;

    /**
     * Parameter order matches the argument list in bind exactly; since most parameters are
     * TextViews, a swap here would still compile but would wire keys to the wrong fields.
     */
    private ViewPinKeyboardBinding(ConstraintLayout rootView, TextView button0, TextView button1, TextView button2, TextView button3, TextView button4, TextView button5, TextView button6, TextView button7, TextView button8, TextView button9, ImageView ivDeleteAction, ImageView ivFingerprint, TextView tvCantEnter) {
        this.rootView = rootView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.ivDeleteAction = ivDeleteAction;
        this.ivFingerprint = ivFingerprint;
        this.tvCantEnter = tvCantEnter;
    }

    public static ViewPinKeyboardBinding bind(View rootView) {
        // missingId is updated just before each lookup, so the throw names the view that failed.
        // Example: if button_0 to button_6 are found but button_7 is not, missingId is
        // R.id.button_7 when the throw runs.
        int missingId = R.id.button_0;
        TextView button0 = (TextView) rootView.findViewById(R.id.button_0);
        if (button0 != null) {
            missingId = R.id.button_1;
            TextView button1 = (TextView) rootView.findViewById(R.id.button_1);
            if (button1 != null) {
                missingId = R.id.button_2;
                TextView button2 = (TextView) rootView.findViewById(R.id.button_2);
                if (button2 != null) {
                    missingId = R.id.button_3;
                    TextView button3 = (TextView) rootView.findViewById(R.id.button_3);
                    if (button3 != null) {
                        missingId = R.id.button_4;
                        TextView button4 = (TextView) rootView.findViewById(R.id.button_4);
                        if (button4 != null) {
                            missingId = R.id.button_5;
                            TextView button5 = (TextView) rootView.findViewById(R.id.button_5);
                            if (button5 != null) {
                                missingId = R.id.button_6;
                                TextView button6 = (TextView) rootView.findViewById(R.id.button_6);
                                if (button6 != null) {
                                    missingId = R.id.button_7;
                                    TextView button7 = (TextView) rootView.findViewById(R.id.button_7);
                                    if (button7 != null) {
                                        missingId = R.id.button_8;
                                        TextView button8 = (TextView) rootView.findViewById(R.id.button_8);
                                        if (button8 != null) {
                                            missingId = R.id.button_9;
                                            TextView button9 = (TextView) rootView.findViewById(R.id.button_9);
                                            if (button9 != null) {
                                                missingId = R.id.iv_delete_action;
                                                ImageView ivDeleteAction = (ImageView) rootView.findViewById(R.id.iv_delete_action);
                                                if (ivDeleteAction != null) {
                                                    missingId = R.id.iv_fingerprint;
                                                    ImageView ivFingerprint = (ImageView) rootView.findViewById(R.id.iv_fingerprint);
                                                    if (ivFingerprint != null) {
                                                        missingId = R.id.tv_cant_enter;
                                                        TextView tvCantEnter = (TextView) rootView.findViewById(R.id.tv_cant_enter);
                                                        if (tvCantEnter != null) {
                                                            // Reached only after all thirteen lookups return
                                                            // views; a root that is not a ConstraintLayout fails
                                                            // at the cast.
                                                            return new ViewPinKeyboardBinding((ConstraintLayout) rootView, button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, ivDeleteAction, ivFingerprint, tvCantEnter);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported; lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewPinKeyboardBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout parameters are not resolved against a container and
        // the keypad is not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewPinKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind gets the keypad root; the manual addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_pin_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
