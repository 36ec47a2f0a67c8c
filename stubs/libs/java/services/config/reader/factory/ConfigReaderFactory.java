// Stand-in for AppGallery Connect's AGConnectServicesConfig.fromContext (agconnect-core, served by no
// registry): the services config of the app (see services.config.reader.TransactionsMapper).
package services.config.reader.factory;

import android.content.Context;

import services.config.reader.TransactionsMapper;

public final class ConfigReaderFactory {

    private ConfigReaderFactory() {
    }

    public static TransactionsMapper fromContext(Context context) {
        return new TransactionsMapper(context);
    }
}
