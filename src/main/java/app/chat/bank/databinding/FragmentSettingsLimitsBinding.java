package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.chat.bank.ui.custom.TextViewWithTitle;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * Holds direct references to the views of the fragment_settings_limits layout, so callers avoid
 * repeated findViewById calls. No field is ever null, because bind throws rather than building a
 * partial binding.
 */
public final class FragmentSettingsLimitsBinding implements ViewBinding {
  private final ScrollView root;

  public final View dividerDayLimitConst;

  public final View dividerDayLimitLeft;

  public final View dividerDayLimitTmp;

  public final View dividerMonthLimitConst;

  public final View dividerMonthLimitLeft;

  public final View dividerMonthLimitTmp;

  public final View dividerMonthLimitTmpTerm;

  public final View dividerOrganization;

  public final TextInputLayout textInputLayout;

  public final Toolbar toolbar;

  public final TextViewWithTitle tvDayLimitConst;

  public final TextViewWithTitle tvDayLimitLeft;

  public final TextViewWithTitle tvDayLimitTmp;

  public final TextViewWithTitle tvDayLimitTmpTerm;

  public final TextViewWithTitle tvMonthLimitConst;

  public final TextViewWithTitle tvMonthLimitLeft;

  public final TextViewWithTitle tvMonthLimitTmp;

  public final TextViewWithTitle tvMonthLimitTmpTerm;

  public final AutoCompleteTextView tvOrganization;

  public final TextView tvTitle;

  /**
   * Arguments are positional. Eight plain Views and then eight TextViewWithTitle share types, so
   * swapping two of them still compiles but wires a field to the wrong view. Keep this order in
   * step with the call in bind.
   */
  private FragmentSettingsLimitsBinding(ScrollView paramScrollView, View paramView1, View paramView2, View paramView3, View paramView4, View paramView5, View paramView6, View paramView7, View paramView8, TextInputLayout paramTextInputLayout, Toolbar paramToolbar, TextViewWithTitle paramTextViewWithTitle1, TextViewWithTitle paramTextViewWithTitle2, TextViewWithTitle paramTextViewWithTitle3, TextViewWithTitle paramTextViewWithTitle4, TextViewWithTitle paramTextViewWithTitle5, TextViewWithTitle paramTextViewWithTitle6, TextViewWithTitle paramTextViewWithTitle7, TextViewWithTitle paramTextViewWithTitle8, AutoCompleteTextView paramAutoCompleteTextView, TextView paramTextView) {
    this.root = paramScrollView;
    this.dividerDayLimitConst = paramView1;
    this.dividerDayLimitLeft = paramView2;
    this.dividerDayLimitTmp = paramView3;
    this.dividerMonthLimitConst = paramView4;
    this.dividerMonthLimitLeft = paramView5;
    this.dividerMonthLimitTmp = paramView6;
    this.dividerMonthLimitTmpTerm = paramView7;
    this.dividerOrganization = paramView8;
    this.textInputLayout = paramTextInputLayout;
    this.toolbar = paramToolbar;
    this.tvDayLimitConst = paramTextViewWithTitle1;
    this.tvDayLimitLeft = paramTextViewWithTitle2;
    this.tvDayLimitTmp = paramTextViewWithTitle3;
    this.tvDayLimitTmpTerm = paramTextViewWithTitle4;
    this.tvMonthLimitConst = paramTextViewWithTitle5;
    this.tvMonthLimitLeft = paramTextViewWithTitle6;
    this.tvMonthLimitTmp = paramTextViewWithTitle7;
    this.tvMonthLimitTmpTerm = paramTextViewWithTitle8;
    this.tvOrganization = paramAutoCompleteTextView;
    this.tvTitle = paramTextView;
  }

