/*
 * Binds the transfer-dates layout: a hint text, a recycler of dates, a tab strip and a toolbar
 * under a ConstraintLayout root. inflate passes the new tree to bind, which makes the four lookups
 * and constructs the instance only when all of them succeed.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.diftechsvc.R;

/**
 * Binds fragment_transfer_dates.
 */
public final class FragmentTransferDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView datesHint;

  /**
   * Named after the layout id rvDates, while the constructor and bind call the same recycler
   * datesList.
   */
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTransferDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView datesHint, @NonNull RecyclerView datesList, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.datesHint = datesHint;
    this.rvDates = datesList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_transfer_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The hint is checked first, so a layout with no views at all reports datesHint.
      id = R.id.datesHint;
      TextView datesHint = rootView.findViewById(id);
      if (datesHint == null) {
        break missingId;
      }

      // The local is named datesList but the id is rvDates; the id name is the one the exception
      // message shows.
      id = R.id.rvDates;
      RecyclerView datesList = rootView.findViewById(id);
      if (datesList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after all four views are found.
      return new FragmentTransferDatesBinding((ConstraintLayout) rootView, datesHint, datesList,
          tabLayout, toolbar);
    }
    // Resolves the name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
