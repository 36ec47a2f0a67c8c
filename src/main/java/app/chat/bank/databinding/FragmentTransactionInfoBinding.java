/*
 * Binds a transaction details layout, rooted in a ConstraintLayout, to sixteen typed fields: text
 * views, a button, a toolbar, a card, a scroll view, a barrier, a TextLabelButton, and a plain
 * View used as divider. bind looks up the sixteen children by ID in a fixed order and builds the
 * binding only when all are found. The inflate overloads create the layout, optionally add it to a
 * parent, and then call bind. All fields are final, so one binding always refers to one inflated
 * view tree.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.bank.ui.views.TextLabelButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentTransactionInfoBinding implements ViewBinding {
    public final TextView amount;
    public final TextView bank;
    /**
     * buttonRepeat and buttonReply are typed as TextView, so only TextView members are reachable
     * through them without a cast.
     */
    public final TextView buttonRepeat;
    public final TextView buttonReply;
    /**
     * The Barrier is a ConstraintLayout helper that draws nothing. It is still required by bind,
     * so removing it from the layout makes bind throw.
     */
    public final Barrier buttonReplyRepeatBarrier;
    public final CardView card;
    public final TextLabelButton commentTextLabel;
    public final ScrollView contentScrollView;
    public final TextView date;
    public final TextView dateLabel;
    public final TextView description;
    public final View divider;
    public final TextView name;
    /**
     * Fields are declared in a different order from the constructor parameters. Only the parameter
     * order has to match bind's call.
     */
    public final MaterialToolbar toolbar;
    public final TextView paymentPurposeLabel;
    private final ConstraintLayout rootView;
    public final Button shareOrDownload;

    /**
     * Parameters follow bind's lookup order, which is alphabetical by ID, so shareOrDownload and
     * toolbar come before the transactionInfo IDs. Nine parameters are TextView, so a misplaced
     * argument compiles and silently puts the wrong view in a field.
     */
    private FragmentTransactionInfoBinding(ConstraintLayout constraintLayout, Button button, MaterialToolbar materialToolbar, TextView textView, TextView bank, TextView textView3, TextView textView4, Barrier barrier, CardView cardView, TextLabelButton textLabelButton, ScrollView scrollView, TextView textView5, TextView textView6, TextView textView7, View view, TextView textView8, TextView textView9) {
        this.rootView = constraintLayout;
        this.shareOrDownload = button;
        this.toolbar = materialToolbar;
        this.amount = textView;
        this.bank = bank;
        this.buttonRepeat = textView3;
        this.buttonReply = textView4;
        this.buttonReplyRepeatBarrier = barrier;
        this.card = cardView;
        this.commentTextLabel = textLabelButton;
        this.contentScrollView = scrollView;
        this.date = textView5;
        this.dateLabel = textView6;
        this.description = textView7;
        this.divider = view;
        this.name = textView8;
        this.paymentPurposeLabel = textView9;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTransactionInfoBinding bind(View view) {
        int id = R.id.shareOrDownload;
        // A non-null view of another class with this ID throws ClassCastException at the cast, not
        // the missing-view exception.
        Button button = (Button) view.findViewById(R.id.shareOrDownload);
        if (button != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
            if (materialToolbar != null) {
                id = R.id.transactionInfoAmount;
                TextView textView = (TextView) view.findViewById(R.id.transactionInfoAmount);
                if (textView != null) {
                    id = R.id.transactionInfoBank;
                    TextView bank = (TextView) view.findViewById(R.id.transactionInfoBank);
                    if (bank != null) {
                        id = R.id.transactionInfoButtonRepeat;
                        TextView textView3 = (TextView) view.findViewById(R.id.transactionInfoButtonRepeat);
                        if (textView3 != null) {
                            id = R.id.transactionInfoButtonReply;
                            TextView textView4 = (TextView) view.findViewById(R.id.transactionInfoButtonReply);
                            if (textView4 != null) {
                                id = R.id.transactionInfoButtonReplyRepeatBarrier;
                                Barrier barrier = (Barrier) view.findViewById(R.id.transactionInfoButtonReplyRepeatBarrier);
                                if (barrier != null) {
                                    id = R.id.transactionInfoCard;
                                    CardView cardView = (CardView) view.findViewById(R.id.transactionInfoCard);
                                    if (cardView != null) {
                                        id = R.id.transactionInfoCommentTextLabel;
                                        TextLabelButton textLabelButton = (TextLabelButton) view.findViewById(R.id.transactionInfoCommentTextLabel);
                                        if (textLabelButton != null) {
                                            id = R.id.transactionInfoContentScrollView;
                                            ScrollView scrollView = (ScrollView) view.findViewById(R.id.transactionInfoContentScrollView);
                                            if (scrollView != null) {
                                                id = R.id.transactionInfoDate;
                                                TextView textView5 = (TextView) view.findViewById(R.id.transactionInfoDate);
                                                if (textView5 != null) {
                                                    id = R.id.transactionInfoDateLabel;
                                                    TextView textView6 = (TextView) view.findViewById(R.id.transactionInfoDateLabel);
                                                    if (textView6 != null) {
                                                        id = R.id.transactionInfoDescription;
                                                        TextView textView7 = (TextView) view.findViewById(R.id.transactionInfoDescription);
                                                        if (textView7 != null) {
                                                            id = R.id.transactionInfoDivider;
                                                            // This is the only lookup without a cast, matching
                                                            // the plain View type of divider, so any view class
                                                            // with this ID is accepted.
                                                            View findViewById = view.findViewById(R.id.transactionInfoDivider);
                                                            if (findViewById != null) {
                                                                id = R.id.transactionInfoName;
                                                                TextView textView8 = (TextView) view.findViewById(R.id.transactionInfoName);
                                                                if (textView8 != null) {
                                                                    id = R.id.transactionInfoPaymentPurposeLabel;
                                                                    // A layout missing only
                                                                    // transactionInfoPaymentPurposeLabel gets through
                                                                    // fifteen lookups, then fails here with id set to
                                                                    // this ID.
                                                                    TextView textView9 = (TextView) view.findViewById(R.id.transactionInfoPaymentPurposeLabel);
                                                                    if (textView9 != null) {
                                                                        // The root is cast to ConstraintLayout without a
                                                                        // check, so a layout with another root type throws
                                                                        // ClassCastException after all sixteen lookups pass.
                                                                        return new FragmentTransactionInfoBinding((ConstraintLayout) view, button, materialToolbar, textView, bank, textView3, textView4, barrier, cardView, textLabelButton, scrollView, textView5, textView6, textView7, findViewById, textView8, textView9);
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
                }
            }
        }
        // Reached only on a null lookup. id then holds that ID, and getResourceName turns it into
        // the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTransactionInfoBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from one and is left unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params to the root even when attachToParent is false. With attachToParent true it must be
     * non-null, because addView is called on it.
     */
    public static FragmentTransactionInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root that bind needs rather
        // than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_transaction_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing view throws while the root is already inside
        // viewGroup.
        return bind(inflate);
    }
}
