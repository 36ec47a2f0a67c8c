/*
 * Shows cards as swipeable data-bound rows. Each row has a logo chosen from the card's icon name
 * and a background tint from the card's colour. A swipe helper keyed by card key keeps each row's
 * open state across rebinds. Tapping the back layer reports the card to the click listener.
 * Tapping the front layer first stores the card in the injected session state and then fires the
 * action listener, so that listener can read the selected card from that state.
 */
package app.chat.bank.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.chat.bank.ChatApplication;
import app.chat.bank.databinding.ItemCardstandartBinding;
import app.chat.bank.enums.Bin;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.cards.CardInfo;

import com.improvedigital.swipereveallayoutx.ViewBinderHelper;

import java.util.List;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class CardStandardAdapter extends BaseListAdapter<CardStandardAdapter.CardViewHolder, CardInfo> {

    /**
     * Filled by the dependency graph in the constructor, or through CardStandardAdapterInjector.
     */
    @Inject
    SessionState cardManager;
    /**
     * Remembers which rows are swiped open, keyed by the id passed to bind, so recycled rows get
     * the right state.
     */
    private final ViewBinderHelper swipeHelper = new ViewBinderHelper();
    private OnCardClickListener clickListener;
    private OnCardActionListener actionListener;

    public CardStandardAdapter(List<CardInfo> cards) {
        super(cards);
        // Injection runs in the constructor, so cardManager is set before any click handler uses
        // it.
        ChatApplication.getInstance().getAppComponent().getAppComponent().inject(this);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.item_cardstandart;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindItem(CardViewHolder holder, CardInfo item, int position) {
        holder.binding.setModel(item);
        // Read from the list by position. This is the same element onBindViewHolder passed in as
        // item.
        CardInfo cardInfo = getItems().get(position);
        // Keys should be unique per card. Two cards sharing a key would share one open or closed
        // state.
        swipeHelper.bind(holder.binding.swipeLayout, cardInfo.getKey());
        // The logo and tint are reset before the optional lookup below, so recycled rows do not
        // keep the previous card's look.
        holder.binding.logoIcon.setImageDrawable(null);
        holder.binding.logoImage.setBackgroundColor(Color.TRANSPARENT);
        if (cardInfo.getIcon() != null) {
            // The logo and background colour are set only when the icon name maps to a Bin; other
            // rows keep the cleared logo and background set above.
            final Bin bin = Bin.getByName(cardInfo.getIcon());
            if (bin != null) {
                holder.binding.logoIcon.setImageResource(bin.getDrawableId());
                // The colour is stored without a leading '#'. For example, "FF0000" becomes
                // "#FF0000". Color.parseColor throws IllegalArgumentException for text it cannot
                // parse.
                holder.binding.logoImage.setBackgroundColor(Color.parseColor("#" + cardInfo.getColor()));
            }
        }
        // INVISIBLE keeps the last row's divider space, unlike GONE.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected CardViewHolder createViewHolder(View view, int viewType) {
        return new CardViewHolder(view);
    }

    public void setActionListener(OnCardActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setClickListener(OnCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCardClickListener {
        void onCardClick(CardInfo card);
    }

    public interface OnCardActionListener {
        void onAction();
    }

    public class CardViewHolder extends BaseViewHolder {
        final ItemCardstandartBinding binding;

        public CardViewHolder(View itemView) {
            super(itemView);
            binding = (ItemCardstandartBinding) DataBindingUtil.bind(itemView);
            // Listeners are attached only when a binding object is returned.
            if (binding != null) {
                binding.background.setOnClickListener(this::handleItemClick);
                binding.foreground.setOnClickListener(this::handleDeleteClick);
            }
        }

        private void handleItemClick(View view) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            CardInfo cardInfo = getItems().get(getBindingAdapterPosition());
            // The listener passed to setClickListener receives the card at the holder's current
            // position.
            clickListener.onCardClick(cardInfo);
        }

        private void handleDeleteClick(View view) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            CardInfo cardInfo = getItems().get(getBindingAdapterPosition());
            // The card is stored before onAction fires, so the action listener can read it from
            // the session state.
            cardManager.setCardInfo(cardInfo);
            CardStandardAdapter.this.actionListener.onAction();
        }
    }
}
