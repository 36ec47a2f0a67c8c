/*
 * Asks the user to confirm deleting a number of drafts. newInstance stores the count in the
 * arguments, and onViewCreated finds the views, reads the count back and calls setupViews.
 * setupViews builds the title from the count and the range table and wires the buttons. Cancel
 * dismisses the dialog, and the delete button reports to the listener given through setListener.
 */
package app.chat.bank.ui.dialogs.payment_missions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.tools.utils.RangeLabelUtils;
import app.chat.bank.tools.utils.RangeLabelUtils.PeriodRange;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

public class RemoveDraftsDialog extends AppCompatDialogFragment {

    // Plural forms of the word "draft" by count
    private static final List<PeriodRange> draftTypes = new ArrayList<>();

    static {
        draftTypes.add(new PeriodRange(0, 0, "черновиков"));
        draftTypes.add(new PeriodRange(1, 1, "черновик"));
        draftTypes.add(new PeriodRange(2, 4, "черновика"));
        // Each entry pairs a count range with a word form: 3 falls in 2..4 ("черновика") and 1 in
        // 1..1 ("черновик"). The last range starts at 5 and passes null as its upper bound.
        draftTypes.add(new PeriodRange(5, null, "черновиков"));
    }

    public interface RemoveDraftsListener {
        void onConfirm();
    }

    private static final String DRAFT_COUNT_EXTRA = "RemoveDraftsDialog.DRAFT_COUNT_EXTRA";

    private int draftCount;

    private AppCompatTextView titleView;
    private AppCompatButton cancelButton;
    private AppCompatButton signButton;

    /**
     * Kept only in this field, not in the arguments, so a re-created instance has no listener
     * until setListener is called again.
     */
    private RemoveDraftsListener listener;

    private void setupViews() {
        titleView.setText(String.format("%s %s?", "Удалить", RangeLabelUtils.labelForDays(draftCount, draftTypes)));

        signButton.setText("Удалить");

        cancelButton.setOnClickListener(this::onCancelClick);
        // Without a listener the delete button gets no click handler, so tapping it does nothing.
        if (listener != null) {
            signButton.setOnClickListener(this::onConfirmClick);
        }
    }

    private void onCancelClick(@NonNull View view) {
        dismiss();
    }

    private void onConfirmClick(@NonNull View view) {
        // Only notifies the listener; the dialog is not dismissed here.
        listener.onConfirm();
    }

    public static RemoveDraftsDialog newInstance(int draftCount) {
        Bundle args = new Bundle();
        RemoveDraftsDialog fragment = new RemoveDraftsDialog();
        args.putInt(DRAFT_COUNT_EXTRA, draftCount);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(@Nullable RemoveDraftsListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.
                inflate(R.layout.dialog_send_to_bank_payments_confirm_delete, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.title);
        cancelButton = view.findViewById(R.id.cancel);
        signButton = view.findViewById(R.id.sign);

        Bundle args = getArguments();
        // getInt returns 0 when the key is missing. The count must be read before setupViews,
        // which formats the title from it.
        draftCount = args.getInt(DRAFT_COUNT_EXTRA);

        setupViews();

    }

}
