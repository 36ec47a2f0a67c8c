// Stand-in for ViewBinderHelper of com.improvedigital.swipereveallayoutx (served by no registry):
// remembers per item id whether its SwipeRevealLayout is open, so a recycled row shows the state
// of the item it is bound to.
package com.improvedigital.swipereveallayoutx;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openById = new HashMap<>();
    private final Map<SwipeRevealLayout, String> idByLayout = new HashMap<>();

    /** Binds the layout to the item id and shows the id's remembered state (closed at first). */
    public void bind(SwipeRevealLayout layout, String id) {
        idByLayout.put(layout, id);
        layout.setOnStateChangeListener((l, open) -> {
            String boundId = idByLayout.get(l);
            if (boundId != null) {
                openById.put(boundId, open);
            }
        });
        Boolean open = openById.get(id);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }
}
