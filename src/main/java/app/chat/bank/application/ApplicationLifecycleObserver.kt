/*
 * Turns lifecycle ON_START and ON_STOP into calls of the two lambdas given to the constructor; the
 * first parameter runs on start, the second on stop, so swapping the arguments swaps them.
 */
package app.chat.bank.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ApplicationLifecycleObserver(
        private val moveTMoveToForegroundListener: () -> Unit,
        private val moveTMoveToBackgroundListener: () -> Unit
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        moveTMoveToBackgroundListener.invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        moveTMoveToForegroundListener.invoke()
    }

}
