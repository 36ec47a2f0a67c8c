/*
 * Shows status indicators for a single account: a block container, a limit container, a card
 * container with two card marks, per-arrest-type cells and, in mini mode only, read-only and
 * will-be-removed containers. A styleable flag read in the constructor selects one of two layouts.
 * bindAccount first hides the indicators and then shows each one whose condition holds for the
 * account's card status, balances, cards, type and flags. Child views are held through weak
 * references. The getters expose three of the containers to callers.
 */
package app.chat.bank.ui.includes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.chat.bank.enums.AccountType;
import app.chat.bank.enums.ArrestType;
import app.chat.bank.models.account2.Account;

import java.lang.ref.WeakReference;

import ru.diftechsvc.R;

public class ArrestLayout extends RelativeLayout {

    /**
     * Decides which layout is inflated and whether readOnlyContainer and willBeRemovedContainer
     * are set. Outside mini mode those two stay null, so every use of them is guarded by this
     * flag.
     */
    boolean isMini = false;
    private WeakReference<ViewGroup> blockContainer;
    private WeakReference<ViewGroup> limitContainer;
    private WeakReference<ViewGroup> kartContainer;
    private WeakReference<View> kartK1;
    private WeakReference<View> kartK2;
    private WeakReference<ViewGroup> readOnlyContainer;
    private WeakReference<ViewGroup> willBeRemovedContainer;

    public ArrestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The typed array is recycled in finally, so it is released even if reading it throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArrestLayout, 0, 0);
        try {
            isMini = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
        initViews();
    }

    private void initViews() {
        if (isMini) {
            inflate(getContext(), R.layout.item_arest_mini_container, this);
            // Only the mini layout has these two containers.
            readOnlyContainer = new WeakReference<>(findViewById(R.id.container_read_only));
            willBeRemovedContainer = new WeakReference<>(findViewById(R.id.container_will_be_removed));
        } else {
            inflate(getContext(), R.layout.item_arest_container, this);
        }
        blockContainer = new WeakReference<>(findViewById(R.id.container_block));
        limitContainer = new WeakReference<>(findViewById(R.id.container_limit));
        kartContainer = new WeakReference<>(findViewById(R.id.container_kart));
        kartK1 = new WeakReference<>(findViewById(R.id.kart_k1));
        kartK2 = new WeakReference<>(findViewById(R.id.kart_k2));
    }

    public void bindAccount(Account account) {
        // Everything is reset to GONE first, so rebinding a reused view to another account leaves
        // no indicators from the previous one.
        blockContainer.get().setVisibility(GONE);
        limitContainer.get().setVisibility(GONE);
        kartContainer.get().setVisibility(GONE);
        if (isMini) {
            readOnlyContainer.get().setVisibility(GONE);
            willBeRemovedContainer.get().setVisibility(GONE);
        }

        if (account.getExtra() != null && account.getExtra().getCardStat() != null) {
            // The card status is compared with a fixed string, and only that value shows the block
            // container.
            if (account.getExtra().getCardStat().equals("LCK")) {
                blockContainer.get().setVisibility(VISIBLE);
            } else {
                blockContainer.get().setVisibility(GONE);
            }
        }

        if (account.getBalances() != null) {
            // For each balance, every arrest type other than ALL whose id contains the balance's
            // sum type gets both its container and its cell shown.
            for (int i = 0; i < account.getBalances().size(); i++) {
                String id = account.getBalances().get(i).getSumType();
                for (ArrestType arrest : ArrestType.values()) {
                    if (arrest != ArrestType.ALL) {
                        if (arrest.getId().contains(id)) {
                            findViewById(arrest.getContainer()).setVisibility(VISIBLE);
                            findViewById(arrest.getCell()).setVisibility(VISIBLE);
                        } else if (i == 0) {
                            findViewById(arrest.getCell()).setVisibility(GONE);
                        }
                    }
                }
            }
        }

        // K1 is shown for primary cards and K2 for secondary cards. The card container appears if
        // either list is non-empty.
        kartK1.get().setVisibility(GONE);
        kartK2.get().setVisibility(GONE);
        if (account.getCards() != null && account.getCards().size() > 0) {
            kartContainer.get().setVisibility(VISIBLE);
            kartK1.get().setVisibility(VISIBLE);
        }
        if (account.getSecondaryCards() != null && account.getSecondaryCards().size() > 0) {
            kartContainer.get().setVisibility(VISIBLE);
            kartK2.get().setVisibility(VISIBLE);
        }

        // Applies only in mini mode and only to PAYMENT or CARD accounts. The read-only mark needs
        // all three of pay-allowed, create and owner to be false, while the will-be-removed mark
        // depends only on the closing flag.
        if (isMini && (account.getAccType() == AccountType.PAYMENT || account.getAccType() == AccountType.CARD)) {
            if (!account.isPayAllowed() && !account.isCreate() && !account.isOwner()) {
                readOnlyContainer.get().setVisibility(VISIBLE);
            }
            if (account.isClosing()) {
                willBeRemovedContainer.get().setVisibility(VISIBLE);
            }
        }
    }


    /**
     * May return null once the referenced view has been collected.
     */
    public ViewGroup getPlaneBlock() {
        return blockContainer.get();
    }

    public ViewGroup getPlaneKart() {
        return kartContainer.get();
    }

    public ViewGroup getPlaneLimit() {
        return limitContainer.get();
    }
}
