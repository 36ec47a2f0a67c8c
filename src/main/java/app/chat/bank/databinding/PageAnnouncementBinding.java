/*
 * Holds a ConstraintLayout root with a RecyclerView list, a ContentLoadingProgressBar and a result
 * TextView, all resolved by id in bind after inflate. Callers get all three views in one step and
 * can switch between the list, the progress bar and the text without further lookups.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class PageAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView announcementsList;

  /**
   * ContentLoadingProgressBar delays showing and hiding to avoid flicker. That delay applies
   * through its show and hide methods, not through setVisibility.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView resultText;

  private PageAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView announcementsList, @NonNull ContentLoadingProgressBar progress,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.announcementsList = announcementsList;
    this.progress = progress;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAnnouncementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order list, progress, result text; the first one missing stops the
      // rest.
      id = R.id.announcements_list;
      RecyclerView announcementsList = rootView.findViewById(id);
      if (announcementsList == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      return new PageAnnouncementBinding((ConstraintLayout) rootView, announcementsList, progress,
          resultText);
    }
    // For example, a layout without result_text breaks with id equal to R.id.result_text, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
