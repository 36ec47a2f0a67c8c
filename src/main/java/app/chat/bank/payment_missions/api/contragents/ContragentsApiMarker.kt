package app.chat.bank.payment_missions.api.contragents

import app.chat.bank.paymentmissions.drafts.di.DraftsFragmentInjector

/**
 * Маркер API фичи Контрагенты
 */
interface ContragentsApiMarker : DraftsFragmentInjector
