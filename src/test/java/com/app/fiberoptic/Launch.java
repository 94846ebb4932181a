/*
 * run drives the whole session. After each step, report calls follow, which runs due work and
 * drains the started intents. Intents for this package replace the current activity through leave
 * and bringUp, while the rest are listed for the printed line. find and back act on the current
 * activity's topmost showing dialog before the activity itself. The fields carry state between
 * steps: the current controller, every player created so far, and what was already printed. That
 * state lets each line show only what is new.
 */
package com.app.fiberoptic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start on its host: Robolectric stands in for the device. It brings up the launcher
 * activity of the manifest, plays the steps of -Dsteps in order, prints after each what a person
 * would see and hear (with the screen's own log lines, where the interstitial stand-in reports),
 * and with -Dshot=FILE saves the screen as a PNG at the end. The device's part
 * only: media, network, clock and touch.
 *
 * <pre>mvn -q test -Dtest=Launch -Dsteps="tap:buttonPersonalized,tap:imageViewForest,back" -Dshot=screen.png</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp")
public class Launch {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    /**
     * The create listener in run fills this list in creation order, and report treats the last
     * player with an http source as the stream.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<String> otherApps = new ArrayList<>();
    /**
     * bringUp replaces this controller whenever the app starts one of its own activities.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * The toast already printed, kept so that an unchanged latest toast is not printed again.
     */
    private Toast lastToast;
    /**
     * How many of the screen's log lines have been printed, so that each report adds only newer
     * ones.
     */
    private int logsSeen;

    @Test
    public void run() throws Exception {
        // Gives every source a day-long duration and no preparation delay, so playback starts and
        // no loop comes round during a run.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Kept from the start so that the online step can restore the network after offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Resolves the launcher activity that the manifest declares for this package, as a home
        // screen would.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo entry = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        bringUp(launcher.setComponent(new ComponentName(entry.packageName, entry.name)));
        report("start");
        // Steps are separated by commas. With no property, the split yields one empty step that
        // the "" case skips, so only the start line prints.
        for (String step : System.getProperty("steps", "").split(",")) {
            // A step is a name followed by colon-separated arguments; for example,
            // "seek:seekBarMusicVolume:50" splits into three words.
            String[] word = step.trim().split(":");
            // Once report has destroyed a finished activity, any further step is refused with an
            // error.
            if (controller.get().isDestroyed()) {
                throw new IllegalStateException("the app has closed before " + step);
            }
            switch (word[0]) {
                case "": continue;
                case "tap": find(word[1]).performClick(); break;
                case "seek": ((SeekBar) find(word[1])).setProgress(Integer.parseInt(word[2])); break;
                case "back": back(); break;
                // Wait takes minutes, which may be fractional, rounded to whole seconds;
                // "wait:1.5" idles the main looper for 90 seconds.
                case "wait": idleFor(Duration.ofSeconds(Math.round(Double.parseDouble(word[1]) * 60))); break;
                case "offline": shadowOf(connectivity).setActiveNetworkInfo(null); break;
                case "online": shadowOf(connectivity).setActiveNetworkInfo(network); break;
                // Takes the activity through being hidden and shown again, as when a person leaves
                // the app and returns.
                case "restart": controller.pause().stop().restart().start().resume(); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            report(step.trim());
        }
        // The optional screenshot is taken only after every step has run.
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) {
            save(new File(shot));
        }
    }

    /** Creates the activity the intent names, in the orientation its manifest entry asks for. */
    private void bringUp(Intent intent) throws Exception {
        // The manifest entry's orientation decides the qualifier: landscape gives "+land" and any
        // other value gives "+port".
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        RuntimeEnvironment.setQualifiers(info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
        // setup takes the activity through creation to resumed and visible.
        controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
    }

    private void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Runs what is due, then starts the app's own activities and notes those for other apps. */
    private void follow() throws Exception {
        // A zero duration runs only tasks that are already due, without moving the clock.
        idleFor(Duration.ZERO);
        // Keeps draining until no start is queued, which includes starts made by an activity
        // brought up inside this loop.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            ComponentName target = intent.getComponent();
            // Intents with no component, such as view or chooser intents, and intents for another
            // package are only recorded.
            if (target == null || !target.getPackageName().equals(app.getPackageName())) {
                otherApps.add(describe(intent));
                continue;
            }
            // The old activity is paused and stopped before the new one is built, and it is
            // destroyed only if it has finished itself.
            leave();
            bringUp(intent);
            idleFor(Duration.ZERO);
        }
    }

    private void leave() {
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        } else {
            controller.pause().stop();
        }
    }

    /**
     * A chooser is unwrapped recursively into "CHOOSER action of SEND action text=...". Other
     * intents print their action, then their data URI and text when these are present.
     */
    private static String describe(Intent intent) {
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (shared != null) {
            return intent.getAction() + " of " + describe(shared);
        }
        Uri data = intent.getData();
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        return intent.getAction() + (data != null ? " " + data : "") + (text != null ? " text=" + text : "");
    }

    /**
     * Walks the shown dialogs from newest to oldest and returns the first one that is still
     * showing and belongs to the current activity.
     */
    private Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            // A dialog's context may wrap the activity, for example in a theme, so base contexts
            // are unwrapped until the activity or a non-wrapper is reached. Dialogs of earlier
            // activities never match.
            while (context instanceof ContextWrapper && context != controller.get()) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == controller.get()) {
                return dialog;
            }
        }
        return null;
    }

    /** A view by its id name: in the showing dialog first, else in the activity; shown on screen. */
    private View find(String name) {
        // The id is resolved by name at run time, so a step may name any id in the app's
        // resources.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        Dialog dialog = showingDialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view == null) {
            view = controller.get().findViewById(id);
        }
        // A view that exists but is hidden, or that sits under a hidden parent, is refused, so
        // steps can touch only what a person could.
        if (view == null || !view.isShown()) {
            throw new IllegalArgumentException(name + " is not on the screen");
        }
        return view;
    }

    /**
     * Back reaches the showing dialog first, as the key would reach the front window on a device.
     */
    private void back() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            controller.get().onBackPressed();
        }
    }

    private void report(String step) throws Exception {
        // follow runs first so that the line describes whichever activity is in front once the
        // step's effects have settled.
        follow();
        Activity activity = controller.get();
        // An activity that finished without being replaced is destroyed here, so a closed app
        // reports "none".
        if (activity.isFinishing() && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        StringBuilder line = new StringBuilder("[" + step + "] activity=");
        line.append(activity.isDestroyed() ? "none (the app closed)" : activity.getClass().getSimpleName());
        Dialog dialog = showingDialog();
        line.append(" dialog=").append(dialog == null ? "none" : layoutOf(dialog));
        Toast toast = ShadowToast.getLatestToast();
        // Robolectric keeps only the latest toast, so a toast is printed only when it differs from
        // the last one reported.
        if (toast != null && toast != lastToast) {
            line.append(" toast=\"").append(ShadowToast.getTextOfLatestToast()).append('"');
            lastToast = toast;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainActivityHorizontal");
        // Only the lines logged since the previous report are appended, starting at logsSeen.
        for (ShadowLog.LogItem item : logs.subList(logsSeen, logs.size())) {
            line.append(" log=\"").append(item.msg).append('"');
        }
        logsSeen = logs.size();
        for (String other : otherApps) {
            line.append(" other-app=[").append(other).append(']');
        }
        // Cleared so that each other-app entry appears once, on the step that caused it.
        otherApps.clear();
        if (activity instanceof MainActivityHorizontal) {
            line.append(" sound=").append(describe(((MainActivityHorizontal) activity).mediaPlayer));
        }
        MediaPlayer stream = null;
        // Each later match overwrites the earlier one, so the newest player with an http source is
        // shown, even after it has been released.
        for (MediaPlayer player : players) {
            if (source(player).startsWith("http")) {
                stream = player;
            }
        }
        line.append(" stream=").append(stream == null ? "none" : describe(stream));
        System.out.println(line);
    }

    /**
     * Reads the source string from Robolectric's DataSource through its private field; a player
     * never given a source yields "".
     */
    private static String source(MediaPlayer player) {
        Object dataSource = shadowOf(player).getDataSource();
        return dataSource == null ? "" : ReflectionHelpers.getField(dataSource, "dataSource");
    }

    private String describe(MediaPlayer player) {
        String source = source(player);
        if (source.isEmpty()) {
            return "none";
        }
        Uri uri = Uri.parse(source);
        // Raw resources arrive as android.resource URIs whose last segment is the resource id, and
        // that segment is printed as the entry name.
        if ("android.resource".equals(uri.getScheme())) {
            source = app.getResources().getResourceEntryName(Integer.parseInt(uri.getLastPathSegment()));
        }
        ShadowMediaPlayer shadow = shadowOf(player);
        ShadowMediaPlayer.State state = shadow.getState();
        // The result has the form "source (state, volume v)". STARTED prints as playing, END as
        // released, and any other state in lower case.
        return source + " (" + (state == ShadowMediaPlayer.State.STARTED ? "playing"
                : state == ShadowMediaPlayer.State.END ? "released" : state.name().toLowerCase())
                + ", volume " + shadow.getLeftVolume() + ")";
    }

    /** The name of the layout whose first view with an id the dialog holds. */
    private String layoutOf(Dialog dialog) throws Exception {
        for (Field layout : R.layout.class.getFields()) {
            int id = firstId(LayoutInflater.from(controller.get()).inflate(layout.getInt(null), null));
            if (id != View.NO_ID && dialog.findViewById(id) != null) {
                return layout.getName();
            }
        }
        return "unknown";
    }

    /**
     * Depth first, with a view's own id taking precedence over its children's.
     */
    private static int firstId(View view) {
        if (view.getId() != View.NO_ID) {
            return view.getId();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                int id = firstId(group.getChildAt(i));
                if (id != View.NO_ID) {
                    return id;
                }
            }
        }
        return View.NO_ID;
    }

    /** The activity's window with a showing dialog drawn over it, dimmed behind, as on a screen. */
    private void save(File file) throws Exception {
        View screen = controller.get().getWindow().getDecorView();
        // The bitmap takes the size of the activity's decor view, which setup has already laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Black at alpha 150 of 255 over the activity imitates the dim behind a dialog.
            canvas.drawARGB(150, 0, 0, 0);
            // Centres the dialog window; for example, a 1280 px screen and an 800 px window give a
            // shift of 240 px.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and Android ignores the quality argument for that format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file.getAbsolutePath());
    }
}
