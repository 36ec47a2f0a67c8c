package app.chat.bank.payment_missions.api.requisites

import app.chat.bank.paymentmissions.drafts.di.DraftsFragmentInjector

/**
 * Маркер API фичи Реквизиты
 */
interface RequisitesApiMarker : DraftsFragmentInjector
