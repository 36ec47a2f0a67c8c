// Stand-in for HMS Map Kit's CameraUpdate (com.huawei.hms:maps, served by no registry): a camera
// move, made by CameraUpdateFactory.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
