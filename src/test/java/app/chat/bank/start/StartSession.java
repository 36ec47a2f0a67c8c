package app.chat.bank.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.bank.testing.Fingerprint;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Plays the user on the running app: prints what the screen shows and acts on one command per
 * line (type, click, back, screen, shot, finger), each followed by the new screen.
 */
final class StartSession {

    private final Application application;
    private final PrintStream out;
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final StartPush push;
    private final StartBrowser browser = new StartBrowser();

    StartSession(Application application, PrintStream out) {
        this.application = application;
        this.out = out;
        push = new StartPush(application, out);
    }

    boolean launch(Intent intent) throws ClassNotFoundException {
        start(intent);
        return settle();
    }

    void run(BufferedReader in, File firstShot) throws IOException {
        printScreen();
        shot(firstShot);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "click": click(words[1]); break;
                    case "back": top().onBackPressed(); break;
                    case "screen": break;
                    case "shot": shot(new File(words[1])); break;
                    case "push": push.push(line.substring("push".length()).trim()); break;
                    case "push-code": push.pushCode(words[1]); break;
                    case "finger": Fingerprint.touch((FragmentActivity) top(), words.length == 1); break;
                    default: out.println("? commands: type <id-name> <text>, click <id-name>, back, screen, shot <file>, push <text>, push-code <code>, finger [wrong]");
                }
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            if (!settle()) return;
            printScreen();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        return activities.peek().get();
    }

    /**
     * Lets the main thread and the app's background work run, then follows started and finished
     * activities. False when the app has no activity left.
     */
    private boolean settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            browser.follow(roots());
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            push.settle();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    start(next);
                } catch (ClassNotFoundException e) {
                    out.println("! cannot start " + next.getComponent().getClassName());
                }
            }
            while (activities.size() > 0 && top().isFinishing()) {
                activities.pop().pause().stop().destroy();
            }
            if (activities.isEmpty()) {
                out.println("(the app has no activity left)");
                return false;
            }
        }
        return true;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        if (roots.isEmpty()) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private void printScreen() {
        out.println("== " + top().getClass().getSimpleName());
        for (View root : roots()) print(root);
        if (Fingerprint.prompt() != null) out.println("(fingerprint prompt: " + Fingerprint.prompt() + ")");
        out.println("==");
        out.flush();
    }

    private void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof WebView) {
            for (String line : browser.lines((WebView) view)) out.println(line);
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : null;
            if (shown != null) out.println(idName(view) + ": " + shown.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    private View find(String idName) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), idName);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("no visible view " + idName);
    }

    private static View find(View view, String idName) {
        if (!view.isShown()) return null;
        if (view.getId() != View.NO_ID && idName.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void type(String idName, String text) {
        if (browser.type(roots(), idName, text)) return;
        View view = find(idName);
        if (!(view instanceof TextView)) throw new IllegalArgumentException(idName + " takes no text");
        view.requestFocus();
        ((TextView) view).setText(text);
    }

    private void click(String idName) {
        if (browser.click(roots(), idName)) return;
        if (!find(idName).performClick()) out.println("(" + idName + " has no click action)");
    }

    private void shot(File file) throws IOException {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots()) {
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, root == screen ? 0 : (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        out.println("(saved " + file + ")");
    }
}
