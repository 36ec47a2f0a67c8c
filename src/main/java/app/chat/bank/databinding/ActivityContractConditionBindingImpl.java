/*
 * Implements the contract-condition binding: it maps the layout's tagged views to the base class
 * fields and copies fields of a ContractResponse into them. Changes are tracked by bits in
 * mDirtyFlags: setModel sets bit 1 and invalidateAll sets bit 2, and each then requests a rebind.
 * When the library runs executeBindings, it takes and clears the flags under a lock and reads five
 * strings from the model's data. For each string it sets the text where there is a value view, and
 * it shows the label and value views only when the string is non-null.
 */
package app.chat.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.bank.models.contract.ContractInfo;
import app.chat.bank.models.contract.ContractResponse;

import ru.diftechsvc.R;

public class ActivityContractConditionBindingImpl extends ActivityContractConditionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no bound expression, each with its slot in the bindings array: time
   * goes to 11 and timeValue to 12.
   */
  private static final SparseIntArray sViewsWithIds;

  private final NestedScrollView mboundView0;

  /**
   * Starts with every bit set, so any check sees pending work until the constructor's
   * invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time, 11);
    sViewsWithIds.put(R.id.timeValue, 12);
  }

  public ActivityContractConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 13-slot array: index 0 is the root, tagged views fill their own slots,
    // and the two id-only views fill 11 and 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, ActivityContractConditionBindingImpl.sIncludes, ActivityContractConditionBindingImpl.sViewsWithIds));
  }

  private ActivityContractConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order differs from the field order. For example, conditionText1 is slot 7,
    // conditionText10 is slot 1, and conditionText11 and conditionText12 are the id-only slots 11
    // and 12.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
    // The binding tags of the bound views are cleared once mapBindings has read them; the id-only
    // views conditionText11 and conditionText12 are not in this list.
    this.conditionText1.setTag(null);
    this.conditionText2.setTag(null);
    this.conditionText3.setTag(null);
    this.conditionText4.setTag(null);
    this.conditionText5.setTag(null);
    this.conditionText6.setTag(null);
    this.conditionText7.setTag(null);
    this.conditionText8.setTag(null);
    this.conditionText9.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.conditionText10.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Marks everything dirty so the first binding pass writes all views even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void setModel(ContractResponse Model) {
    this.mModel = Model;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a pass is kept for the next one.
      mDirtyFlags |= 1L;
    }
    // Tells property-change listeners of this binding that the model changed, before the rebind is
    // requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending model bit is replaced; the 0x3 mask in
      // executeBindings still matches the value 2.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * The model is variable 1, the id setModel reports.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 1) {
      setModel((ContractResponse) variable);
      return true;
    }
    return false;
  }

  /**
   * No bound expression observes a field, so no change is of interest.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after any setModel or
      // invalidateAll.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long mDirtyFlagsLocal = 0;
    String contractDate = null;
    int contractNumVisibility = 0;
    String contractNum = null;
    // Snapshots and clears the flags in one locked step; bits set later by another thread stay in
    // mDirtyFlags for the next pass.
    synchronized(this) {
      mDirtyFlagsLocal = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContractResponse model = mModel;
    String incomeDate = null;
    String branchBankId = null;
    String contractExpired = null;
    int contractExpiredVisibility = 0;
    int incomeDateVisibility = 0;
    int contractDateVisibility = 0;
    int branchBankIdVisibility = 0;
    // 0x3 covers both the model bit and the invalidate-all bit, so either one recomputes every
    // value.
    if ((mDirtyFlagsLocal & 0x3L) != 0) {

      // A null model or a null getData leaves all five strings null, which hides every row.
      if (model != null) {
        ContractInfo contractInfo = model.getData();

        if (contractInfo != null) {
          contractDate = contractInfo.getContractDate();
          contractExpired = contractInfo.getExpired();
          branchBankId = contractInfo.getBranchBankId();
          incomeDate = contractInfo.getIncomeDate();
          contractNum = contractInfo.getContractNum();
        }
      }

      boolean contractDateNotNull = (contractDate) != (null);
      boolean contractExpiredNotNull = (contractExpired) != (null);
      boolean branchBankIdNotNull = (branchBankId) != (null);
      boolean incomeDateNotNull = (incomeDate) != (null);
      boolean contractNumNotNull = (contractNum) != (null);
      if((mDirtyFlagsLocal & 0x3L) != 0) {
        if(contractDateNotNull) {
            mDirtyFlagsLocal |= 0x20L;
        }
        else {
            mDirtyFlagsLocal |= 0x10L;
        }
      }
      if((mDirtyFlagsLocal & 0x3L) != 0) {
        if(contractExpiredNotNull) {
            mDirtyFlagsLocal |= 0x80L;
        }
        else {
            mDirtyFlagsLocal |= 0x40L;
        }
      }
      if((mDirtyFlagsLocal & 0x3L) != 0) {
        if(branchBankIdNotNull) {
            mDirtyFlagsLocal |= 0x800L;
        }
        else {
            mDirtyFlagsLocal |= 0x400L;
        }
      }
      if((mDirtyFlagsLocal & 0x3L) != 0) {
        if(incomeDateNotNull) {
            mDirtyFlagsLocal |= 0x200L;
        }
        else {
            mDirtyFlagsLocal |= 0x100L;
        }
      }
      if((mDirtyFlagsLocal & 0x3L) != 0) {
        if(contractNumNotNull) {
            mDirtyFlagsLocal |= 0x8L;
        }
        else {
            mDirtyFlagsLocal |= 0x4L;
        }
      }

      // Each row is shown only when its value is present
      contractDateVisibility = ((contractDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      contractExpiredVisibility = ((contractExpiredNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      branchBankIdVisibility = ((branchBankIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      incomeDateVisibility = ((incomeDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      contractNumVisibility = ((contractNumNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: with contractNum "A-1" and the other four strings null, conditionText1 and
    // conditionText2 become visible with conditionText2 showing "A-1", while the other eight views
    // handled below are set to GONE.
    if ((mDirtyFlagsLocal & 0x3L) != 0) {

      // Views pair up per string, value view first: 2 and 1 for the contract number, 3 and 10 for
      // the expiry, 7 and 4 for the contract date, 6 and 5 for the branch bank id, and 9 and 8 for
      // the income date. The value view gets the text, and both views share its visibility.
      this.conditionText1.setVisibility(contractNumVisibility);
      TextViewBindingAdapter.setText(this.conditionText2, contractNum);
      this.conditionText2.setVisibility(contractNumVisibility);
      TextViewBindingAdapter.setText(this.conditionText3, contractExpired);
      this.conditionText3.setVisibility(contractExpiredVisibility);
      this.conditionText4.setVisibility(contractDateVisibility);
      this.conditionText5.setVisibility(branchBankIdVisibility);
      TextViewBindingAdapter.setText(this.conditionText6, branchBankId);
      this.conditionText6.setVisibility(branchBankIdVisibility);
      TextViewBindingAdapter.setText(this.conditionText7, contractDate);
      this.conditionText7.setVisibility(contractDateVisibility);
      this.conditionText8.setVisibility(incomeDateVisibility);
      TextViewBindingAdapter.setText(this.conditionText9, incomeDate);
      this.conditionText9.setVisibility(incomeDateVisibility);
      // conditionText11 and conditionText12 are not written by this pass.
      this.conditionText10.setVisibility(contractExpiredVisibility);
    }
  }
}
