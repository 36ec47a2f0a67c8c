/*
 * Declares the typed view holder for the activity_halva_settings layout. It exposes the layout's
 * icons, dividers and text views as final fields, plus two bindable variables: a
 * HalvaSettingsPresenter and an Account model. The static bind and inflate overloads all resolve
 * through ViewDataBinding with R.layout.activity_halva_settings. The layout-specific subclass
 * implements setPresenter and setModel and pushes their values into the views.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.account2.Account;
import app.chat.bank.presenters.activities.HalvaSettingsPresenter;

import ru.diftechsvc.R;

public abstract class ActivityHalvaSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loanIcon;

  @NonNull
  public final AppCompatImageView ownIcon;

  @NonNull
  public final View dividerLoan;

  @NonNull
  public final View dividerOwn;

  @NonNull
  public final AppCompatTextView loanDescription;

  @NonNull
  public final AppCompatTextView loanOption;

  @NonNull
  public final AppCompatTextView ownOption;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Last presenter given to setPresenter, null until then; the subclass reads it on rebind.
   */
  protected HalvaSettingsPresenter mPresenter;

  /**
   * Account whose auxNumber the subclass uses to choose which icons are shown; null until setModel
   * is called.
   */
  protected Account mModel;

  /**
   * Fields are assigned in the same order as the parameters, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityHalvaSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView loanIcon, AppCompatImageView ownIcon,
      View dividerLoan, View dividerOwn, AppCompatTextView loanDescription,
      AppCompatTextView loanOption, AppCompatTextView ownOption, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanIcon = loanIcon;
    this.ownIcon = ownIcon;
    this.dividerLoan = dividerLoan;
    this.dividerOwn = dividerOwn;
    this.loanDescription = loanDescription;
    this.loanOption = loanOption;
    this.ownOption = ownOption;
    this.title = title;
  }

  public abstract void setPresenter(HalvaSettingsPresenter presenter);

  /**
   * The subclass stores the model and schedules a rebind of the icon visibility.
   */
  public abstract void setModel(Account model);

  @Deprecated
  @NonNull
  public static ActivityHalvaSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHalvaSettingsBinding)bind(component, view, R.layout.activity_halva_settings);
  }

  @NonNull
  public static ActivityHalvaSettingsBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHalvaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHalvaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHalvaSettingsBinding)inflateInternal(inflater, R.layout.activity_halva_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHalvaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHalvaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (ActivityHalvaSettingsBinding)inflateInternal(inflater, R.layout.activity_halva_settings, null, false, component);
  }
}
