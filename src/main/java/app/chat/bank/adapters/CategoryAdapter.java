/*
 * Lists categories with a remote icon and a name. A tap first appends the current search text, if
 * there is any, to a search history stored as JSON in preferences. It then records the tapped
 * category in the shared screen state and opens the form screen. The adapter keeps its own
 * reference to the category list next to the base class's reference. updateCategories changes
 * both, so binding and taps read the same list.
 */
package app.chat.bank.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.models.folders.FolderOption;
import app.chat.bank.models.labels.Label;
import app.chat.bank.models.labels.LabelList;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.GlideUtils;
import app.chat.bank.tools.utils.JsonUtils;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.ui.activities.momentum.MomentumFormActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class CategoryAdapter extends BaseListAdapter<CategoryAdapter.CategoryViewHolder, FolderOption> {

    @Inject
    ScreenState presenter;

    @Inject
    TitledList searchQueryProvider;

    @Inject
    PreferencesStore preferenceStorage;

    /**
     * Taps read from this field rather than from getItems(). updateCategories keeps both pointing
     * at one list.
     */
    private List<FolderOption> categories;

    public CategoryAdapter(List<FolderOption> categories) {
        super(categories);
        ChatApplication.getInstance().getAppComponent().getSettingsComponent().inject(this);
        this.categories = categories;
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_momentum_category;
    }

    @Override
    protected void bindItem(CategoryViewHolder holder, FolderOption item, int position) {
        // The icon URL is built from the base URL and the category id. For example, cid 12 gives
        // baseUrl + "data/b/gorod/12.png". If the load fails, the fallback drawable is shown.
        GlideUtils.getRequestManager(holder.iconView)
                .load(AbKeyUrls.baseUrl + "data/b/gorod/" + item.getCid() + ".png")
                .error(R.drawable.icon_transfer_yourself)
                .into(holder.iconView);
        holder.titleView.setText(item.getName());
    }

    @Override
    protected CategoryViewHolder createViewHolder(View view, int viewType) {
        return new CategoryViewHolder(view);
    }

    public void updateCategories(List<FolderOption> categories) {
        this.categories = categories;
        // setItems does not notify the RecyclerView. The caller has to do that for new categories
        // to appear.
        setItems(categories);
    }

    class CategoryViewHolder extends BaseViewHolder {
        private final AppCompatImageView iconView;
        private final AppCompatTextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.category_icon);
            titleView = itemView.findViewById(R.id.description);
            itemView.setOnClickListener(this::onClick);
        }

        /**
         * The history is written before the position check. The query is therefore saved even when
         * the tap is then ignored.
         */
        public void onClick(View view) {
            // Append the current search query to the saved search history
            String query = searchQueryProvider.getTitle();
            if (query != null && !query.isEmpty()) {
                String json = preferenceStorage.getString("SEARCH_OPERATION");
                LabelList labelList;
                // A missing or empty stored value starts a new, empty label list. Otherwise the
                // stored JSON is parsed.
                if (json == null || json.isEmpty()) {
                    labelList = new LabelList();
                    labelList.setLabels(new ArrayList<>());
                } else {
                    labelList = JsonUtils.fromJson(json, LabelList.class);
                }

                // Every tap appends the query. Tapping twice with the same query stores it twice,
                // and this code sets no limit on the list's size.
                labelList.getLabels().add(new Label(query));
                preferenceStorage.putString("SEARCH_OPERATION", JsonUtils.toJson(labelList));
            }

            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            FolderOption category = categories.get(getBindingAdapterPosition());
            // The category is stored before the activity starts, so the form screen can read it
            // from the shared state.
            presenter.setHistory(category);
            Intent intent = new Intent(view.getContext(), MomentumFormActivity.class);
            view.getContext().startActivity(intent);
        }
    }
}
