/*
 * Declares the data-binding holder for the activity_contract_condition layout: twelve text views
 * and the ContractResponse model shown in them. The static inflate and bind methods defer to the
 * data binding library, which builds the subclass registered for this layout id. Callers then pass
 * a model through setModel, and the subclass writes it into the views on its next binding pass.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.contract.ContractResponse;

import ru.diftechsvc.R;

/**
 * Abstract because the view fields and the model slot are fixed here, while the binding logic
 * lives in the subclass the library creates.
 */
public abstract class ActivityContractConditionBinding extends ViewDataBinding {
  public final AppCompatTextView conditionText1;

  public final AppCompatTextView conditionText2;

  public final AppCompatTextView conditionText3;

  public final AppCompatTextView conditionText4;

  public final AppCompatTextView conditionText5;

  public final AppCompatTextView conditionText6;

  public final AppCompatTextView conditionText7;

  public final AppCompatTextView conditionText8;

  public final AppCompatTextView conditionText9;

  public final AppCompatTextView conditionText10;

  public final AppCompatTextView conditionText11;

  public final AppCompatTextView conditionText12;

  /**
   * The current model, stored by setModel; the subclass treats a null model as one with no data
   * and hides the rows.
   */
  protected ContractResponse mModel;

  protected ActivityContractConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView conditionText1, AppCompatTextView conditionText2,
      AppCompatTextView conditionText3, AppCompatTextView conditionText4,
      AppCompatTextView conditionText5, AppCompatTextView conditionText6,
      AppCompatTextView conditionText7, AppCompatTextView conditionText8,
      AppCompatTextView conditionText9, AppCompatTextView conditionText10,
      AppCompatTextView conditionText11, AppCompatTextView conditionText12) {
    // _localFieldCount sizes the set of observed fields that ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionText1 = conditionText1;
    this.conditionText2 = conditionText2;
    this.conditionText3 = conditionText3;
    this.conditionText4 = conditionText4;
    this.conditionText5 = conditionText5;
    this.conditionText6 = conditionText6;
    this.conditionText7 = conditionText7;
    this.conditionText8 = conditionText8;
    this.conditionText9 = conditionText9;
    this.conditionText10 = conditionText10;
    this.conditionText11 = conditionText11;
    this.conditionText12 = conditionText12;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setModel(ContractResponse model);

  public static ActivityContractConditionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractConditionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates the binding registered for its layout id;
    // the cast holds only because that binding extends this class.
    return (ActivityContractConditionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_contract_condition, root, attachToRoot, component);
  }

  public static ActivityContractConditionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractConditionBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityContractConditionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_contract_condition, null, false, component);
  }

  public static ActivityContractConditionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractConditionBinding bind(View view, Object component) {
    // The view must be the root of an inflated activity_contract_condition layout, since the
    // library finds the binding by that layout id.
    return (ActivityContractConditionBinding)ViewDataBinding.bind(component, view, R.layout.activity_contract_condition);
  }
}
