/*
 * Declares one injection entry point for WhatImproveFragment's dependencies.
 */
package app.chat.bank.di.evaluation.component

import app.chat.bank.features.evaluation.mvp.WhatImproveFragment

/**
 * Инжектор для [WhatImproveFragment].
 */
public interface WhatImproveInjector {
    public fun inject(fragment: WhatImproveFragment)
}
