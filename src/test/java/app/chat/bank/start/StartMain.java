package app.chat.bank.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): runs StartScreen in this process, so standard input reaches it.
 */
public final class StartMain {

    private StartMain() {
    }

    public static void main(String[] args) {
        System.setProperty("start.main", "true");
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
