/*
 * Gathers typed references to the views of the account requisites layout, so a screen can fill
 * them without repeated id lookups. Both inflate methods build the layout from XML and pass its
 * root to bind. bind looks up every required id in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. The private constructor is
 * reached only from bind, after each view has passed its null check, so no field of a returned
 * instance is null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated hierarchy through getRoot without
 * knowing this concrete layout.
 */
public final class FragmentAccountRequisitesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView account;
    /**
     * Several fields are named differently from the ids they come from. Each *TitleText field is
     * read from the id without the Text suffix, descriptionText from description and
     * requisitesLayout from requisites. Renaming a field here therefore never changes the id the
     * XML must declare.
     */
    public final TextView accountTitleText;
    public final TextView bankInn;
    /**
     * Setting the visibility of a ConstraintLayout Group changes every view it references in the
     * XML. This lets bankInnGroup, innGroup and kppGroup each show or hide a set of views
     * together.
     */
    public final Group bankInnGroup;
    public final TextView bankInnTitleText;
    public final TextView bic;
    public final TextView bicTitleText;
    public final TextView city;
    public final TextView cityTitleText;
    public final TextView correspondentAccount;
    public final TextView correspondentAccountTitleText;
    public final TextView descriptionText;
    public final TextView inn;
    public final Group innGroup;
    public final TextView innTitleText;
    public final TextView kpp;
    public final Group kppGroup;
    public final TextView kppTitleText;
    public final TextView recipient;
    public final TextView recipientTitleText;
    public final ConstraintLayout requisitesLayout;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are matched by position, and seventeen of them are TextView, so swapping two of
     * the same type still compiles yet binds a view to the wrong field. Keep this order in step
     * with the single call at the end of bind.
     */
    private FragmentAccountRequisitesBinding(final LinearLayout rootView, final TextView account, final TextView accountTitleText, final TextView bankInn, final Group bankInnGroup, final TextView bankInnTitleText, final TextView bic, final TextView bicTitleText, final TextView city, final TextView cityTitleText, final TextView correspondentAccount, final TextView correspondentAccountTitleText, final TextView descriptionText, final TextView inn, final Group innGroup, final TextView innTitleText, final TextView kpp, final Group kppGroup, final TextView kppTitleText, final TextView recipient, final TextView recipientTitleText, final ConstraintLayout requisitesLayout, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.account = account;
        this.accountTitleText = accountTitleText;
        this.bankInn = bankInn;
        this.bankInnGroup = bankInnGroup;
        this.bankInnTitleText = bankInnTitleText;
        this.bic = bic;
        this.bicTitleText = bicTitleText;
        this.city = city;
        this.cityTitleText = cityTitleText;
        this.correspondentAccount = correspondentAccount;
        this.correspondentAccountTitleText = correspondentAccountTitleText;
        this.descriptionText = descriptionText;
        this.inn = inn;
        this.innGroup = innGroup;
        this.innTitleText = innTitleText;
        this.kpp = kpp;
        this.kppGroup = kppGroup;
        this.kppTitleText = kppTitleText;
        this.recipient = recipient;
        this.recipientTitleText = recipientTitleText;
        this.requisitesLayout = requisitesLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not resolved against any
     * container and the returned root is detached; the caller adds it wherever needed.
     */
    public static FragmentAccountRequisitesBinding inflate(final LayoutInflater inflater) {
        return FragmentAccountRequisitesBinding.inflate(inflater, null, false);
    }

    public static FragmentAccountRequisitesBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater always gets false for attachment, and the root is added here instead when
        // attachToParent is true. Passing parent still lets the inflater build layout params that
        // match it. attachToParent true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.fragment_account_requisites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAccountRequisitesBinding.bind(root);
    }

    /**
     * Every lookup first stores its id in id, so when a null check breaks out of the labelled
     * block, id still holds the id that failed and the code after the block can report it. Lookups
     * run in the order written: if account and bic are both absent, only account is named.
     */
    public static FragmentAccountRequisitesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.account;
            // findViewById searches the root and all its descendants. If a view with this id
            // exists but has another type, the cast throws ClassCastException rather than the
            // exception below.
            final TextView account = (TextView) rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }

            id = R.id.accountTitle;
            final TextView accountTitle = (TextView) rootView.findViewById(id);
            if (accountTitle == null) {
                break missingId;
            }

            id = R.id.bankInn;
            final TextView bankInn = (TextView) rootView.findViewById(id);
            if (bankInn == null) {
                break missingId;
            }

            id = R.id.bankInnGroup;
            final Group bankInnGroup = (Group) rootView.findViewById(id);
            if (bankInnGroup == null) {
                break missingId;
            }

            id = R.id.bankInnTitle;
            final TextView bankInnTitle = (TextView) rootView.findViewById(id);
            if (bankInnTitle == null) {
                break missingId;
            }

            id = R.id.bic;
            final TextView bic = (TextView) rootView.findViewById(id);
            if (bic == null) {
                break missingId;
            }

            id = R.id.bicTitle;
            final TextView bicTitle = (TextView) rootView.findViewById(id);
            if (bicTitle == null) {
                break missingId;
            }

            id = R.id.city;
            final TextView city = (TextView) rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.cityTitle;
            final TextView cityTitle = (TextView) rootView.findViewById(id);
            if (cityTitle == null) {
                break missingId;
            }

            id = R.id.correspondentAccount;
            final TextView correspondentAccount = (TextView) rootView.findViewById(id);
            if (correspondentAccount == null) {
                break missingId;
            }

            id = R.id.correspondentAccountTitle;
            final TextView correspondentAccountTitle = (TextView) rootView.findViewById(id);
            if (correspondentAccountTitle == null) {
                break missingId;
            }

            id = R.id.description;
            final TextView description = (TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.inn;
            final TextView inn = (TextView) rootView.findViewById(id);
            if (inn == null) {
                break missingId;
            }

            id = R.id.innGroup;
            final Group innGroup = (Group) rootView.findViewById(id);
            if (innGroup == null) {
                break missingId;
            }

            id = R.id.innTitle;
            final TextView innTitle = (TextView) rootView.findViewById(id);
            if (innTitle == null) {
                break missingId;
            }

            id = R.id.kpp;
            final TextView kpp = (TextView) rootView.findViewById(id);
            if (kpp == null) {
                break missingId;
            }

            id = R.id.kppGroup;
            final Group kppGroup = (Group) rootView.findViewById(id);
            if (kppGroup == null) {
                break missingId;
            }

            id = R.id.kppTitle;
            final TextView kppTitle = (TextView) rootView.findViewById(id);
            if (kppTitle == null) {
                break missingId;
            }

            id = R.id.recipient;
            final TextView recipient = (TextView) rootView.findViewById(id);
            if (recipient == null) {
                break missingId;
            }

            id = R.id.recipientTitle;
            final TextView recipientTitle = (TextView) rootView.findViewById(id);
            if (recipientTitle == null) {
                break missingId;
            }

            id = R.id.requisites;
            final ConstraintLayout requisites = (ConstraintLayout) rootView.findViewById(id);
            if (requisites == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout here, so a layout with a different root type
            // fails with ClassCastException even after every child id was found.
            return new FragmentAccountRequisitesBinding((LinearLayout) rootView, account,
                    accountTitle, bankInn, bankInnGroup, bankInnTitle, bic, bicTitle, city,
                    cityTitle, correspondentAccount, correspondentAccountTitle, description, inn,
                    innGroup, innTitle, kpp, kppGroup, kppTitle, recipient, recipientTitle,
                    requisites, toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // in package:id/name form, for example one ending in id/bic when that lookup failed.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
