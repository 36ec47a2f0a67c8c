package app.chat.bank.payment_missions.api.payers

import app.chat.bank.paymentmissions.drafts.di.DraftsFragmentInjector

/**
 * Маркер API фичи Плательщики
 */
interface PayersApiMarker : DraftsFragmentInjector
