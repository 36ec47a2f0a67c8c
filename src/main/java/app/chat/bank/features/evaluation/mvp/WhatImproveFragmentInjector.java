/*
 * Assigns the provider the fragment uses to obtain its WhatImprovePresenter by writing the field
 * directly.
 */
package app.chat.bank.features.evaluation.mvp;

import javax.inject.Provider;

public final class WhatImproveFragmentInjector {

    public static void injectPresenter(WhatImproveFragment instance, Provider<WhatImprovePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
