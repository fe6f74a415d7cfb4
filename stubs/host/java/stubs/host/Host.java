/*
 * The host's part: Robolectric stands in for the Android device and system that would run the app.
 * Host starts the server stand-in on loopback, points the HTTP stand-in's setting (api.base) at it,
 * launches the app the way a launcher does (the manifest's MAIN/LAUNCHER intent, so BaseApplication
 * and then SplashActivity run), and keeps the activity stack that the system would keep: activities
 * the app starts are created, finished ones destroyed, results handed back. A person's actions
 * (tap, type, back, wait) go to the activity or dialog in front. The start command (AppHost) and the
 * job tests drive the app through it.
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.configureit.apicall.request.HttpUrlApiRequest;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CoachingServer;

public class Host {
  public final CoachingServer server;
  public final Application app;
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private ShadowActivity.PermissionsRequest answered;
  /** Intents the app sent out of itself (browser, dialer, share ...), newest last. */
  public final List<Intent> outside = new ArrayList<>();

  public Host() throws IOException {
    server = CoachingServer.start(0);
    System.setProperty("api.base", "http://127.0.0.1:" + server.port());
    app = RuntimeEnvironment.getApplication();
    // the system keeps the network state as a sticky broadcast, delivered to each new receiver
    app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  /** Launches the app from its launcher intent and waits until it is idle. */
  public Host launch() {
    start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    return idle();
  }

  public Activity front() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** The dialog in front of the activity, if one shows. */
  public Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  private View root() {
    Dialog d = dialog();
    return d != null ? d.getWindow().getDecorView() : front().getWindow().getDecorView();
  }

  public View find(String idName) {
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    if (id == 0) {
      id = app.getResources().getIdentifier(idName, "id", "android");
    }
    View v = id == 0 ? null : root().findViewById(id);
    if (v == null) {
      throw new IllegalArgumentException("no view '" + idName + "' on " + screenName());
    }
    return v;
  }

  /** Taps a view, or a drawer or options menu item, by its id name. */
  public Host tap(String idName) {
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    NavigationView nav = findNav(root());
    if (dialog() == null && nav != null && nav.getMenu().findItem(id) != null) {
      nav.getMenu().performIdentifierAction(id, 0);
    } else if (dialog() == null && id != 0 && root().findViewById(id) == null) {
      shadowOf(front()).clickMenuItem(id);
    } else {
      View v = find(idName);
      if (!v.performClick()) {
        v.callOnClick();
      }
    }
    return idle();
  }

  public Host type(String idName, String text) {
    TextView v = editable(find(idName));
    v.requestFocus();
    v.setText(text);
    return idle();
  }

  /** Answers the permission request in front, as the system's permission dialog would. */
  public Host permissions(boolean allow) {
    ShadowActivity.PermissionsRequest r = pendingPermissions();
    if (r == null) {
      throw new IllegalStateException("no permission request on " + screenName());
    }
    answered = r;
    int[] results = new int[r.requestedPermissions.length];
    Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    if (allow) {
      shadowOf(app).grantPermissions(r.requestedPermissions);
    }
    front().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    return idle();
  }

  private ShadowActivity.PermissionsRequest pendingPermissions() {
    ShadowActivity.PermissionsRequest r = front() == null ? null : shadowOf(front()).getLastRequestedPermission();
    return r == answered ? null : r;
  }

  public Host back() {
    front().onBackPressed();
    return idle();
  }

  /** Runs the main looper, answers requests and the system's part, up to 20 s of app time. */
  public Host idle() {
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    long advanced = 0;
    for (int i = 0; i < 2000; i++) {
      looper.idle();
      boolean moved = system();
      if (HttpUrlApiRequest.inFlight() > 0) {
        sleep();
        continue;
      }
      Duration next = looper.getNextScheduledTaskTime();
      long wait = next.toMillis() - android.os.SystemClock.uptimeMillis();
      if (moved || (next.toMillis() > 0 && wait <= 3000 && advanced + wait <= 20000)) {
        looper.idleFor(Duration.ofMillis(Math.max(wait, 0)));
        advanced += Math.max(wait, 0);
        continue;
      }
      break;
    }
    return this;
  }

  /** The system's part: starts what the app started, destroys what finished. True if any. */
  private boolean system() {
    boolean moved = false;
    Intent next;
    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
      moved = true;
      start(next);
    }
    for (int i = stack.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> c = stack.get(i);
      if (c.get().isFinishing()) {
        moved = true;
        stack.remove(i);
        Activity child = c.get();
        if (i == stack.size() && i > 0) {
          Activity parent = stack.get(i - 1).get();
          try {
            shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
          } catch (RuntimeException notForResult) {
            // started without a request for a result
          }
          c.pause();
          stack.get(i - 1).restart().resume();
        }
        c.stop().destroy();
      }
    }
    return moved;
  }

  private void start(Intent intent) {
    Class<? extends Activity> type;
    try {
      type = intent.getComponent() == null ? null
          : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      type = null;
    }
    if (type == null) {
      outside.add(intent);
      return;
    }
    int flags = intent.getFlags();
    for (int i = stack.size() - 1; i >= 0; i--) {
      boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
      boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && hasAbove(type, i);
      if (clearTask || clearTop) {
        stack.get(i).get().finish();
      }
    }
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (stack.get(i).get().isFinishing()) {
        stack.remove(i).pause().stop().destroy();
      }
    }
    if (!stack.isEmpty()) {
      stack.get(stack.size() - 1).pause();
    }
    ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
    stack.add(c);
    c.setup();
    if (stack.size() > 1) {
      ActivityController<? extends Activity> below = stack.get(stack.size() - 2);
      if (!below.get().isFinishing()) {
        below.stop();
      }
    }
  }

  /** True if an activity of this type is at index i or below it (so CLEAR_TOP clears from it up). */
  private boolean hasAbove(Class<?> type, int i) {
    for (int j = 0; j <= i; j++) {
      if (stack.get(j).get().getClass() == type) {
        return true;
      }
    }
    return false;
  }

  /** The view itself if it holds text, else the first text field inside it (compound widgets). */
  private static TextView editable(View v) {
    if (v instanceof TextView) {
      return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = editable(((ViewGroup) v).getChildAt(i));
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  private static NavigationView findNav(View v) {
    if (v instanceof NavigationView) {
      return (NavigationView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        NavigationView n = findNav(((ViewGroup) v).getChildAt(i));
        if (n != null) {
          return n;
        }
      }
    }
    return null;
  }

  public String screenName() {
    Dialog d = dialog();
    return (d != null ? "dialog over " : "") + (front() == null ? "(no activity)" : front().getClass().getSimpleName());
  }

  /** The screen as text: what is in front, its visible texts and ids, the last toast. */
  public String screen() {
    StringBuilder out = new StringBuilder("== " + screenName() + "\n");
    if (front() != null) {
      describe(root(), out, "  ");
    }
    ShadowActivity.PermissionsRequest r = pendingPermissions();
    if (r != null) {
      out.append("  permission request: ").append(Arrays.toString(r.requestedPermissions))
          .append(" (allow / deny)\n");
    }
    String toast = ShadowToast.getTextOfLatestToast();
    if (toast != null) {
      out.append("  toast: ").append(toast).append('\n');
    }
    return out.toString();
  }

  private void describe(View v, StringBuilder out, String indent) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = "";
    if (v.getId() > 0) {
      try {
        id = "#" + app.getResources().getResourceEntryName(v.getId()) + " ";
      } catch (RuntimeException ignored) {
        // an id made at run time
      }
    }
    CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
    if (v instanceof EditText && text.length() == 0 && ((EditText) v).getHint() != null) {
      text = "(" + ((EditText) v).getHint() + ")";
    }
    boolean widget = !(v instanceof ViewGroup) || !v.getClass().getName().startsWith("android.");
    if (text != null && text.length() > 0 || !id.isEmpty() && widget) {
      out.append(indent).append(id).append(v.getClass().getSimpleName())
          .append(text != null && text.length() > 0 ? " \"" + text + "\"" : "").append('\n');
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        describe(((ViewGroup) v).getChildAt(i), out, indent);
      }
    }
  }

  /** Saves a PNG of the screen in front. */
  public void png(String file) throws IOException {
    View v = root();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(bitmap));
    try (FileOutputStream f = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
    }
  }

  private static void sleep() {
    try {
      Thread.sleep(10);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
