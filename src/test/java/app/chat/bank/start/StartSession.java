package app.chat.bank.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.chat.bank.testing.Fingerprint;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.model.Marker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import ru.taltenia.views.seek.CircleSeekBar;

/**
 * Plays the user on the running app: prints what the screen shows and acts on one command per
 * line (see README, "Start"), each followed by the new screen. The app's activities run as
 * Android runs them in one task; what the app opens outside itself is printed.
 */
final class StartSession {

    private static final String COMMANDS = "? commands: type <id-name or hint> <text>, click <id-name, text, hint, description or marker title>, "
            + "back, scroll, scroll up, swipe <name>, swipe back <name>, turn <id-name> <value>, background <seconds>, allow, deny, pick <file>, screen, shot <file>, "
            + "push <text>, push-code <code>, finger, finger wrong";

    private final Application application;
    private final PrintStream out;
    /** The app's task, top first. */
    private final Deque<Started> activities = new ArrayDeque<>();
    private final StartPush push;
    private final StartBrowser browser = new StartBrowser();
    private int toasts;
    /** The permission request waiting for allow or deny, and the picker that pick answers. */
    private Started permissionAsker;
    private Intent permissionRequest;
    private Started pickerStarter;
    private Intent pickerRequest;

    /** An activity of the task, with the intent it was started with and who started it for a result. */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Started starter;
        boolean stopped;

