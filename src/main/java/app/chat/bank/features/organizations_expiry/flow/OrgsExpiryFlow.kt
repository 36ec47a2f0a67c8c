/*
 * Holds the flow's current route in a BehaviorSubject that starts at Main, so each new subscriber
 * gets the latest route at once.
 */
package app.chat.bank.features.organizations_expiry.flow

import io.reactivex.subjects.BehaviorSubject

class OrgsExpiryFlow {
  private val routeSubject: BehaviorSubject<OrgsExpiryRoute> =
    BehaviorSubject.createDefault<OrgsExpiryRoute>(OrgsExpiryRoute.Main)

  fun close() {
    routeSubject.onNext(OrgsExpiryRoute.Close)
  }

  fun navigation(): BehaviorSubject<OrgsExpiryRoute> = routeSubject
}
