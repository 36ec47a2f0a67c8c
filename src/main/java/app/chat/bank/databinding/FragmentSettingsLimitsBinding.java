/*
 * Holds typed references to the twenty views of the fragment_settings_limits layout, so callers
 * read fields instead of repeating lookups. Either inflate overload builds the layout and passes
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up the
 * views one by one in a fixed order. Only when every lookup succeeds does it hand them, with the
 * root, to the private constructor; otherwise it throws, naming the first id that was not found.
 * The instance keeps no other state, and getRoot returns the ScrollView that bind received.
 */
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

public final class FragmentSettingsLimitsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; it is not exposed as a public field and is read
   * only through getRoot.
   */
  private final ScrollView root;

  /**
   * The eight divider fields are typed as plain View, so bind accepts whatever view class the
   * layout uses for these ids.
   */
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

  /**
   * The eight TextViewWithTitle fields come from ids whose names differ from the field names; for
   * example, tvDayLimitTmpTerm is read from R.id.day_limit_term and tvMonthLimitLeft from
   * R.id.month_limit_left.
   */
  public final TextViewWithTitle tvDayLimitConst;

  public final TextViewWithTitle tvDayLimitLeft;

  public final TextViewWithTitle tvDayLimitTmp;

  public final TextViewWithTitle tvDayLimitTmpTerm;

  public final TextViewWithTitle tvMonthLimitConst;

  public final TextViewWithTitle tvMonthLimitLeft;

  public final TextViewWithTitle tvMonthLimitTmp;

  public final TextViewWithTitle tvMonthLimitTmpTerm;

  /**
   * Read from R.id.organization_dropdown; the binding stores the reference only and sets no
   * adapter or listener on it.
   */
  public final AutoCompleteTextView tvOrganization;

  public final TextView tvTitle;

  /**
   * Called only from bind, which has already rejected every null lookup, so arguments are stored
   * without checks. Several parameters share the type View or TextViewWithTitle, so swapping two
   * of them in the call would still compile but would bind the wrong view to a field.
   */
  private FragmentSettingsLimitsBinding(ScrollView rootView, View dividerDayLimitConst, View dividerDayLimitLeft, View dividerDayLimitTmp, View dividerMonthLimitConst, View dividerMonthLimitLeft, View dividerMonthLimitTmp, View dividerMonthLimitTmpTerm, View dividerOrganization, TextInputLayout textInputLayout, Toolbar toolbar, TextViewWithTitle tvDayLimitConst, TextViewWithTitle tvDayLimitLeft, TextViewWithTitle tvDayLimitTmp, TextViewWithTitle tvDayLimitTmpTerm, TextViewWithTitle tvMonthLimitConst, TextViewWithTitle tvMonthLimitLeft, TextViewWithTitle tvMonthLimitTmp, TextViewWithTitle tvMonthLimitTmpTerm, AutoCompleteTextView tvOrganization, TextView tvTitle) {
    this.root = rootView;
    this.dividerDayLimitConst = dividerDayLimitConst;
    this.dividerDayLimitLeft = dividerDayLimitLeft;
    this.dividerDayLimitTmp = dividerDayLimitTmp;
    this.dividerMonthLimitConst = dividerMonthLimitConst;
    this.dividerMonthLimitLeft = dividerMonthLimitLeft;
    this.dividerMonthLimitTmp = dividerMonthLimitTmp;
    this.dividerMonthLimitTmpTerm = dividerMonthLimitTmpTerm;
    this.dividerOrganization = dividerOrganization;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.tvDayLimitConst = tvDayLimitConst;
    this.tvDayLimitLeft = tvDayLimitLeft;
    this.tvDayLimitTmp = tvDayLimitTmp;
    this.tvDayLimitTmpTerm = tvDayLimitTmpTerm;
    this.tvMonthLimitConst = tvMonthLimitConst;
    this.tvMonthLimitLeft = tvMonthLimitLeft;
    this.tvMonthLimitTmp = tvMonthLimitTmp;
    this.tvMonthLimitTmpTerm = tvMonthLimitTmpTerm;
    this.tvOrganization = tvOrganization;
    this.tvTitle = tvTitle;
  }

  /**
   * Every listed id must be present somewhere under rootView; the lookups search the whole
   * subtree, not only direct children.
   */
  public static FragmentSettingsLimitsBinding bind(View rootView) {
    // Each lookup first stores its id in id, so after the first null result id names the view that
    // is missing.
    int id = R.id.dividerDayLimitConst;
    // findViewById returns null when no view in the subtree has the id, and each nested if stops
    // at the first null, so later lookups are skipped.
    View view1 = rootView.findViewById(R.id.dividerDayLimitConst);
    if (view1 != null) {
      id = R.id.dividerDayLimitLeft;
      View view2 = rootView.findViewById(R.id.dividerDayLimitLeft);
      if (view2 != null) {
        id = R.id.dividerDayLimitTmp;
        View view3 = rootView.findViewById(R.id.dividerDayLimitTmp);
        if (view3 != null) {
          id = R.id.dividerMonthLimitConst;
          View view4 = rootView.findViewById(R.id.dividerMonthLimitConst);
          if (view4 != null) {
            id = R.id.dividerMonthLimitLeft;
            View view5 = rootView.findViewById(R.id.dividerMonthLimitLeft);
            if (view5 != null) {
              id = R.id.dividerMonthLimitTmp;
              View view6 = rootView.findViewById(R.id.dividerMonthLimitTmp);
              if (view6 != null) {
                id = R.id.dividerMonthLimitTmpTerm;
                View view7 = rootView.findViewById(R.id.dividerMonthLimitTmpTerm);
                if (view7 != null) {
                  id = R.id.dividerOrganization;
                  View view8 = rootView.findViewById(R.id.dividerOrganization);
                  if (view8 != null) {
                    id = R.id.textInputLayout;
                    // The generic findViewById casts to the requested type at assignment, so a
                    // view of another class under this id throws ClassCastException rather than
                    // producing the missing-view message.
                    TextInputLayout textInputLayout = rootView.<TextInputLayout>findViewById(R.id.textInputLayout);
                    if (textInputLayout != null) {
                      id = R.id.toolbar;
                      Toolbar toolbar = rootView.<Toolbar>findViewById(R.id.toolbar);
                      if (toolbar != null) {
                        id = R.id.day_limit_const;
                        // Field and id names part here: textViewWithTitle1 through
                        // textViewWithTitle8 map by position to tvDayLimitConst through
                        // tvMonthLimitTmpTerm in the constructor call.
                        TextViewWithTitle textViewWithTitle1 = rootView.<TextViewWithTitle>findViewById(R.id.day_limit_const);
                        if (textViewWithTitle1 != null) {
                          id = R.id.day_limit_left;
                          TextViewWithTitle textViewWithTitle2 = rootView.<TextViewWithTitle>findViewById(R.id.day_limit_left);
                          if (textViewWithTitle2 != null) {
                            id = R.id.day_limit_tmp;
                            TextViewWithTitle textViewWithTitle3 = rootView.<TextViewWithTitle>findViewById(R.id.day_limit_tmp);
                            if (textViewWithTitle3 != null) {
                              id = R.id.day_limit_term;
                              TextViewWithTitle textViewWithTitle4 = rootView.<TextViewWithTitle>findViewById(R.id.day_limit_term);
                              if (textViewWithTitle4 != null) {
                                id = R.id.month_limit_const;
                                TextViewWithTitle textViewWithTitle5 = rootView.<TextViewWithTitle>findViewById(R.id.month_limit_const);
                                if (textViewWithTitle5 != null) {
                                  id = R.id.month_limit_left;
                                  TextViewWithTitle textViewWithTitle6 = rootView.<TextViewWithTitle>findViewById(R.id.month_limit_left);
                                  if (textViewWithTitle6 != null) {
                                    id = R.id.month_limit_tmp;
                                    TextViewWithTitle textViewWithTitle7 = rootView.<TextViewWithTitle>findViewById(R.id.month_limit_tmp);
                                    if (textViewWithTitle7 != null) {
                                      id = R.id.month_limit_term;
                                      TextViewWithTitle textViewWithTitle8 = rootView.<TextViewWithTitle>findViewById(R.id.month_limit_term);
                                      if (textViewWithTitle8 != null) {
                                        id = R.id.organization_dropdown;
                                        AutoCompleteTextView autoCompleteTextView = rootView.<AutoCompleteTextView>findViewById(R.id.organization_dropdown);
                                        if (autoCompleteTextView != null) {
                                          id = R.id.tvTitle;
                                          TextView textView = rootView.<TextView>findViewById(R.id.tvTitle);
                                          // The root is cast to ScrollView only after all twenty
                                          // lookups succeed; a root of another class throws
                                          // ClassCastException at that point.
                                          if (textView != null)
                                            return new FragmentSettingsLimitsBinding((ScrollView)rootView, view1, view2, view3, view4, view5, view6, view7, view8, textInputLayout, toolbar, textViewWithTitle1, textViewWithTitle2, textViewWithTitle3, textViewWithTitle4, textViewWithTitle5, textViewWithTitle6, textViewWithTitle7, textViewWithTitle8, autoCompleteTextView, textView); 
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
    // Reached only when some lookup returned null. The resource name turns the numeric id in id
    // into a readable entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message takes the form "Missing required view with ID: <package>:id/toolbar" when the
    // toolbar lookup was the first to return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentSettingsLimitsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from its XML attributes and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsLimitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without attaching it, so the result is the layout root itself.
    View view = inflater.inflate(R.layout.fragment_settings_limits, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    // bind runs after addView, so a layout without one of the required ids throws only after its
    // root has already been added to parent.
    return bind(view);
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }
}