        Started(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Started starter) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.starter = starter;
        }

        Activity activity() {
            return controller.get();
        }
    }

    StartSession(Application application, PrintStream out) {
        this.application = application;
        this.out = out;
        push = new StartPush(application, out);
    }

    boolean launch(Intent intent) throws ClassNotFoundException {
        start(intent, -1);
        return settle();
    }

    void run(BufferedReader in, File firstShot) throws IOException {
        printScreen();
        shot(firstShot);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "type": type(rest); break;
                    case "click": click(rest); break;
                    case "back": back(); break;
                    case "enter": enter(); break;
                    case "scroll": scroll(rest.equals("up") ? -1 : 1); break;
                    case "swipe": swipe(rest.startsWith("back ") ? rest.substring(5) : rest, rest.startsWith("back ")); break;
                    case "turn": turn(rest.substring(0, Math.max(rest.lastIndexOf(' '), 0)), Integer.parseInt(rest.substring(rest.lastIndexOf(' ') + 1))); break;
                    case "background": background(Long.parseLong(rest)); break;
                    case "allow": answerPermission(true); break;
                    case "deny": answerPermission(false); break;
                    case "pick": pick(new File(rest)); break;
                    case "push": push.push(rest); break;
                    case "push-code": push.pushCode(rest); break;
                    case "finger": Fingerprint.touch((FragmentActivity) top(), rest.isEmpty()); break;
                    case "screen": break;
                    case "shot": shot(new File(rest)); break;
                    default: out.println(COMMANDS);
                }
            } catch (RuntimeException e) {
                out.println("! " + e);
            }
            if (!settle()) return;
            printScreen();
        }
    }

    private Activity top() {
        return activities.peek().activity();
    }

    /** Starts an activity of the app on top of the task: the one it covers is paused, then stopped. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Started covered = activities.peek();
        if (covered != null && !covered.stopped) covered.controller.pause();
        activities.push(new Started(Robolectric.buildActivity(type, intent).setup(), intent, requestCode, covered));
        if (covered != null && !covered.stopped) {
            covered.controller.stop();
            covered.stopped = true;
        }
    }

    /**
     * Lets the main thread and the app's background work run, then follows what the app did:
     * toasts, started and finished activities, permission requests, intents outside the app.
     * False when the app has no activity left.
     */
    private boolean settle() {
        position();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame();
            browser.follow(roots());
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            List<Toast> shown = shadowOf(application).getShownToasts();
            for (Toast toast : shown.subList(toasts, shown.size())) out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
            toasts = shown.size();
            push.settle();
            followStarts();
            removeFinished();
            if (activities.isEmpty()) {
                out.println("(the app has no activity left)");
                return false;
            }
        }
        return true;
    }

    /**
     * With location allowed, the device reports where it is (README, "Start"), as its GPS and
     * network providers would, to the listeners the app registered and as the last known fix.
     */
    private void position() {
        if (application.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(55.7420);
            here.setLongitude(37.6540);
            here.setAccuracy(10f);
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(here);
        }
    }

    /**
     * Draws the windows as the screen's next frame would (into a recording that is thrown away):
     * what moves on drawing, such as a pager turning to its tapped tab, moves on as it would on a device.
     */
    private void frame() {
        for (View root : roots()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            Picture picture = new Picture();
            root.draw(picture.beginRecording(root.getWidth(), root.getHeight()));
            picture.endRecording();
        }
    }

    /** The intents the app has started since the last look, in the order it started them. */
    private void followStarts() {
        List<IntentForResult> started = new ArrayList<>();
        IntentForResult next;
        while ((next = shadowOf(top()).getNextStartedActivityForResult()) != null) started.add(0, next);
        shadowOf(application).clearNextStartedActivities();
        for (IntentForResult each : started) {
            Intent intent = each.intent;
            ComponentName component = intent.resolveActivity(application.getPackageManager());
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                permissionAsker = activities.peek();
                permissionRequest = intent;
                out.println("permission: " + String.join(" ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            } else if (component == null || !component.getPackageName().equals(application.getPackageName())) {
                opens(intent);
                if (each.requestCode >= 0) {
                    pickerStarter = activities.peek();
                    pickerRequest = intent;
                }
            } else {
                clearTask(intent.getFlags(), component.getClassName());
                try {
                    start(intent.setComponent(component), each.requestCode);
                } catch (ClassNotFoundException e) {
                    out.println("! cannot start " + component.getClassName());
                }
            }
        }
    }

    /** Prints an intent that leaves the app (for a chooser, the intent it offers) with its data. */
    private void opens(Intent intent) {
        Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent shown = chosen != null ? chosen : intent;
        Object data = shown.getData() != null ? shown.getData()
                : shown.hasExtra(Intent.EXTRA_STREAM) ? shown.getParcelableExtra(Intent.EXTRA_STREAM) : shown.getStringExtra(Intent.EXTRA_TEXT);
        out.println("opens: " + shown.getAction() + (data != null ? " " + data.toString().replace('\n', ' ') : ""));
    }

    /** The task's activities that a new start's flags finish: all of them, or down to one of the started class. */
    private void clearTask(int flags, String className) {
        boolean inTask = activities.stream().anyMatch(s -> s.activity().getClass().getName().equals(className));
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 || !inTask)) return;
        for (Started s : activities) {
            s.activity().finish();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && s.activity().getClass().getName().equals(className)) return;
        }
    }

    /**
     * Destroys the finishing activities wherever they stand in the task; the one that comes on top
     * again is restarted, gets the results it was waiting for and is resumed.
     */
    private void removeFinished() {
        List<Started> answered = new ArrayList<>();
        for (Iterator<Started> it = activities.iterator(); it.hasNext(); ) {
            Started s = it.next();
            if (!s.activity().isFinishing()) continue;
            it.remove();
            if (!s.stopped) s.controller.pause().stop();
            s.controller.destroy();
            if (s.requestCode >= 0 && activities.contains(s.starter) && !s.starter.activity().isFinishing()) answered.add(s);
        }
        Started top = activities.peek();
        if (top == null || !top.stopped) return;
        top.controller.restart();
        for (Started s : answered) {
            shadowOf(s.starter.activity()).receiveResult(s.intent, shadowOf(s.activity()).getResultCode(), shadowOf(s.activity()).getResultIntent());
        }
        top.controller.resume();
        top.stopped = false;
    }

    /**
     * The windows a user sees: the top activity's own, under its dialogs, sheets and pop-ups in the
     * order they opened (a dialog shown while the activity starts opens before the activity's window).
     */
    private List<View> roots() {
        Activity top = top();
        List<View> roots = new ArrayList<>();
        roots.add(top.getWindow().getDecorView());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root != roots.get(0) && root.isShown() && activityOf(root.getContext()) == top) roots.add(root);
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** True when the view is shown and some of it lies inside its window (a WebView, which Robolectric measures 0 x 0, when shown). */
    private static boolean visible(View view) {
        return view.isShown() && (view instanceof WebView || view.getGlobalVisibleRect(new Rect()));
    }

    private void printScreen() {
        out.println("== " + top().getClass().getSimpleName());
        for (View root : roots()) print(root);
        if (Fingerprint.prompt() != null) out.println("(fingerprint prompt: " + Fingerprint.prompt() + ")");
        out.println("==");
        out.flush();
    }

    private void print(View view) {
        if (!visible(view)) return;
        if (view instanceof WebView) {
            for (String line : browser.lines((WebView) view)) out.println(line);
            return;
        }
        String shown = null;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            shown = text.getText().length() > 0 ? oneLine(text.getText())
                    : text.getHint() != null ? "[" + oneLine(text.getHint()) + "]" : view instanceof EditText ? "[]" : null;
        }
        // A tappable icon or area shows no text: its id name, else its description, is how click reaches it.
        if (shown == null && view.isClickable() && view.getId() != View.NO_ID) shown = "(button)";
        else if (shown == null && view.isClickable() && !(view instanceof ViewGroup) && description(view) != null) shown = "(" + description(view) + ")";
        if (view instanceof CircleSeekBar) shown = "(dial " + ((CircleSeekBar) view).getValue() + ")";
        if (shown != null) out.println(idName(view) + ": " + shown);
        if (view instanceof MapView) {
            for (Marker marker : markers((MapView) view)) out.println("marker: " + marker.getTitle());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    /** What a view without text says of itself to a screen reader: its content description, else its tooltip. */
    private static String description(View view) {
        CharSequence description = view.getContentDescription() != null ? view.getContentDescription() : view.getTooltipText();
        return description != null ? oneLine(description) : null;
    }

    /** The map a map view shows (it hands it to the app through getMapAsync). */
    private static HuaweiMap map(MapView view) {
        return ReflectionHelpers.getField(view, "map");
    }

    /** The map's markers that lie inside the view at its camera. */
    private static List<Marker> markers(MapView view) {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : map(view).getMarkers()) {
            PointF at = map(view).toScreenLocation(marker.getPosition());
            if (at.x >= 0 && at.y >= 0 && at.x < view.getWidth() && at.y < view.getHeight()) shown.add(marker);
        }
        return shown;
    }

    private static String oneLine(CharSequence text) {
        return text.toString().replace('\n', ' ');
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    /** The first visible view (a text field only, when field) with this id name, whole text or hint; topmost window first. */
    private View find(String name, boolean field) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), name, field);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String name, boolean field) {
        if (!visible(view)) return null;
        if ((!field || view instanceof EditText) && names(view, name)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean names(View view, String name) {
        if (view.getId() != View.NO_ID && name.equals(idName(view))) return true;
        if (!(view instanceof TextView)) return name.equals(description(view));
        TextView text = (TextView) view;
        return name.equals(oneLine(text.getText())) || text.getHint() != null && name.equals(oneLine(text.getHint()));
    }

    /** type <field> <text>: the field is named by the longest leading words that name one. */
    private void type(String rest) {
        String[] words = rest.split(" ");
        if (browser.type(roots(), words[0], rest.substring(words[0].length()).trim())) return;
        for (int n = words.length; n > 0; n--) {
            String name = String.join(" ", Arrays.copyOf(words, n));
            View field = find(name, true);
            if (field == null) continue;
            if (!field.isEnabled()) {
                out.println("(" + name + " is disabled)");
            } else {
                field.requestFocus();
                ((TextView) field).setText(String.join(" ", Arrays.copyOfRange(words, n, words.length)));
            }
            return;
        }
        throw new IllegalArgumentException("no visible field " + rest);
    }

    /**
     * Taps the view as a finger would: the nearest clickable view that holds it, or its row of a list;
     * the first so named that a finger can tap (a sheet's title may carry the words of one of its rows).
     */
    private void click(String name) {
        if (browser.click(roots(), name)) return;
        View view = find(name, false);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && view == null; i--) {
            if (tapInside(roots.get(i), v -> clickLink(v, name)) || tapInside(roots.get(i), v -> clickMarker(v, name))) return;
        }
        if (view == null) throw new IllegalArgumentException("no visible view " + name);
        for (int i = roots.size() - 1; i >= 0 && target(view) == null; i--) {
            View tappable = tappable(roots.get(i), name);
            if (tappable != null) view = tappable;
        }
        if (target(view) == null) view = reached(view);
        view = target(view);
        if (view == null) {
            out.println("(" + name + " has no click action)");
        } else if (!view.isEnabled()) {
            out.println("(" + name + " is disabled)");
        } else if (view.isClickable()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
    }

    /** What a finger on this view's centre reaches when the view itself takes no tap: the clickable view drawn under it; else the view. */
    private static View reached(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View under = under(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        return under != null ? under : view;
    }

    /** The topmost drawn clickable view at this point of the window, the deepest first; null when none. */
    private static View under(View view, int x, int y) {
        if (!visible(view)) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = under(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** Taps, in the first visible view of this tree that has it, what tap finds there; false when none. */
    private static boolean tapInside(View view, Predicate<View> tap) {
        if (!visible(view)) return false;
        if (tap.test(view)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapInside(group.getChildAt(i), tap)) return true;
            }
        }
        return false;
    }

    /** Taps a link inside a text (a ClickableSpan over these words) as a finger taps its words; false when none. */
    private static boolean clickLink(View view, String name) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (!name.equals(oneLine(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))))) continue;
                span.onClick(view);
                return true;
            }
        }
        return false;
    }

    /** Taps a map's marker with this title where the map shows it, as a finger would; false when none. */
    private static boolean clickMarker(View view, String name) {
        if (!(view instanceof MapView)) return false;
        for (Marker marker : markers((MapView) view)) {
            if (!name.equals(marker.getTitle())) continue;
            PointF at = map((MapView) view).toScreenLocation(marker.getPosition());
            int[] window = new int[2];
            view.getLocationInWindow(window);
            long down = SystemClock.uptimeMillis();
            touch(view.getRootView(), down, 0, MotionEvent.ACTION_DOWN, window[0] + at.x, window[1] + at.y);
            touch(view.getRootView(), down, 50, MotionEvent.ACTION_UP, window[0] + at.x, window[1] + at.y);
            return true;
        }
        return false;
    }

    /** The nearest clickable view holding this one, or its row of a list; null when none. */
    private static View target(View view) {
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            if (!(view.getParent() instanceof View)) return null;
            view = (View) view.getParent();
        }
        return view;
    }

    private static View tappable(View view, String name) {
        if (!visible(view)) return null;
        if (names(view, name) && target(view) != null) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tappable(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The keyboard's action key on the focused field, topmost window first: the action its
     * imeOptions name, or as a keyboard offers it otherwise (Next while a field follows, else Done).
     */
    private void enter() {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View focused = roots.get(i).findFocus();
            if (!(focused instanceof TextView)) continue;
            TextView field = (TextView) focused;
            int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
            }
            field.onEditorAction(action);
            return;
        }
        throw new IllegalArgumentException("no focused field");
    }

    /** Back goes to the topmost window: a dialog, sheet or pop-up before the activity. */
    private void back() {
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Scrolls the topmost scrollable list or scroll view by three quarters of its height. */
    private void scroll(int direction) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View list = scrollable(roots.get(i), direction);
            if (list == null) continue;
            int by = direction * list.getHeight() * 3 / 4;
            if (list instanceof AbsListView) ((AbsListView) list).scrollListBy(by);
            else list.scrollBy(0, by);
            return;
        }
        out.println("(nothing to scroll)");
    }

    private static View scrollable(View view, int direction) {
        if (!(view instanceof ViewGroup) || !visible(view)) return null;
        View found = view.canScrollVertically(direction) ? view : null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View inner = scrollable(group.getChildAt(i), direction);
            if (inner != null) found = inner;
        }
        return found;
    }

    /** A finger drags across the screen over the named view, right to left (or back: left to right), as to turn a pager. */
    private void swipe(String name, boolean back) {
        View view = find(name, false);
        if (view == null) throw new IllegalArgumentException("no visible view " + name);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float from = root.getWidth() * (back ? 0.15f : 0.85f);
        float to = root.getWidth() * (back ? 0.85f : 0.15f);
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, to, y, 0));
    }

    /**
     * A finger drags clockwise along the dial's circle from its top, a degree at a time, until the
     * dial shows this value (or it has gone round), and lifts.
     */
    private void turn(String name, int value) {
        View view = find(name, false);
        if (!(view instanceof CircleSeekBar)) throw new IllegalArgumentException("no visible dial " + name);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        float radius = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, 0, MotionEvent.ACTION_DOWN, x, y - radius);
        int degrees = 0;
        while (((CircleSeekBar) view).getValue() < value && degrees < 359) {
            degrees++;
            double angle = Math.toRadians(degrees);
            touch(root, down, 10 * degrees, MotionEvent.ACTION_MOVE, x + radius * (float) Math.sin(angle), y - radius * (float) Math.cos(angle));
        }
        double angle = Math.toRadians(degrees);
        touch(root, down, 10 * degrees + 10, MotionEvent.ACTION_UP, x + radius * (float) Math.sin(angle), y - radius * (float) Math.cos(angle));
    }

    /** One touch event of a gesture that began at down, this many milliseconds into it, at this point of the window. */
    private static void touch(View root, long down, int millis, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, down + millis, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The app goes to the background for this many seconds of its clock (its work goes on) and comes back. */
    private void background(long seconds) {
        ActivityController<? extends Activity> top = activities.peek().controller;
        top.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        top.restart().resume();
    }

    /** Answers the waiting permission request as the system's permission dialog would. */
    private void answerPermission(boolean allow) {
        if (permissionRequest == null) throw new IllegalStateException("no permission request");
        String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(application).grantPermissions(names);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Intent request = permissionRequest;
        permissionRequest = null;
        if (activities.contains(permissionAsker)) shadowOf(permissionAsker.activity()).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** Answers the last picker the app opened (gallery, file) with this file; a camera gets it written where it was asked to. */
    private void pick(File file) throws IOException {
        if (pickerRequest == null) throw new IllegalStateException("no picker open");
        Intent request = pickerRequest;
        pickerRequest = null;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = application.getContentResolver().openOutputStream(output)) {
                out.write(java.nio.file.Files.readAllBytes(file.toPath()));
            }
        }
        Uri picked = Uri.fromFile(file.getAbsoluteFile());
        if (Intent.ACTION_OPEN_DOCUMENT.equals(request.getAction())) {
            // a document picker hands over a content uri that tells the file's name and size
            File copy = new File(application.getCacheDir(), "picked/" + file.getName());
            copy.getParentFile().mkdirs();
            java.nio.file.Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            picked = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", copy);
        }
        if (activities.contains(pickerStarter)) {
            shadowOf(pickerStarter.activity()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        }
    }

    private void shot(File file) throws IOException {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots()) {
            // the screen dims behind a dialog that asks for it, as a device's compositor does; a window
            // stands where its gravity and offsets put it (a pop-up menu by its anchor), else in the middle
            Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
            if (root != screen && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(window.dimAmount, 0f, 0f, 0f));
                Rect whole = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (window.gravity != 0) Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), whole, window.x, window.y, at);
                else Gravity.apply(Gravity.CENTER, root.getWidth(), root.getHeight(), whole, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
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
