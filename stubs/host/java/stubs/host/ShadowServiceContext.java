/*
 * The host's part for the app's own services (those its manifest declares), which Robolectric only
 * records: as the system does, the first start or bind creates the service once, each start's
 * intent reaches onStartCommand in order, a bind is answered with the service's onBind binder
 * through the caller's ServiceConnection, and the service is destroyed once it is stopped
 * (stopService, or stopSelf seen by Host) and no connection is bound. Each of these goes through the
 * main looper after the calling code has run, as the system's messages do. It also plays the
 * device's memory card when Host mounts one: a second app files directory. Registered in
 * src/test/resources/robolectric.properties.
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

@Implements(className = "android.app.ContextImpl")
public class ShadowServiceContext extends ShadowContextImpl {
  private static final Map<ComponentName, Running> running = new LinkedHashMap<>();
  private static final Map<ServiceConnection, ComponentName> bound = new LinkedHashMap<>();
  private static File card;

  /** One created service: its controller, binder (asked once) and whether it was started and not stopped. */
  private static final class Running {
    final ServiceController<? extends Service> controller;
    IBinder binder;
    boolean started;
    int startId;

    Running(ServiceController<? extends Service> controller) {
      this.controller = controller;
    }
  }

  /** A new process: no service runs, no card is mounted. */
  static void newProcess() {
    running.clear();
    bound.clear();
    card = null;
  }

  static void mountCard(File root) {
    card = root;
  }

  @Implementation @Override
  protected ComponentName startService(Intent service) {
    ComponentName name = own(service);
    ComponentName recorded = super.startService(service);
    if (name == null) {
      return recorded;
    }
    Intent start = new Intent(service);
    post(() -> {
      Running r = create(name, start);
      r.started = true;
      r.controller.withIntent(start).startCommand(0, ++r.startId);
    });
    return name;
  }

  @Implementation @Override
  protected boolean stopService(Intent service) {
    ComponentName name = own(service);
    if (name == null) {
      return super.stopService(service);
    }
    Running r = running.get(name);
    boolean wasStarted = r != null && r.started;
    if (wasStarted) {
      r.started = false;
      destroyIfUnused(name);
    }
    return wasStarted;
  }

  @Implementation @Override
  protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
    ComponentName name = own(service);
    if (name == null) {
      return super.bindService(service, connection, flags);
    }
    bound.put(connection, name);
    Intent bind = new Intent(service);
    post(() -> {
      if (!name.equals(bound.get(connection))) {
        return; // unbound before the system answered
      }
      Running r = create(name, bind);
      if (r.binder == null) {
        r.binder = r.controller.get().onBind(bind);
      }
      connection.onServiceConnected(name, r.binder);
    });
    return true;
  }

  @Implementation @Override
  protected void unbindService(ServiceConnection connection) {
    ComponentName name = bound.remove(connection);
    if (name == null) {
      super.unbindService(connection);
      return;
    }
    destroyIfUnused(name);
  }

  /** The device's volumes: the primary one, and the memory card when one is mounted. */
  @Implementation @Override
  protected File[] getExternalFilesDirs(String type) {
    File[] dirs = super.getExternalFilesDirs(type);
    if (card == null) {
      return dirs;
    }
    File files = new File(card, "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files");
    File dir = type == null ? files : new File(files, type);
    dir.mkdirs();
    ShadowEnvironment.setExternalStorageState(dir, Environment.MEDIA_MOUNTED);
    return new File[] {dirs[0], dir};
  }

  /** Host's part after the looper ran: a started service that called stopSelf is stopped. True if any. */
  static boolean stoppedThemselves() {
    boolean moved = false;
    for (Map.Entry<ComponentName, Running> e : new ArrayList<>(running.entrySet())) {
      Running r = e.getValue();
      if (r.started && shadowOf(r.controller.get()).isStoppedBySelf()) {
        r.started = false;
        destroyIfUnused(e.getKey());
        moved = true;
      }
    }
    return moved;
  }

  /** The component of one of the app's own declared services that the intent names, else null. */
  private static ComponentName own(Intent intent) {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
    return info == null || info.serviceInfo == null || !app.equals(info.serviceInfo.packageName) ? null
        : new ComponentName(app, info.serviceInfo.name);
  }

  private static Running create(ComponentName name, Intent intent) {
    Running r = running.get(name);
    if (r == null) {
      try {
        Class<? extends Service> type = Class.forName(name.getClassName()).asSubclass(Service.class);
        r = new Running(Robolectric.buildService(type, intent));
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      running.put(name, r);
      r.controller.create();
    }
    return r;
  }

  private static void destroyIfUnused(ComponentName name) {
    Running r = running.get(name);
    if (r != null && !r.started && !bound.containsValue(name)) {
      running.remove(name);
      post(r.controller::destroy);
    }
  }

  private static void post(Runnable message) {
    new Handler(Looper.getMainLooper()).post(message);
  }
}
