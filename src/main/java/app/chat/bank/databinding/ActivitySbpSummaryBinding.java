/*
 * Binds the activity_sbp_summary layout: either inflate overload builds the view tree, then bind
 * looks up eighteen required children by id and stores them, with the FrameLayout root, in public
 * final fields that callers read directly. The lookups run one after another in nested ifs, and
 * the int id tracks the current lookup, so a failure anywhere drops to a single throw naming that
 * id. A binding is created only when every lookup succeeds, so none of its fields is ever null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ActivitySbpSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to FrameLayout, so a
   * root of another type fails with ClassCastException after all lookups have passed.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView appCompatImageView4;

  public final AppCompatTextView appCompatTextView28;

  public final AppCompatTextView appCompatTextView32;

  public final AppCompatImageView bankLogo;

  public final AppCompatTextView bankName;

  public final AppCompatButton confirm;

  public final AmountTextView editAmount;

  public final AppCompatTextView editDesc;

  public final AppCompatTextView editPhone;

  public final LinearLayout editPhoneLayout;

  public final AppCompatTextView error;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout9;

  public final AppCompatTextView recipient;

  public final LinearLayout recipientLayout;

  public final LinearLayout selectBankContainer;

  public final AccountSelectorLayout selectorAccountFrom;

  public final AppCompatTextView timer;

  /**
   * Private, so instances come only from bind, which has already null-checked every child it
   * passes here.
   */
  private ActivitySbpSummaryBinding(FrameLayout rootView, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView28, AppCompatTextView appCompatTextView32, AppCompatImageView bankLogo, AppCompatTextView bankName, AppCompatButton confirm, AmountTextView editAmount, AppCompatTextView editDesc, AppCompatTextView editPhone, LinearLayout editPhoneLayout, AppCompatTextView error, LinearLayout linearLayout10, LinearLayout linearLayout9, AppCompatTextView recipient, LinearLayout recipientLayout, LinearLayout selectBankContainer, AccountSelectorLayout selectorAccountFrom, AppCompatTextView timer) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView28 = appCompatTextView28;
    this.appCompatTextView32 = appCompatTextView32;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.confirm = confirm;
    this.editAmount = editAmount;
    this.editDesc = editDesc;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.error = error;
    this.linearLayout10 = linearLayout10;
    this.linearLayout9 = linearLayout9;
    this.recipient = recipient;
    this.recipientLayout = recipientLayout;
    this.selectBankContainer = selectBankContainer;
    this.selectorAccountFrom = selectorAccountFrom;
    this.timer = timer;
  }

  /**
   * Each lookup sits inside the success branch of the one before, so it runs only when every
   * earlier view was found. Example: if edit_desc is absent, the checks from appCompatImageView4
   * to edit_amount pass, id becomes R.id.edit_desc, findViewById returns null, every enclosing if
   * is skipped, and the exception names edit_desc.
   */
  public static ActivitySbpSummaryBinding bind(View view) {
    // Declaring these six ahead of the nest changes nothing; each is assigned and read only inside
    // its own branch, like the twelve declared where they are found.
    AppCompatButton confirm;
    AccountSelectorLayout selectorAccountFrom;
    LinearLayout linearLayout10;
    LinearLayout linearLayout9;
    LinearLayout recipientLayout;
    LinearLayout selectBankContainer;
    // remembers the id of the view being looked up, for the error message
    int id = R.id.appCompatImageView4;
    // findViewById searches view and its descendants, so bind expects the root of this layout.
    // Each cast assumes the id names a view of that class; another class there fails with
    // ClassCastException rather than the NullPointerException below.
    AppCompatImageView appCompatImageView4 = (AppCompatImageView)view.findViewById(R.id.appCompatImageView4);
    if (appCompatImageView4 != null) {
      id = R.id.appCompatTextView28;
      AppCompatTextView appCompatTextView28 = (AppCompatTextView)view.findViewById(R.id.appCompatTextView28);
      if (appCompatTextView28 != null) {
        id = R.id.appCompatTextView32;
        AppCompatTextView appCompatTextView32 = (AppCompatTextView)view.findViewById(R.id.appCompatTextView32);
        if (appCompatTextView32 != null) {
          id = R.id.bank_logo;
          // Ids and field names differ in spelling here and elsewhere (bank_logo for bankLogo,
          // edit_amount for editAmount), so match a field to the layout by its R.id constant.
          AppCompatImageView bankLogo = (AppCompatImageView)view.findViewById(R.id.bank_logo);
          if (bankLogo != null) {
            id = R.id.bankName;
            AppCompatTextView bankName = (AppCompatTextView)view.findViewById(R.id.bankName);
            if (bankName != null) {
              id = R.id.confirm;
              confirm = (AppCompatButton)view.findViewById(R.id.confirm);
              if (confirm != null) {
                id = R.id.edit_amount;
                AmountTextView editAmount = (AmountTextView)view.findViewById(R.id.edit_amount);
                if (editAmount != null) {
                  id = R.id.edit_desc;
                  AppCompatTextView editDesc = (AppCompatTextView)view.findViewById(R.id.edit_desc);
                  if (editDesc != null) {
                    id = R.id.edit_phone;
                    AppCompatTextView editPhone = (AppCompatTextView)view.findViewById(R.id.edit_phone);
                    if (editPhone != null) {
                      id = R.id.edit_phone_layout;
                      LinearLayout editPhoneLayout = (LinearLayout)view.findViewById(R.id.edit_phone_layout);
                      if (editPhoneLayout != null) {
                        id = R.id.error;
                        AppCompatTextView error = (AppCompatTextView)view.findViewById(R.id.error);
                        if (error != null) {
                          id = R.id.linearLayout10;
                          linearLayout10 = (LinearLayout)view.findViewById(R.id.linearLayout10);
                          if (linearLayout10 != null) {
                            id = R.id.linearLayout9;
                            linearLayout9 = (LinearLayout)view.findViewById(R.id.linearLayout9);
                            if (linearLayout9 != null) {
                              id = R.id.recipient;
                              AppCompatTextView recipient = (AppCompatTextView)view.findViewById(R.id.recipient);
                              if (recipient != null) {
                                id = R.id.recipientLayout;
                                recipientLayout = (LinearLayout)view.findViewById(R.id.recipientLayout);
                                if (recipientLayout != null) {
                                  id = R.id.select_bank_container;
                                  selectBankContainer = (LinearLayout)view.findViewById(R.id.select_bank_container);
                                  if (selectBankContainer != null) {
                                    id = R.id.selector_account_from;
                                    selectorAccountFrom = (AccountSelectorLayout)view.findViewById(R.id.selector_account_from);
                                    if (selectorAccountFrom != null) {
                                      // This is the last lookup. On success control returns, so
                                      // falling out of the nest always leaves id holding the id
                                      // that came back null.
                                      id = R.id.timer;
                                      AppCompatTextView timer = (AppCompatTextView)view.findViewById(R.id.timer);
                                      if (timer != null)
                                        return new ActivitySbpSummaryBinding((FrameLayout)view, appCompatImageView4, appCompatTextView28, appCompatTextView32, bankLogo, bankName, confirm, editAmount, editDesc, editPhone, editPhoneLayout, error, linearLayout10, linearLayout9, recipient, recipientLayout, selectBankContainer, selectorAccountFrom, timer); 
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
    } 
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // shows which view is missing instead of a bare number.
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    throw nullPointerException;
  }

  /**
   * Passes no parent, so layout params on the XML root are not applied; use the three-argument
   * overload when the view will sit inside a known container.
   */
  public static ActivitySbpSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive. The view is then added by hand when attachToParent is true,
    // which needs a non-null parent because addView is called on it.
    View view = inflater.inflate(R.layout.activity_sbp_summary, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