  /**
   * Every listed id must be present somewhere under paramView; the lookups search the whole
   * subtree, not only direct children.
   */
  public static FragmentSettingsLimitsBinding bind(View paramView) {
    // Each lookup first stores its id in i, so after the first null result i names the view that
    // is missing.
    int i = R.id.dividerDayLimitConst;
    View view1 = paramView.findViewById(R.id.dividerDayLimitConst);
    if (view1 != null) {
      i = R.id.dividerDayLimitLeft;
      View view2 = paramView.findViewById(R.id.dividerDayLimitLeft);
      if (view2 != null) {
        i = R.id.dividerDayLimitTmp;
        View view3 = paramView.findViewById(R.id.dividerDayLimitTmp);
        if (view3 != null) {
          i = R.id.dividerMonthLimitConst;
          View view4 = paramView.findViewById(R.id.dividerMonthLimitConst);
          if (view4 != null) {
            i = R.id.dividerMonthLimitLeft;
            View view5 = paramView.findViewById(R.id.dividerMonthLimitLeft);
            if (view5 != null) {
              i = R.id.dividerMonthLimitTmp;
              View view6 = paramView.findViewById(R.id.dividerMonthLimitTmp);
              if (view6 != null) {
                i = R.id.dividerMonthLimitTmpTerm;
                View view7 = paramView.findViewById(R.id.dividerMonthLimitTmpTerm);
                if (view7 != null) {
                  i = R.id.dividerOrganization;
                  View view8 = paramView.findViewById(R.id.dividerOrganization);
                  if (view8 != null) {
                    i = R.id.textInputLayout;
                    TextInputLayout textInputLayout = paramView.<TextInputLayout>findViewById(R.id.textInputLayout);
                    if (textInputLayout != null) {
                      i = R.id.toolbar;
                      Toolbar toolbar = paramView.<Toolbar>findViewById(R.id.toolbar);
                      if (toolbar != null) {
                        i = R.id.day_limit_const;
                        TextViewWithTitle textViewWithTitle1 = paramView.<TextViewWithTitle>findViewById(R.id.day_limit_const);
                        if (textViewWithTitle1 != null) {
                          i = R.id.day_limit_left;
                          TextViewWithTitle textViewWithTitle2 = paramView.<TextViewWithTitle>findViewById(R.id.day_limit_left);
                          if (textViewWithTitle2 != null) {
                            i = R.id.day_limit_tmp;
                            TextViewWithTitle textViewWithTitle3 = paramView.<TextViewWithTitle>findViewById(R.id.day_limit_tmp);
                            if (textViewWithTitle3 != null) {
                              i = R.id.day_limit_term;
                              TextViewWithTitle textViewWithTitle4 = paramView.<TextViewWithTitle>findViewById(R.id.day_limit_term);
                              if (textViewWithTitle4 != null) {
                                i = R.id.month_limit_const;
                                TextViewWithTitle textViewWithTitle5 = paramView.<TextViewWithTitle>findViewById(R.id.month_limit_const);
                                if (textViewWithTitle5 != null) {
                                  i = R.id.month_limit_left;
                                  TextViewWithTitle textViewWithTitle6 = paramView.<TextViewWithTitle>findViewById(R.id.month_limit_left);
                                  if (textViewWithTitle6 != null) {
                                    i = R.id.month_limit_tmp;
                                    TextViewWithTitle textViewWithTitle7 = paramView.<TextViewWithTitle>findViewById(R.id.month_limit_tmp);
                                    if (textViewWithTitle7 != null) {
                                      i = R.id.month_limit_term;
                                      TextViewWithTitle textViewWithTitle8 = paramView.<TextViewWithTitle>findViewById(R.id.month_limit_term);
                                      if (textViewWithTitle8 != null) {
                                        i = R.id.organization_dropdown;
                                        AutoCompleteTextView autoCompleteTextView = paramView.<AutoCompleteTextView>findViewById(R.id.organization_dropdown);
                                        if (autoCompleteTextView != null) {
                                          i = R.id.tvTitle;
                                          TextView textView = paramView.<TextView>findViewById(R.id.tvTitle);
                                          // The root is cast to ScrollView, so a layout with
                                          // another root type fails here with ClassCastException
                                          // instead of the missing-view error.
                                          if (textView != null)
                                            return new FragmentSettingsLimitsBinding((ScrollView)paramView, view1, view2, view3, view4, view5, view6, view7, view8, textInputLayout, toolbar, textViewWithTitle1, textViewWithTitle2, textViewWithTitle3, textViewWithTitle4, textViewWithTitle5, textViewWithTitle6, textViewWithTitle7, textViewWithTitle8, autoCompleteTextView, textView); 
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
      } 
    } 
    // Reached only when some lookup returned null. The resource name turns the numeric id in i
    // into a readable entry for the message.
    String str = paramView.getResources().getResourceName(i);
    // Thrown as NullPointerException, so a caller catching that type also catches layout
    // mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against and are dropped. Use the three-argument form when the parent is known.
   */
  public static FragmentSettingsLimitsBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static FragmentSettingsLimitsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done separately below. That way the inflater returns the layout root, which bind needs,
    // rather than the parent.
    View view = paramLayoutInflater.inflate(R.layout.fragment_settings_limits, paramViewGroup, false);
    // paramViewGroup must be non-null when paramBoolean is true, or addView throws
    // NullPointerException.
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }
}
