/*
 * The host's part: Robolectric stands in for the Android device and system that would run the app.
 * Host starts the server stand-in on loopback, points the HTTP stand-in's setting (api.base) at it,
 * launches the app the way a launcher does (the manifest's MAIN/LAUNCHER intent, so BaseApplication
 * and then SplashActivity run), and keeps the activity stack that the system would keep: activities
 * the app starts are created, finished ones destroyed, results handed back, the network state and
 * incoming SMS are broadcast, location fixes reach the location providers, the camera and
 * gallery answer photo requests, and the app's own services run (ShadowServiceContext). A person's
 * actions (tap, type, choose, back, wait) go to the activity or dialog in front, and only to views
 * that are shown there. The start command (AppHost) and the job tests drive the app through it.
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.configureit.apicall.request.HttpUrlApiRequest;
import com.google.android.gms.maps.SupportMapFragment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CoachingServer;

public class Host {
  public final CoachingServer server;
  public final Application app;
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private ShadowActivity.PermissionsRequest answered;
  private final NetworkInfo network;
  private final Set<ShadowApplication.Wrapper> toldNetwork = new HashSet<>();
  /** Intents the app sent out of itself (browser, dialer, share ...), newest last. */
  public final List<Intent> outside = new ArrayList<>();
  private int shownOutside;

  public Host() throws IOException {
    server = CoachingServer.start(0);
    System.setProperty("api.base", "http://127.0.0.1:" + server.port());
    app = RuntimeEnvironment.getApplication();
    ShadowServiceContext.newProcess();
    // the device's volumes report free space: the primary storage, and a card the environment names
    freeSpace(Environment.getExternalStorageDirectory().getPath());
    freeSpace(System.getenv("SECONDARY_STORAGE"));
    network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    // a new process: FileProvider forgets the storage roots it cached (per process) in an earlier test
    try {
      Field roots = FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    // the system creates the app's content providers when its process starts, before any activity
    try {
      for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
          PackageManager.GET_PROVIDERS).providers) {
        Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    // the system keeps the network state as a sticky broadcast: system() hands it to each new receiver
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

  /** The shown view (itself and its parents visible, in the window in front) with this id name. */
  public View find(String idName) {
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    if (id == 0) {
      id = app.getResources().getIdentifier(idName, "id", "android");
    }
    List<View> found = new ArrayList<>();
    withId(root(), id, found);
    if (found.isEmpty()) {
      throw new IllegalArgumentException("no view '" + idName + "' on " + screenName());
    }
    for (View v : found) {
      if (v.isShown()) {
        return v;
      }
    }
    throw new IllegalArgumentException("view '" + idName + "' is not shown on " + screenName());
  }

  private static void withId(View v, int id, List<View> found) {
    if (id != 0 && v.getId() == id) {
      found.add(v);
    }
    for (int i = v instanceof ViewGroup ? 0 : -1; i >= 0 && i < ((ViewGroup) v).getChildCount(); i++) {
      withId(((ViewGroup) v).getChildAt(i), id, found);
    }
  }

  /** Taps a view, or a drawer or options menu item, by its id name; "x,y" taps that point of the screen. */
  public Host tap(String idName) {
    if (idName.matches("\\d+,\\d+")) {
      String[] xy = idName.split(",");
      return tapAt(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
    }
    int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
    NavigationView nav = findNav(root());
    if (dialog() == null && nav != null && nav.getMenu().findItem(id) != null) {
      nav.getMenu().performIdentifierAction(id, 0);
    } else if (dialog() == null && id != 0 && root().findViewById(id) == null) {
      shadowOf(front()).clickMenuItem(id);
    } else {
      View v = find(idName);
      // a touch that a view does not take goes to the first clickable view it sits in (a list row)
      for (View p = v; !v.isClickable() && p.getParent() instanceof View; ) {
        p = (View) p.getParent();
        v = p.isClickable() ? p : v;
      }
      if (!v.performClick()) {
        v.callOnClick();
      }
    }
    return idle();
  }

  /** A touch at x,y (screen pixels) goes to the topmost clickable view there (one without an id). */
  private Host tapAt(int x, int y) {
    View v = clickableAt(root(), x, y);
    if (v == null) {
      throw new IllegalArgumentException("nothing to tap at " + x + "," + y + " on " + screenName());
    }
    v.performClick();
    return idle();
  }

  private static View clickableAt(View v, int x, int y) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
      View hit = clickableAt(((ViewGroup) v).getChildAt(i), x, y);
      if (hit != null) {
        return hit;
      }
    }
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    boolean inside = x >= at[0] && x < at[0] + v.getWidth() && y >= at[1] && y < at[1] + v.getHeight();
    return inside && v.isClickable() ? v : null;
  }

  /**
   * The system's part of an incoming push message: its data (key, value, key, value ...) goes to the
   * app's service declared for MESSAGING_EVENT, as the messaging library hands it on.
   */
  public Host push(String... data) {
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
    if (services.size() != 1) {
      throw new IllegalStateException(services.size() + " services of the app take MESSAGING_EVENT");
    }
    for (int i = 0; i + 1 < data.length; i += 2) {
      event.putExtra(data[i], data[i + 1]);
    }
    try {
      Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
      Robolectric.buildService(type, event.setClassName(app, type.getName())).create().startCommand(0, 1).destroy();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return idle();
  }

  /** Taps the newest notification the app posted: its content intent is sent (an auto-cancel one goes). */
  public Host openNotification() {
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    StatusBarNotification newest = newest();
    if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
      manager.cancel(newest.getTag(), newest.getId());
    }
    try {
      newest.getNotification().contentIntent.send();
    } catch (PendingIntent.CanceledException e) {
      throw new IllegalStateException(e);
    }
    return idle();
  }

  /** Presses a button (by its id name) that the newest notification's own view shows. */
  public Host openNotification(String button) {
    View panel = panel(newest().getNotification());
    int id = app.getResources().getIdentifier(button, "id", app.getPackageName());
    View v = panel == null || id == 0 ? null : panel.findViewById(id);
    for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
      v = p.getVisibility() == View.VISIBLE ? v : null; // shown: itself and its parents visible
    }
    if (v == null) {
      throw new IllegalArgumentException("no button '" + button + "' shown in the notification");
    }
    v.performClick();
    return idle();
  }

  private StatusBarNotification newest() {
    StatusBarNotification[] posted =
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
    if (posted.length == 0) {
      throw new IllegalStateException("no notification");
    }
    return posted[posted.length - 1];
  }

  /** The view a notification with a view of its own shows, as the status bar makes it; else null. */
  private View panel(Notification n) {
    return n.contentView == null ? null : n.contentView.apply(app, new FrameLayout(app));
  }

  /** The notifications the app has posted and that are still shown, oldest first. */
  public List<Notification> notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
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

  /** Back goes to the dialog in front, if one shows, else to the activity. */
  public Host back() {
    if (dialog() != null) {
      dialog().onBackPressed();
    } else {
      front().onBackPressed();
    }
    return idle();
  }

  /**
   * Picks the suggestion with this text in an auto-complete field's drop-down, or the row showing
   * this text in a list or grid, as a tap on it does.
   */
  public Host choose(String idName, String text) {
    View found = find(idName);
    if (found instanceof AdapterView) {
      // a list or grid (e.g. a bottom sheet's items): a tap on the row that shows this text
      AdapterView<?> list = (AdapterView<?>) found;
      for (int i = 0; i < list.getChildCount(); i++) {
        StringBuilder texts = new StringBuilder();
        describe(list.getChildAt(i), texts, "");
        if (texts.toString().contains("\"" + text + "\"")) {
          int position = list.getFirstVisiblePosition() + i;
          list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
          return idle();
        }
      }
      throw new IllegalArgumentException("no row '" + text + "' in " + idName + " on " + screenName());
    }
    AutoCompleteTextView v = (AutoCompleteTextView) editable(found);
    ListAdapter list = v.getAdapter();
    for (int i = 0; list != null && i < list.getCount(); i++) {
      CharSequence item = ((Filterable) list).getFilter().convertResultToString(list.getItem(i));
      if (text.contentEquals(item)) {
        v.setText(item, false);
        v.getOnItemClickListener().onItemClick(null, null, i, list.getItemId(i));
        return idle();
      }
    }
    throw new IllegalArgumentException("no suggestion '" + text + "' in " + idName + " on " + screenName());
  }

  /**
   * The system's camera app: answers the newest photo request the app sent out (IMAGE_CAPTURE) by
   * writing a picture (a JPEG) to the EXTRA_OUTPUT it was given and handing back RESULT_OK.
   */
  public Host camera() throws IOException {
    Intent request = sentOut(MediaStore.ACTION_IMAGE_CAPTURE);
    OutputStream out = app.getContentResolver().openOutputStream((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    out.write(picture(Color.BLUE));
    closeDescriptor(out);
    shadowOf(front()).receiveResult(request, Activity.RESULT_OK, null);
    return idle();
  }

  /**
   * The system's gallery app: answers the newest pick request (ACTION_PICK) with a picture of the
   * device's Pictures folder, handed back as the media store's content Uri (the store's part, its
   * file and DATA column, is played by Gallery).
   */
  public Host gallery() throws IOException {
    Intent request = sentOut(Intent.ACTION_PICK);
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_0001.jpg");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(picture(Color.GREEN));
    }
    Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY).get().file = file;
    Intent picked = new Intent().setData(Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/1"));
    shadowOf(front()).receiveResult(request, Activity.RESULT_OK, picked);
    return idle();
  }

  private Intent sentOut(String action) {
    for (int i = outside.size() - 1; i >= 0; i--) {
      if (action.equals(outside.get(i).getAction())) {
        return outside.get(i);
      }
    }
    throw new IllegalStateException("the app asked for no " + action + " on " + screenName());
  }

  /** A 64x48 JPEG of one colour. */
  private static byte[] picture(int color) throws IOException {
    BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 64; x++) {
      for (int y = 0; y < 48; y++) {
        image.setRGB(x, y, color);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpeg", out);
    return out.toByteArray();
  }

  /** The bytes are written; closing a descriptor stream fails on Robolectric without java.io opened to it. */
  private static void closeDescriptor(OutputStream out) {
    try {
      out.close();
    } catch (IOException | RuntimeException ignored) {
      // the descriptor is released with the stream
    }
  }

  /** The media store's part for one picked picture: its DATA column and its file. */
  public static final class Gallery extends ContentProvider {
    File file;

    @Override public boolean onCreate() {
      return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
      cursor.addRow(new Object[] {file.getAbsolutePath()});
      return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** The system's part of going on or off line: the network state and its sticky broadcast. */
  public Host network(boolean online) {
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(online ? network : null);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    return idle();
  }

  /** The device gets a memory card, mounted at this folder (the app sees a second files directory). */
  public Host memoryCard(File root) {
    ShadowServiceContext.mountCard(root);
    freeSpace(root.getPath());
    return this;
  }

  /** The device's part of StatFs: a volume at this path has 400 MB free (of 800 MB). */
  private static void freeSpace(String volume) {
    if (volume != null) {
      ShadowStatFs.registerStats(volume, 200000, 100000, 100000);
    }
  }

  /** The device's location providers get a fix here (GPS and network), as Robolectric's location shadows give it. */
  public Host location(double latitude, double longitude) {
    for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
      Location fix = new Location(provider);
      fix.setLatitude(latitude);
      fix.setLongitude(longitude);
      fix.setAccuracy(10);
      fix.setTime(System.currentTimeMillis());
      fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
      shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }
    return idle();
  }

  /** The system's part of an incoming SMS: SMS_RECEIVED carrying it as a GSM deliver PDU (7-bit). */
  public Host sms(String from, String text) {
    String digits = from.replaceAll("\\D", "");
    ByteArrayOutputStream pdu = new ByteArrayOutputStream();
    pdu.write(new byte[] {0, 4, (byte) digits.length(), (byte) 0x81}, 0, 4); // no SMSC, deliver, sender
    digits += digits.length() % 2 == 0 ? "" : "F";
    for (int i = 0; i < digits.length(); i += 2) {
      pdu.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
    }
    pdu.write(new byte[] {0, 0, 0x42, 0x10, 0x10, 0, 0, 0, 0, (byte) text.length()}, 0, 10); // 2024-01-01
    int bits = 0;
    for (int i = 0, acc = 0; i < text.length(); i++) {
      acc |= (text.charAt(i) & 0x7f) << bits;
      for (bits += 7; bits >= 8; bits -= 8, acc >>>= 8) {
        pdu.write(acc);
      }
      if (i == text.length() - 1 && bits > 0) {
        pdu.write(acc);
      }
    }
    app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp"));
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
    boolean moved = ShadowServiceContext.stoppedThemselves();
    // the sticky network state reaches a new receiver through the main looper, after the code that
    // registered it has run (Robolectric would call it inside registerReceiver)
    for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
      if (w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) && toldNetwork.add(w)) {
        moved = true;
        w.broadcastReceiver.onReceive(w.context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
      }
    }
    // Robolectric hands the started intents back newest first; the system starts them in order
    List<Intent> started = new ArrayList<>();
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      started.add(0, next);
    }
    for (Intent next : started) {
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
    boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
    for (int i = stack.size() - 1; i >= 0; i--) {
      boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
      // with SINGLE_TOP, CLEAR_TOP keeps the activity itself: it gets the intent below
      boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && hasAbove(type, i)
          && !(singleTop && !hasAbove(type, i - 1));
      if (clearTask || clearTop) {
        stack.get(i).get().finish();
      }
    }
    boolean cleared = false;
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (stack.get(i).get().isFinishing()) {
        stack.remove(i).pause().stop().destroy();
        cleared = true;
      }
    }
    if (singleTop && !stack.isEmpty() && front().getClass() == type) {
      // SINGLE_TOP: the activity on top gets onNewIntent instead of a new instance
      ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
      top.newIntent(intent);
      if (cleared) {
        top.restart().resume();
      }
      return;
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
    if (dialog() == null && front() instanceof FragmentActivity) {
      for (Fragment f : ((FragmentActivity) front()).getSupportFragmentManager().getFragments()) {
        String map = f instanceof SupportMapFragment
            ? Shadow.<ShadowGoogleMap.ShadowSupportMapFragment>extract(f).describe() : null;
        if (map != null) {
          out.append("  ").append(map).append('\n');
        }
      }
    }
    ShadowActivity.PermissionsRequest r = pendingPermissions();
    if (r != null) {
      out.append("  permission request: ").append(Arrays.toString(r.requestedPermissions))
          .append(" (allow / deny)\n");
    }
    for (Notification n : notifications()) {
      View panel = panel(n);
      if (panel != null) {
        StringBuilder texts = new StringBuilder();
        describe(panel, texts, "");
        out.append("  notification: ").append(texts.toString().trim().replace("\n", ", ")).append('\n');
        continue;
      }
      out.append("  notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
          .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
    }
    for (; shownOutside < outside.size(); shownOutside++) {
      Intent sent = outside.get(shownOutside);
      Intent inner = sent.getParcelableExtra(Intent.EXTRA_INTENT);
      out.append("  sent out: ").append(sent.getAction()).append(' ')
          .append(sent.getData() != null ? sent.getDataString() : "")
          .append(inner != null ? inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT)
              : sent.getStringExtra(Intent.EXTRA_TEXT) != null ? sent.getStringExtra(Intent.EXTRA_TEXT) : "")
          .append('\n');
    }
    String toast = ShadowToast.getTextOfLatestToast();
    if (toast != null) {
      out.append("  toast: ").append(toast).append('\n');
    }
    return out.toString();
  }

  /** The text a WebView shows of the HTML it was given last (styles, scripts and tags left out). */
  private static String pageText(WebView v) {
    ShadowWebView.LoadData data = shadowOf(v).getLastLoadData();
    ShadowWebView.LoadDataWithBaseURL based = shadowOf(v).getLastLoadDataWithBaseURL();
    String html = data != null ? data.data : based != null ? based.data : null;
    return html == null ? null : html.replaceAll("(?is)<(style|script)[^>]*>.*?</\\1>", " ")
        .replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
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
    CharSequence text = v instanceof TextView ? ((TextView) v).getText()
        : v instanceof WebView ? pageText((WebView) v) : null;
    if (v instanceof EditText && text.length() == 0 && ((EditText) v).getHint() != null) {
      text = "(" + ((EditText) v).getHint() + ")";
    }
    boolean widget = !(v instanceof ViewGroup) || v instanceof WebView || !v.getClass().getName().startsWith("android.");
    if (text != null && text.length() > 0 || !id.isEmpty() && widget) {
      out.append(indent).append(id).append(v.getClass().getSimpleName())
          .append(text != null && text.length() > 0 ? " \"" + text + "\"" : "").append('\n');
    } else if (!(v instanceof ViewGroup) && id.isEmpty() && v.isClickable()) {
      // a button with neither id nor text: the point to tap it at
      int[] at = new int[2];
      v.getLocationOnScreen(at);
      out.append(indent).append(v.getClass().getSimpleName()).append(" @").append(at[0] + v.getWidth() / 2)
          .append(',').append(at[1] + v.getHeight() / 2).append('\n');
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
