// Stand-in for HMS Map Kit's OnMapReadyCallback (com.huawei.hms:maps, served by no registry).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {

    void onMapReady(HuaweiMap map);
}
