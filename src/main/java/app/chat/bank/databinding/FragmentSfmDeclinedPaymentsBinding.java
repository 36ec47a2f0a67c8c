/*
 * Binds the ten views of the fragment_sfm_declined_payments layout, among them a Barrier, two
 * buttons, a RecyclerView and four text views, to public fields. bind checks the ids in field
 * order and constructs the binding only when every lookup succeeds; otherwise it throws
 * NullPointerException carrying the resource name of the first id not found. inflate creates the
 * layout, optionally attaches it, and passes the root to bind. getRoot returns that root as a
 * ConstraintLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentSfmDeclinedPaymentsBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself,
   * yet bind still requires it to be present.
   */
  public final Barrier barrier;

  public final Button btnClose;

  public final Button btnSign;

  public final View dividerDateBottom;

  public final View dividerDateTop;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
   */
  public final RecyclerView rvAccounts;

  public final TextView tvDateTitle;

  public final TextView tvDateValue;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * Called only from bind once all ten lookups are non-null; the references are stored without
   * checks.
   */
  private FragmentSfmDeclinedPaymentsBinding(ConstraintLayout rootView, Barrier barrier, Button btnClose, Button btnSign, View dividerDateBottom, View dividerDateTop, RecyclerView rvAccounts, TextView tvDateTitle, TextView tvDateValue, TextView tvMessage, TextView tvTitle) {
    this.root = rootView;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.btnSign = btnSign;
    this.dividerDateBottom = dividerDateBottom;
    this.dividerDateTop = dividerDateTop;
    this.rvAccounts = rvAccounts;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public static FragmentSfmDeclinedPaymentsBinding bind(View rootView) {
    // id is updated before each lookup, so on failure it holds the id that returned null.
    int id = R.id.barrier;
    // The generic lookup casts to Barrier at assignment, so a view of another class under this id
    // throws ClassCastException instead of the missing-view message.
    Barrier barrier = rootView.<Barrier>findViewById(R.id.barrier);
    if (barrier != null) {
      id = R.id.btnClose;
      Button button1 = rootView.<Button>findViewById(R.id.btnClose);
      if (button1 != null) {
        id = R.id.btnSign;
        Button button2 = rootView.<Button>findViewById(R.id.btnSign);
        if (button2 != null) {
          id = R.id.dividerDateBottom;
          View view1 = rootView.findViewById(R.id.dividerDateBottom);
          if (view1 != null) {
            id = R.id.dividerDateTop;
            View view2 = rootView.findViewById(R.id.dividerDateTop);
            if (view2 != null) {
              id = R.id.rvAccounts;
              RecyclerView recyclerView = rootView.<RecyclerView>findViewById(R.id.rvAccounts);
              if (recyclerView != null) {
                id = R.id.tvDateTitle;
                TextView textView1 = rootView.<TextView>findViewById(R.id.tvDateTitle);
                if (textView1 != null) {
                  id = R.id.tvDateValue;
                  TextView textView2 = rootView.<TextView>findViewById(R.id.tvDateValue);
                  if (textView2 != null) {
                    id = R.id.tvMessage;
                    TextView textView3 = rootView.<TextView>findViewById(R.id.tvMessage);
                    if (textView3 != null) {
                      id = R.id.tvTitle;
                      TextView textView4 = rootView.<TextView>findViewById(R.id.tvTitle);
                      // The root cast to ConstraintLayout happens only here, after every lookup
                      // has succeeded.
                      if (textView4 != null)
                        return new FragmentSfmDeclinedPaymentsBinding((ConstraintLayout)rootView, barrier, button1, button2, view1, view2, recyclerView, textView1, textView2, textView3, textView4); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // For example, if only the barrier and btnClose were found, id is R.id.btnSign and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentSfmDeclinedPaymentsBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSfmDeclinedPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps the returned view as the layout root.
    // parent must be non-null if attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_sfm_declined_payments, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
