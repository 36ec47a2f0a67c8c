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

/**
 * Holds the views of fragment_sfm_declined_payments. The Barrier is looked up like any other view
 * and is required as well.
 */
public final class FragmentSfmDeclinedPaymentsBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Barrier barrier;

  public final Button btnClose;

  public final Button btnSign;

  public final View dividerDateBottom;

  public final View dividerDateTop;

  public final RecyclerView rvAccounts;

  public final TextView tvDateTitle;

  public final TextView tvDateValue;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * Arguments are positional. Two Buttons, two Views and four TextViews each share a type, so a
   * swap compiles but crosses fields, for example btnClose with btnSign.
   */
  private FragmentSfmDeclinedPaymentsBinding(ConstraintLayout paramConstraintLayout, Barrier paramBarrier, Button paramButton1, Button paramButton2, View paramView1, View paramView2, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    this.root = paramConstraintLayout;
    this.barrier = paramBarrier;
    this.btnClose = paramButton1;
    this.btnSign = paramButton2;
    this.dividerDateBottom = paramView1;
    this.dividerDateTop = paramView2;
    this.rvAccounts = paramRecyclerView;
    this.tvDateTitle = paramTextView1;
    this.tvDateValue = paramTextView2;
    this.tvMessage = paramTextView3;
    this.tvTitle = paramTextView4;
  }

  public static FragmentSfmDeclinedPaymentsBinding bind(View paramView) {
    // i is updated before each lookup, so on failure it holds the id that returned null.
    int i = R.id.barrier;
    Barrier barrier = paramView.<Barrier>findViewById(R.id.barrier);
    if (barrier != null) {
      i = R.id.btnClose;
      Button button1 = paramView.<Button>findViewById(R.id.btnClose);
      if (button1 != null) {
        i = R.id.btnSign;
        Button button2 = paramView.<Button>findViewById(R.id.btnSign);
        if (button2 != null) {
          i = R.id.dividerDateBottom;
          View view1 = paramView.findViewById(R.id.dividerDateBottom);
          if (view1 != null) {
            i = R.id.dividerDateTop;
            View view2 = paramView.findViewById(R.id.dividerDateTop);
            if (view2 != null) {
              i = R.id.rvAccounts;
              RecyclerView recyclerView = paramView.<RecyclerView>findViewById(R.id.rvAccounts);
              if (recyclerView != null) {
                i = R.id.tvDateTitle;
                TextView textView1 = paramView.<TextView>findViewById(R.id.tvDateTitle);
                if (textView1 != null) {
                  i = R.id.tvDateValue;
                  TextView textView2 = paramView.<TextView>findViewById(R.id.tvDateValue);
                  if (textView2 != null) {
                    i = R.id.tvMessage;
                    TextView textView3 = paramView.<TextView>findViewById(R.id.tvMessage);
                    if (textView3 != null) {
                      i = R.id.tvTitle;
                      TextView textView4 = paramView.<TextView>findViewById(R.id.tvTitle);
                      // The root is cast to ConstraintLayout; another root type throws
                      // ClassCastException here.
                      if (textView4 != null)
                        return new FragmentSfmDeclinedPaymentsBinding((ConstraintLayout)paramView, barrier, button1, button2, view1, view2, recyclerView, textView1, textView2, textView3, textView4); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static FragmentSfmDeclinedPaymentsBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static FragmentSfmDeclinedPaymentsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Attaching manually after inflation keeps the returned view as the layout root.
    // paramViewGroup must be non-null if paramBoolean is true.
    View view = paramLayoutInflater.inflate(R.layout.fragment_sfm_declined_payments, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
