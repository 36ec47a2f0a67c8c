/*
 * Shows each DocumentNumberType as one text row and closes the hosting Activity when a row is
 * tapped, passing the tapped position to an injected ProgressState. The constructor first fills
 * the context and listener fields from the app component, then reads the row format string through
 * that context. Each bind puts the item's id and description into that format.
 * DocumentSelectorInjector can also assign both package-private fields.
 */
package app.chat.bank.missions.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters.BaseListAdapter;
import app.chat.bank.enums.DocumentNumberType;
import app.chat.bank.models.progress.ProgressState;

import java.util.List;

import ru.diftechsvc.R;

/**
 * Список выбора типа номера документа.
 */
public class DocumentSelectorAdapter extends BaseListAdapter<DocumentSelectorAdapter.DocumentViewHolder, DocumentNumberType> {

    /**
     * Filled by the inject call in the constructor and used right away to read the format string.
     */
    @Inject
    Context context;

    /**
     * One instance serves every view holder and receives the tapped position.
     */
    @Inject
    ProgressState listener;

    private final String format;

    public DocumentSelectorAdapter(List<DocumentNumberType> item) {
        super(item);
        // Injection must come before the next line, which reads a resource through the injected
        // context.
        ChatApplication.getInstance().getAppComponent().getFeatureFlagsComponent().inject(this);
        format = context.getResources().getString(R.string.format_payment_mission_selectors);
    }

    @Override
    protected void bindItem(DocumentViewHolder holder, DocumentNumberType item, int position) {
        // The id is the first format argument and the description the second.
        holder.titleView.setText(String.format(format, item.getId(), item.getDescription()));
    }

    @Override
    protected DocumentViewHolder createViewHolder(View view, int viewType) {
        return new DocumentViewHolder(view);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.recycler_item_text;
    }

    public class DocumentViewHolder extends BaseViewHolder {

        private final AppCompatTextView titleView;

        public DocumentViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            // The handler is attached once per holder, so it reads the adapter position at tap
            // time rather than a captured item.
            view.setOnClickListener(this::onClick);
        }

        private void onClick(View view) {
            // Only an Activity context is finished. In any other context the tap is ignored and
            // the listener is not called. Finish is requested before the position is reported.
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).finish();
                listener.setProgress(getAdapterPosition());
            }
        }
    }
}
