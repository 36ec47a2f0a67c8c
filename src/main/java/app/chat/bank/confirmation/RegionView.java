/*
 * Extends DialogView with a region-selection callback and a RegionAdapter setter, both replayed by
 * RegionViewState.
 */
package app.chat.bank.confirmation;

import app.chat.bank.adapters.RegionAdapter;
import app.chat.bank.enums.Region;

public interface RegionView extends DialogView {

    void selectedRegion(Region region);

    void setAdapter(RegionAdapter adapter);
}
