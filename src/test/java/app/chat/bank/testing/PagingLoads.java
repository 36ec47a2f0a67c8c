package app.chat.bank.testing;

import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/**
 * Counts the refresh loads a paged list has ended: a Loading refresh followed by its result (data
 * or error). A list screen's load-state listener touches the screen's views when a load ends, so a
 * test waits for the load it started to end before it leaves the screen or ends. A list shown again
 * re-submits the data it showed before (no Loading state): those replays are not counted, while the
 * rows they show may look like the awaited ones.
 */
public final class PagingLoads {

    private int ended;
    private boolean loading;

    private PagingLoads() {
    }

    /** Watches the paging adapter this list shows (itself, or first in a ConcatAdapter with its load footer). */
    public static PagingLoads watch(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) adapter = ((ConcatAdapter) adapter).getAdapters().get(0);
        PagingLoads loads = new PagingLoads();
        ((PagingDataAdapter<?, ?>) adapter).addLoadStateListener(states -> {
            if (states.getRefresh() instanceof LoadState.Loading) {
                loads.loading = true;
            } else if (loads.loading) {
                loads.loading = false;
                loads.ended++;
            }
            return Unit.INSTANCE;
        });
        return loads;
    }

    /** How many refresh loads have ended since the watch began. */
    public int ended() {
        return ended;
    }
}
