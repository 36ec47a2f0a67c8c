/*
 * Binds the activity_sbp_transfer layout, whose root is a NestedScrollView, to thirteen required
 * children: three text inputs each with its TextInputLayout wrapper, a contacts icon, the phone
 * row, SBP logo and text, an account title and an AccountSelectorLayout. inflate builds the tree
 * and hands it to bind, which checks each child in a fixed nested order and either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id. Callers then
 * read the public final fields directly.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivitySbpTransferBinding implements ViewBinding {
  /**
   * bind casts the view to NestedScrollView only after all thirteen lookups succeed, so a root of
   * another type fails at that point with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final AppCompatTextView accountFromTitle;

  public final AppCompatButton confirm;

  /**
   * Each TextInputEditText has a matching TextInputLayout field, and all six are required, so
   * removing a wrapper from the layout breaks bind even if only the inner field is used.
   */
  public final TextInputEditText editAmount;

  public final TextInputLayout editAmountLayout;

  public final TextInputEditText editDesc;

  public final TextInputLayout editDescLayout;

  public final TextInputEditText editPhone;

  public final TextInputLayout editPhoneLayout;

  /**
   * Found by R.id.contacts_icon; renaming that id in the layout without updating this lookup makes
   * bind throw.
   */
  public final AppCompatImageView openContacts;

  public final LinearLayout phoneLayout;

  public final AppCompatTextView sbpDesc;

  public final AppCompatImageView sbpLogo;

  /**
   * Found by R.id.account_selector, the last id checked, so the exception names it only when every
   * other view was present.
   */
  public final AccountSelectorLayout selectorAccountFrom;

  /**
   * Private, so instances come only from bind, which passes only views it has already
   * null-checked.
   */
  private ActivitySbpTransferBinding(NestedScrollView rootView, AppCompatTextView accountFromTitle, AppCompatButton confirm, TextInputEditText editAmount, TextInputLayout editAmountLayout, TextInputEditText editDesc, TextInputLayout editDescLayout, TextInputEditText editPhone, TextInputLayout editPhoneLayout, AppCompatImageView openContacts, LinearLayout phoneLayout, AppCompatTextView sbpDesc, AppCompatImageView sbpLogo, AccountSelectorLayout selectorAccountFrom) {
    this.rootView = rootView;
    this.accountFromTitle = accountFromTitle;
    this.confirm = confirm;
    this.editAmount = editAmount;
    this.editAmountLayout = editAmountLayout;
    this.editDesc = editDesc;
    this.editDescLayout = editDescLayout;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.openContacts = openContacts;
    this.phoneLayout = phoneLayout;
    this.sbpDesc = sbpDesc;
    this.sbpLogo = sbpLogo;
    this.selectorAccountFrom = selectorAccountFrom;
  }

  /**
   * Checks run in the order of the assignments to id. Reordering them changes which id the
   * exception reports when more than one view is missing, but not whether bind succeeds.
   */
  public static ActivitySbpTransferBinding bind(View view) {
    int id = R.id.account_from_title;
    // Example: if contacts_icon is missing, eight lookups succeed, id becomes R.id.contacts_icon,
    // findViewById returns null, and control falls through every enclosing block to the throw.
    AppCompatTextView accountFromTitle = (AppCompatTextView)view.findViewById(R.id.account_from_title);
    if (accountFromTitle != null) {
      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton)view.findViewById(R.id.confirm);
      if (confirm != null) {
        id = R.id.edit_amount;
        TextInputEditText editAmount = (TextInputEditText)view.findViewById(R.id.edit_amount);
        if (editAmount != null) {
          id = R.id.edit_amount_layout;
          TextInputLayout editAmountLayout = (TextInputLayout)view.findViewById(R.id.edit_amount_layout);
          if (editAmountLayout != null) {
            id = R.id.edit_desc;
            TextInputEditText editDesc = (TextInputEditText)view.findViewById(R.id.edit_desc);
            if (editDesc != null) {
              id = R.id.edit_desc_layout;
              TextInputLayout editDescLayout = (TextInputLayout)view.findViewById(R.id.edit_desc_layout);
              if (editDescLayout != null) {
                id = R.id.edit_phone;
                TextInputEditText editPhone = (TextInputEditText)view.findViewById(R.id.edit_phone);
                if (editPhone != null) {
                  id = R.id.edit_phone_layout;
                  TextInputLayout editPhoneLayout = (TextInputLayout)view.findViewById(R.id.edit_phone_layout);
                  if (editPhoneLayout != null) {
                    id = R.id.contacts_icon;
                    AppCompatImageView openContacts = (AppCompatImageView)view.findViewById(R.id.contacts_icon);
                    if (openContacts != null) {
                      id = R.id.phone_layout;
                      LinearLayout phoneLayout = (LinearLayout)view.findViewById(R.id.phone_layout);
                      if (phoneLayout != null) {
                        id = R.id.sbp_desc;
                        AppCompatTextView sbpDesc = (AppCompatTextView)view.findViewById(R.id.sbp_desc);
                        if (sbpDesc != null) {
                          id = R.id.sbp_logo;
                          AppCompatImageView sbpLogo = (AppCompatImageView)view.findViewById(R.id.sbp_logo);
                          if (sbpLogo != null) {
                            id = R.id.account_selector;
                            AccountSelectorLayout selectorAccountFrom = (AccountSelectorLayout)view.findViewById(R.id.account_selector);
                            // On success this returns at once. Any null above skips to the throw
                            // below, with id naming that view.
                            if (selectorAccountFrom != null)
                              return new ActivitySbpTransferBinding((NestedScrollView)view, accountFromTitle, confirm, editAmount, editAmountLayout, editDesc, editDescLayout, editPhone, editPhoneLayout, openContacts, phoneLayout, sbpDesc, sbpLogo, selectorAccountFrom); 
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
    // getResourceName expands the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    throw nullPointerException;
  }

  public static ActivitySbpTransferBinding inflate(LayoutInflater inflater) {
    // With no parent, layout params on the XML root are dropped; use the three-argument overload
    // when a container is known.
    return inflate(inflater, null, false);
  }

  public static ActivitySbpTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; the view is
    // attached afterwards only when asked, and that requires a non-null parent.
    View view = inflater.inflate(R.layout.activity_sbp_transfer, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public NestedScrollView getRoot() {
    return this.rootView;
  }
}
