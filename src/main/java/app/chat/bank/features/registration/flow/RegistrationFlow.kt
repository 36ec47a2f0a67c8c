/*
 * Acts as the navigation bus for registration: each goTo method pushes one route object into a
 * subject, and subscribers to navigation() receive the routes in order. No method here emits Exit
 * or Back.
 */
package app.chat.bank.features.registration.flow

import io.reactivex.subjects.BehaviorSubject

class RegistrationFlow {
    /**
     * A BehaviorSubject replays its latest route, so a subscriber that attaches late still gets
     * the current step. Before the first goTo call it emits nothing.
     */
    private val subject = BehaviorSubject.create<RegistrationRoute>()

    fun navigation(): BehaviorSubject<RegistrationRoute> = subject

    fun goToStart() {
        subject.onNext(RegistrationRoute.Start)
    }

    fun goToPhone() {
        subject.onNext(RegistrationRoute.Phone)
    }

    fun goToPersonal() {
        subject.onNext(RegistrationRoute.Personal)
    }

    fun goToAddress() {
        subject.onNext(RegistrationRoute.Address)
    }

    fun goToCardCheck() {
        subject.onNext(RegistrationRoute.CardCheck)
    }

    fun goToCard() {
        subject.onNext(RegistrationRoute.Card)
    }

    fun goToSuccess() {
        subject.onNext(RegistrationRoute.Success)
    }

    fun goToComplete() {
        subject.onNext(RegistrationRoute.Complete)
    }

    fun goToDone() {
        subject.onNext(RegistrationRoute.Done)
    }
}
