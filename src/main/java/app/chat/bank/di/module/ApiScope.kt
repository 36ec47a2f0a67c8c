package app.chat.bank.di.module

import javax.inject.Scope

/**
 * The lifetime of the network objects ApiProvider makes: one instance per application component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiScope
