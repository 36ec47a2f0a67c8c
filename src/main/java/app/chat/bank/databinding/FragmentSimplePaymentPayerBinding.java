/*
 * Binds the payer screen: an included account card, three titled text views, a button, a switch
 * and a toolbar. bind finds each view by ID in a fixed order and turns the included card into its
 * own nested binding. It throws with the resource name of the first missing ID. The inflate
 * overloads only build the tree and pass its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.custom.TextViewWithTitle;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.diftechsvc.R;

public final class FragmentSimplePaymentPayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the included card view, not the view itself.
   */
  @NonNull
  public final AccountSelectorItemVerticalBinding accountCard;

  @NonNull
  public final TextViewWithTitle address;

  @NonNull
  public final Button buttonKppPick;

  @NonNull
  public final TextViewWithTitle inn;

  @NonNull
  public final TextViewWithTitle kpp;

  @NonNull
  public final SwitchMaterial sendAddress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind once all seven references are resolved.
   */
  private FragmentSimplePaymentPayerBinding(@NonNull LinearLayout rootView,
      @NonNull AccountSelectorItemVerticalBinding accountCard,
      @NonNull TextViewWithTitle address, @NonNull Button buttonKppPick,
      @NonNull TextViewWithTitle inn, @NonNull TextViewWithTitle kpp,
      @NonNull SwitchMaterial sendAddress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.address = address;
    this.buttonKppPick = buttonKppPick;
    this.inn = inn;
    this.kpp = kpp;
    this.sendAddress = sendAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplePaymentPayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePaymentPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done separately so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_simple_payment_payer, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePaymentPayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_card;
      // Found as a plain View and checked only for presence; typed access comes from the nested
      // bind on the next step.
      View accountCard = rootView.findViewById(id);
      if (accountCard == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here and reaches the caller directly.
      AccountSelectorItemVerticalBinding binding_accountCard = AccountSelectorItemVerticalBinding.bind(accountCard);

      id = R.id.address;
      TextViewWithTitle address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.button_kpp_pick;
      Button buttonKppPick = rootView.findViewById(id);
      if (buttonKppPick == null) {
        break missingId;
      }

      id = R.id.inn;
      TextViewWithTitle inn = rootView.findViewById(id);
      if (inn == null) {
        break missingId;
      }

      id = R.id.kpp;
      TextViewWithTitle kpp = rootView.findViewById(id);
      if (kpp == null) {
        break missingId;
      }

      id = R.id.send_address;
      SwitchMaterial sendAddress = rootView.findViewById(id);
      if (sendAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root has another
      // type.
      return new FragmentSimplePaymentPayerBinding((LinearLayout) rootView, binding_accountCard,
          address, buttonKppPick, inn, kpp, sendAddress, toolbar);
    }
    // Example: for a layout missing only button_kpp_pick, the account card and address lookups
    // pass, id stays at R.id.button_kpp_pick, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
