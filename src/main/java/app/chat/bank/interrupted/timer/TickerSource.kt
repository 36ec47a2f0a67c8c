/*
 * Counts up from 0, one tick per second, using RxJava's interval, with the first tick after one
 * second.
 */
package app.chat.bank.interrupted.timer

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class TickerSource {

    fun tickEverySecond(): Observable<Long> {
        return Observable.interval(1, TimeUnit.SECONDS)
    }
}
