package app.chat.bank.payment_missions.api.limits

import app.chat.bank.paymentmissions.drafts.di.DraftsFragmentInjector

/**
 * Маркер API фичи Лимиты на переводы
 */
interface LimitsApiMarker : DraftsFragmentInjector
