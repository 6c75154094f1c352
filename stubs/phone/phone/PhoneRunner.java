// Phone stand-in: stands in for the phone and its user. Under Robolectric it starts the launcher activity
// that the manifest names and follows a script of plain commands (file named by -Dphone.script), printing
// what the screen shows after each one ("-": commands typed on standard input). Camera/gallery/cropper
// answers come from `pick`, GPS from `location`, a finger's drags from `swipe`; the speaker plays whatever
// source the app sets; a map view is printed with its markers, circles and polylines.
package phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneRunner {
    private static final String ACTIVITY_PACKAGE = "com.valmetor.schoolbag.activity.";
    private static final int MAX_LINES = 250;

    /** One activity on the back stack; request/caller are set when it was started for a result. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        Intent request;
        Activity caller;
        boolean resumed = true;
        Entry(ActivityController<? extends Activity> controller) { this.controller = controller; }
        Activity activity() { return controller.get(); }
    }

    /** A startActivityForResult and the activity that made it. */
    private static class Pending {
        final Activity caller;
        final Intent intent;
        Pending(Activity caller, Intent intent) { this.caller = caller; this.intent = intent; }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final List<Pending> pending = new ArrayList<>();
    private final List<View> ownDecors = new ArrayList<>();
    private Application app;
    private ShadowApplication shadowApp;
    private ShadowPausedLooper looper;
    private File scriptDir;
    private String lastScreen = "";
    private int toastCount;
    private int errors;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        looper = Shadow.extract(Looper.getMainLooper());
        PackageManager pm = app.getPackageManager();
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            // Every permission the manifest asks for is granted up front, so no permission dialog
            // ever appears, unlike a phone, which asks the user for dangerous ones at run time.
            shadowApp.grantPermissions(info.requestedPermissions);
        }
        ShadowMediaPlayer.setMediaInfoProvider(PhoneRunner::speaker);

        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        System.out.println("> launch " + launch.getComponent().getClassName());
        start(launch);
        settle();
        printScreen(false);

        // Let the first screens pass by (a splash screen moves on by itself), then follow the script.
        for (int i = 0; i < 3; i++) {
            Activity before = foreground();
            waitFor(3000);
            if (foreground() == before) {
                break;
            }
            printScreen(false);
        }
        // The script: a file, or "-" for standard input, read a line at a time as it is typed.
        String script = System.getProperty("phone.script");
        BufferedReader lines = new BufferedReader(new StringReader(""));
        if ("-".equals(script)) {
            scriptDir = new File("").getAbsoluteFile();
            lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            System.out.println("> commands from standard input, one a line (end with Ctrl-D)");
        } else if (script != null && !script.isEmpty()) {
            File file = new File(script).getAbsoluteFile();
            scriptDir = file.getParentFile();
            lines = Files.newBufferedReader(file.toPath());
        }
        for (String raw; (raw = lines.readLine()) != null; ) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            if (command(words[0], words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "")) {
                settle();
                printScreen(words[0].equals("screen"));
            }
        }
        System.out.println("PHONE: done, " + errors + " script error(s)");
        assertEquals("script errors", 0, errors);
    }

    /** Runs one command; false when it could not be done (already reported). */
    private boolean command(String verb, String arg, String rest) throws Exception {
        switch (verb) {
            case "open":
                String name = arg.contains(".") ? arg : ACTIVITY_PACKAGE + arg;
                start(new Intent().setClassName(app, name));
                return true;
            case "tap": {
                String what = rest.isEmpty() ? arg : arg + " " + rest;
                View view = find(what, true);
                if (view == null && what.matches(".+/\\d+")) {
                    view = clickable(what.substring(0, what.lastIndexOf('/')),
                            Integer.parseInt(what.substring(what.lastIndexOf('/') + 1)));
                }
                if (view == null) {
                    return fail("no view '" + what + "'");
                }
                click(view);
                return true;
            }
            // The text is set in one step, so a TextWatcher sees a single change rather than a
            // keyboard's key-by-key edits. Any TextView is accepted, even one a user could not
            // type into.
            case "type": {
                View view = find(arg, false);
                if (!(view instanceof TextView)) {
                    return fail("no text field '" + arg + "'");
                }
                view.requestFocus();
                ((TextView) view).setText(rest);
                return true;
            }
            case "item":
                return item(arg, Integer.parseInt(rest));
            case "swipe": {
                String[] more = rest.split("\\s+");
                return swipe(arg, more[0], more.length > 1 ? Integer.parseInt(more[1]) : -1);
            }
            case "back":
                back();
                return true;
            case "pick":
                return pick(rest.isEmpty() ? arg : arg + " " + rest);
            case "location":
                location(Double.parseDouble(arg), Double.parseDouble(rest));
                return true;
            case "wait":
                waitFor(Long.parseLong(arg));
                return true;
            case "screen":
                return true;
            default:
                return fail("unknown command '" + verb + "'");
        }
    }

    private boolean fail(String message) {
        System.out.println("  ?? " + message);
        errors++;
        return false;
    }

    // ---- activities ----

    private Activity foreground() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** The app's activity class an intent starts, or null when it leaves the app. */
    private Class<? extends Activity> appActivity(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            if (resolved != null && resolved.activityInfo != null
                    && app.getPackageName().equals(resolved.activityInfo.packageName)) {
                name = resolved.activityInfo.name;
            }
        }
        try {
            return name == null ? null : Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void start(Intent intent) {
        Class<? extends Activity> type = appActivity(intent);
        Pending request = null;
        for (Pending p : pending) {
            if (p.intent == intent || p.intent.filterEquals(intent)) {
                request = p;
                break;
            }
        }
        // Nothing starts for an intent that leaves the app: a phone would open the other app,
        // while here the intent is only printed and a request waiting for a result stays pending
        // for pick.
        if (type == null) {
            System.out.println("  -> outside the app: " + intent.toUri(0)
                    + (request != null ? "  (waits for `pick`)" : ""));
            return;
        }
        pending.remove(request);
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && top.resumed) {
            top.controller.pause();
        }
        System.out.println("  -> " + type.getSimpleName());
        Entry entry = new Entry(Robolectric.buildActivity(type, intent).setup());
        ownDecors.add(entry.activity().getWindow().getDecorView());
        if (request != null) {
            entry.request = request.intent;
            entry.caller = request.caller;
        }
        if (top != null && top.resumed) {
            top.controller.stop();
            top.resumed = false;
        }
        stack.add(entry);
    }

    /** Takes in what the app started and finished since the last look; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult forResult;
        while ((forResult = shadowApp.getNextStartedActivityForResult()) != null) {
            // The caller is taken to be whatever activity is in front when the request is seen,
            // not necessarily the one that made the call, which Android records exactly.
            pending.add(new Pending(foreground(), forResult.intent));
        }
        Intent started;
        while ((started = shadowApp.getNextStartedActivity()) != null) {
            start(started);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity().isFinishing()) {
                continue;
            }
            changed = true;
            System.out.println("  <- " + entry.activity().getClass().getSimpleName() + " finished");
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            if (top && entry.resumed) {
                entry.controller.pause();
            }
            if (top && !stack.isEmpty()) {
                Entry under = stack.get(stack.size() - 1);
                // A result goes back only when the caller lies directly under the finished
                // activity. Android keeps it for the caller and delivers it when that activity
                // comes to the front again, so here a result meant for a caller deeper in the
                // stack is lost.
                if (entry.request != null && entry.caller == under.activity()) {
                    ShadowActivity finished = shadowOf(entry.activity());
                    shadowOf(under.activity()).receiveResult(entry.request, finished.getResultCode(),
                            finished.getResultIntent());
                }
                under.controller.restart().resume();
                under.resumed = true;
            }
            if (top && entry.resumed) {
                entry.controller.stop();
            }
            entry.controller.destroy();
        }
        return changed;
    }

    /** Idles the main looper (clock in step with real time) until nothing ran for ~400 ms, at most 10 s. */
    private void settle() throws InterruptedException {
        int quiet = 0;
        for (int round = 0; round < 100 && quiet < 4; round++) {
            Duration next = looper.getNextScheduledTaskTime();
            boolean busy = !looper.isIdle()
                    || (!next.isZero() && next.toMillis() <= SystemClock.uptimeMillis() + 100);
            looper.idleFor(100, TimeUnit.MILLISECONDS);
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(100);
        }
    }

    private void waitFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            looper.idleFor(100, TimeUnit.MILLISECONDS);
            follow();
            Thread.sleep(100);
        }
        settle();
    }

    // ---- windows and views ----

    /** Windows over the foreground activity (dialogs, popups), top-most first. */
    @SuppressWarnings("unchecked")
    private List<View> overlays() {
        List<View> result = new ArrayList<>();
        Activity front = foreground();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) field.get(instance))) {
                if (!ownDecors.contains(root) && root.getVisibility() == View.VISIBLE
                        && owner(root.getContext()) == front) {
                    result.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Collections.reverse(result);
        return result;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Roots to search, top-most first. */
    private List<View> roots() {
        List<View> roots = overlays();
        if (foreground() != null) {
            roots.add(foreground().getWindow().getDecorView());
        }
        return roots;
    }

    /** Visible views of a tree, skipping children scrolled out sideways (other pages of a pager). */
    private static void visible(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onScreen(group, group.getChildAt(i))) {
                    visible(group.getChildAt(i), out);
                }
            }
        }
    }

    /**
     * Only the sideways position is checked. Children scrolled out above or below, such as the
     * lower part of a ScrollView's content, still count as visible and can be found and tapped,
     * which a user could not do without scrolling first.
     */
    private static boolean onScreen(ViewGroup group, View child) {
        int left = child.getLeft() - group.getScrollX();
        int right = child.getRight() - group.getScrollX();
        return group.getWidth() == 0 || (right > 0 && left < group.getWidth());
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** By id name first, else (when byText) by shown text, in the top-most window first. */
    private View find(String what, boolean byText) {
        List<List<View>> windows = new ArrayList<>();
        for (View root : roots()) {
            List<View> views = new ArrayList<>();
            visible(root, views);
            windows.add(views);
        }
        for (List<View> views : windows) {
            for (View v : views) {
                if (what.equals(idName(v))) {
                    return v;
                }
            }
        }
        for (List<View> views : windows) {
            for (View v : views) {
                if (byText && v instanceof TextView && what.equals(((TextView) v).getText().toString().trim())) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks what a finger on the view would: the nearest clickable view, or the list row it sits in. */
    private static void click(View view) {
        // performClick calls the listener directly, so a disabled view still reacts here, where a
        // finger on a phone would not. A list row is clicked through performItemClick rather than
        // by a touch on the row.
        for (View v = view; v != null; ) {
            if (v.hasOnClickListeners() || v instanceof CompoundButton) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        view.performClick();
    }

    /** The visible views of the named one's tree, itself first; none when there is no such view. */
    private List<View> inside(String idName) {
        View view = find(idName, false);
        List<View> inside = new ArrayList<>();
        if (view != null) {
            visible(view, inside);
        }
        return inside;
    }

    /** The n-th (from 1) view inside the named one that the printout marks clickable ('*'). */
    private View clickable(String idName, int n) {
        for (View v : inside(idName)) {
            if (v.hasOnClickListeners() && --n == 0) {
                return v;
            }
        }
        return null;
    }

    /** The row at a list position, scrolled into sight when it is not. */
    private View row(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null && list instanceof AbsListView) {
            list.setSelection(position);
            looper.idleFor(100, TimeUnit.MILLISECONDS);
            row = list.getChildAt(position - list.getFirstVisiblePosition());
        }
        return row;
    }

    /** A finger dragged over 3/4 of the view (or of its list row) in the direction given. */
    private boolean swipe(String idName, String direction, int position) {
        List<View> inside = inside(idName);
        View view = inside.isEmpty() ? null : inside.get(0);
        if (view != null && position >= 0) {
            AdapterView<?> list = null;
            for (int i = 0; i < inside.size() && list == null; i++) {
                list = inside.get(i) instanceof AdapterView ? (AdapterView<?>) inside.get(i) : null;
            }
            view = list == null ? null : row(list, position);
        }
        if (view == null) {
            return fail("no view '" + idName + "'" + (position >= 0 ? " with a row " + position : ""));
        }
        float w = view.getWidth(), h = view.getHeight();
        switch (direction) {
            case "down": drag(view, w / 2, h / 8, w / 2, h * 7 / 8); return true;
            case "up": drag(view, w / 2, h * 7 / 8, w / 2, h / 8); return true;
            case "left": drag(view, w * 7 / 8, h / 2, w / 8, h / 2); return true;
            case "right": drag(view, w / 8, h / 2, w * 7 / 8, h / 2); return true;
            default: return fail("swipe down, up, left or right, not '" + direction + "'");
        }
    }

    /**
     * A finger put down at (x0, y0) in the view, moved to (x1, y1) and lifted: the events go to the
     * view's window, which hands them on as it would a touch. The same point twice is a tap.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int moves = x0 == x1 && y0 == y1 ? 0 : 10;
        touch(root, down, MotionEvent.ACTION_DOWN, at[0] + x0, at[1] + y0);
        for (int i = 1; i <= moves; i++) {
            touch(root, down, MotionEvent.ACTION_MOVE, at[0] + x0 + (x1 - x0) * i / moves, at[1] + y0 + (y1 - y0) * i / moves);
        }
        touch(root, down, MotionEvent.ACTION_UP, at[0] + x1, at[1] + y1);
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private boolean item(String idName, int position) {
        for (View v : inside(idName)) {
            if (v instanceof WheelView) {
                // Taps on the lower (upper) half turn the wheel on (back) one row, as a finger would.
                WheelView wheel = (WheelView) v;
                while (wheel.getCurrentItem() != position) {
                    int before = wheel.getCurrentItem();
                    float y = wheel.getHeight() * (position > before ? 3 : 1) / 4f;
                    drag(wheel, wheel.getWidth() / 2f, y, wheel.getWidth() / 2f, y);
                    if (wheel.getCurrentItem() == before) {
                        return fail("wheel '" + idName + "' has no row " + position);
                    }
                }
                return true;
            }
            if (v instanceof RatingBar) {
                // A tap on the n-th star.
                RatingBar bar = (RatingBar) v;
                float star = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getNumStars();
                float x = bar.getPaddingLeft() + Math.max(0, position - 0.25f) * star;
                drag(bar, x, bar.getHeight() / 2f, x, bar.getHeight() / 2f);
                return true;
            }
            // The row is selected in one call, without the drop-down that a user would open and
            // tap.
            if (v instanceof AbsSpinner) {
                ((AbsSpinner) v).setSelection(position);
                return true;
            }
            if (v instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v;
                list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
                return true;
            }
        }
        return fail("no list '" + idName + "'");
    }

    private void back() {
        List<View> overlays = overlays();
        View target = !overlays.isEmpty() ? overlays.get(0)
                : foreground() != null ? foreground().getWindow().getDecorView() : null;
        if (target != null) {
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    // ---- the phone's camera, gallery and GPS ----

    /** Answers the latest pending camera/gallery/crop request with the file, as those apps would; with none,
     *  hands it to the camera that the screen in front previews with. */
    private boolean pick(String path) throws Exception {
        File file = new File(path);
        if (!file.isAbsolute() && !file.exists() && scriptDir != null) {
            file = new File(scriptDir, path);
        }
        Pending request = null;
        for (Pending p : pending) {
            if (p.caller != null && p.caller == foreground()) {
                request = p;
            }
        }
        Camera camera = request == null ? previewingCamera() : null;
        if (request == null && camera == null) {
            return fail("nothing waits for a picture");
        }
        if (!file.isFile()) {
            return fail("no file " + file);
        }
        if (camera != null) {
            return preview(camera, file);
        }
        pending.remove(request);
        // Camera and cropper write to the "output" Uri they were given.
        Uri output = request.intent.getParcelableExtra("output");
        // Only a file: Uri is written to; a content: Uri given as output gets nothing, where a
        // real camera or cropper would write the picture through it.
        if (output != null && "file".equals(output.getScheme())) {
            Files.copy(file.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Intent data = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        shadowOf(request.caller).receiveResult(request.intent, Activity.RESULT_OK, data);
        return true;
    }

    /** The camera that the foreground activity holds open and previewing, or null. */
    private Camera previewingCamera() throws IllegalAccessException {
        Activity front = foreground();
        for (Class<?> type = front == null ? null : front.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == Camera.class) {
                    field.setAccessible(true);
                    Camera camera = (Camera) field.get(front);
                    if (camera != null && shadowOf(camera).isPreviewing()) {
                        return camera;
                    }
                }
            }
        }
        return null;
    }

    /** Hands the picture to the camera as one NV21 preview frame: scaled into the preview size, on white. */
    private boolean preview(Camera camera, File file) throws Exception {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        BufferedImage picture = ImageIO.read(file);
        if (parameters.getPreviewFormat() != ImageFormat.NV21 || picture == null) {
            return fail(picture == null ? "not a picture: " + file : "the preview is not NV21");
        }
        // A previewing camera streams colour frames for as long as the preview runs; here the
        // callback gets this single grey frame, with the picture fitted inside the preview size on
        // white.
        BufferedImage frame = new BufferedImage(size.width, size.height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = frame.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, size.width, size.height);
        double scale = Math.min((double) size.width / picture.getWidth(), (double) size.height / picture.getHeight());
        int w = (int) (picture.getWidth() * scale), h = (int) (picture.getHeight() * scale);
        g.drawImage(picture, (size.width - w) / 2, (size.height - h) / 2, w, h, null);
        g.dispose();
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        frame.getRaster().getDataElements(0, 0, size.width, size.height, nv21); // Y plane: the luminance
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128); // no colour
        System.out.println("  camera: " + file.getName() + " handed over as one " + size.width + "x" + size.height
                + " preview frame");
        shadowOf(camera).invokePreviewCallback(nv21);
        return true;
    }

    private void location(double latitude, double longitude) {
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Each call delivers one fix per provider, both at the same point with 10 m accuracy. A
        // phone keeps reporting fixes by itself, while the app sees a new position here only when
        // the script sends one.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(10);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locations.simulateLocation(location);
        }
    }

    // ---- printing ----

    private static String quote(CharSequence text) {
        String s = text == null ? "" : text.toString().replace('\n', '/').trim();
        return "\"" + (s.length() > 60 ? s.substring(0, 57) + "..." : s) + "\"";
    }

    private static String describe(View view) {
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            return (button.isChecked() ? "[x] " : "[ ] ") + quote(button.getText());
        }
        if (view instanceof EditText) {
            TextView field = (TextView) view;
            boolean empty = field.getText().length() == 0;
            return quote(field.getText()) + (empty && field.getHint() != null ? " hint=" + quote(field.getHint()) : "");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null || text.toString().trim().isEmpty() ? null : quote(text);
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            return "(" + ((AdapterView<?>) view).getAdapter().getCount() + " items)";
        }
        return null;
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.computeScroll(); // what drawing would do: lets a pager's smooth scroll reach its page
        String id = idName(view);
        String text = describe(view);
        boolean clickable = view.hasOnClickListeners();
        boolean show = text != null || clickable || (id != null && (view.getId() >>> 24) == 0x7f) || view instanceof MapView;
        if (show) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < Math.min(depth, 8); i++) {
                line.append("  ");
            }
            line.append("  ").append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName())
                    .append(clickable ? "*" : "").append(text == null ? "" : " " + text);
            out.append(line).append('\n');
            if (view instanceof MapView) {
                map(((MapView) view).getMap(), line.toString().replaceAll("\\S.*", "    "), out);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onScreen(group, group.getChildAt(i))) {
                    dump(group.getChildAt(i), show ? depth + 1 : depth, out);
                }
            }
        }
    }

    /** What the app put on a map: markers, circles and polylines. */
    private static void map(AMap map, String indent, StringBuilder out) {
        for (Marker marker : map.getMarkers()) {
            out.append(indent).append("marker ").append(quote(marker.getTitle())).append(' ')
                    .append(point(marker.getPosition())).append('\n');
        }
        for (Circle circle : map.getCircles()) {
            out.append(indent).append("circle ").append(point(circle.getCenter())).append(" radius ")
                    .append(circle.getRadius()).append('\n');
        }
        for (Polyline polyline : map.getPolylines()) {
            out.append(indent).append("polyline");
            for (LatLng point : polyline.getPoints()) {
                out.append(' ').append(point(point));
            }
            out.append('\n');
        }
    }

    private static String point(LatLng point) {
        return String.format(Locale.US, "(%.6f,%.6f)", point.latitude, point.longitude);
    }

    /** The speaker: whatever source the app sets prepares at once and plays for three seconds. */
    private static ShadowMediaPlayer.MediaInfo speaker(DataSource source) {
        String name;
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            name = String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            name = source.toString();
        }
        String playing = name;
        boolean[] told = {false};
        // Every source gets this same three-second media, even a path to a file that does not
        // exist, which a real MediaPlayer would fail to prepare.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(3000, 0);
        info.scheduleEventAtOffset(1, (player, shadow) -> {
            if (!told[0]) {
                System.out.println("  ~~ the speaker plays " + playing);
            }
            told[0] = true;
        });
        return info;
    }

    private void printScreen(boolean always) {
        StringBuilder out = new StringBuilder();
        Activity front = foreground();
        out.append("== ").append(front == null ? "(no activity: the app is closed)" : front.getClass().getSimpleName())
                .append('\n');
        if (front != null) {
            dump(front.getWindow().getDecorView(), 0, out);
        }
        List<View> overlays = overlays();
        Collections.reverse(overlays);
        for (View root : overlays) {
            Dialog dialog = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                    dialog = d;
                }
            }
            out.append("== ").append(dialog != null ? "dialog " + dialog.getClass().getSimpleName() : "window");
            if (dialog instanceof AlertDialog) {
                ShadowAlertDialog alert = Shadow.extract(dialog);
                if (alert.getTitle() != null && alert.getTitle().length() > 0) {
                    out.append(" title=").append(quote(alert.getTitle()));
                }
                if (alert.getMessage() != null && alert.getMessage().length() > 0) {
                    out.append(" message=").append(quote(alert.getMessage()));
                }
            }
            out.append('\n');
            dump(root, 0, out);
        }
        String screen = out.toString();
        String[] lines = screen.split("\n");
        if (lines.length > MAX_LINES) {
            screen = String.join("\n", java.util.Arrays.copyOf(lines, MAX_LINES)) + "\n  ... "
                    + (lines.length - MAX_LINES) + " more lines\n";
        }
        if (always || !screen.equals(lastScreen)) {
            System.out.print(screen);
        } else {
            System.out.println("  (screen unchanged)");
        }
        lastScreen = screen;
        // Every toast shown since the last look, oldest first (a phone shows them one after another).
        List<Toast> toasts = shadowApp.getShownToasts();
        for (; toastCount < toasts.size(); toastCount++) {
            try {
                Field text = ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                System.out.println("== toast " + quote((String) text.get(Shadow.extract(toasts.get(toastCount)))));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
