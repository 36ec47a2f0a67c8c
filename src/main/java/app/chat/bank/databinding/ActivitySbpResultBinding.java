/*
 * Binds the activity_sbp_result layout, a RelativeLayout root with a result text, icon, title and
 * close button. bind finds the four children in that order by id and throws a NullPointerException
 * naming the first id whose lookup returns null; the inflate overloads create the view tree and
 * hand its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivitySbpResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatTextView resultText;

  public final AppCompatImageView resultIcon;

  public final AppCompatTextView resultTitle;

  public final AppCompatButton closeButton;

  private ActivitySbpResultBinding(RelativeLayout rootView, AppCompatTextView resultText,
      AppCompatImageView resultIcon, AppCompatTextView resultTitle, AppCompatButton closeButton) {
    this.rootView = rootView;
    this.resultText = resultText;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
    this.closeButton = closeButton;
  }

  public static ActivitySbpResultBinding bind(View rootView) {
    // Set before each lookup so the code after the labeled block can report the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.operation_result;
      AppCompatTextView resultText = rootView.findViewById(R.id.operation_result);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.operation_result_icon;
      AppCompatImageView resultIcon = rootView.findViewById(R.id.operation_result_icon);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.operation_result_title;
      AppCompatTextView resultTitle = rootView.findViewById(R.id.operation_result_title);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.result_close;
      AppCompatButton closeButton = rootView.findViewById(R.id.result_close);
      if (closeButton == null) {
        break missingId;
      }

      // All four children are non-null here; the only check left is the cast of the root to
      // RelativeLayout.
      return new ActivitySbpResultBinding((RelativeLayout) rootView, resultText, resultIcon,
          resultTitle, closeButton);
    }
    // For example, a layout without result_close makes the last lookup fail and the message ends
    // with id/result_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivitySbpResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent, which bind
    // needs since it casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_sbp_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
