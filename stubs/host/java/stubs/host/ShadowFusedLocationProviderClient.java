/*
 * The host's part for Google Play services' fused location provider, which this device (Robolectric)
 * does not have: the served play-services-location client would bind to the Play services app and
 * never hear back. On a device, the fused provider is fed by the platform's location providers; here
 * the client's update calls that the app makes (LocationHelper2: requestLocationUpdates with a
 * LocationCallback and a Looper, removeLocationUpdates) are served by the platform LocationManager,
 * whose fixes come from Robolectric's location shadows (Host.location gives the device a fix).
 * Registered in src/test/resources/robolectric.properties.
 */
package stubs.host;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  /** Updates from GPS for a high-accuracy request, else from the network provider, on the looper. */
  @Implementation
  protected Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback,
      Looper looper) {
    removeLocationUpdates(callback);
    LocationListener listener = new LocationListener() {
      @Override public void onLocationChanged(Location location) {
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
      }

      @Override public void onStatusChanged(String provider, int status, Bundle extras) {
      }

      @Override public void onProviderEnabled(String provider) {
      }

      @Override public void onProviderDisabled(String provider) {
      }
    };
    String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    manager().requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
        listener, looper == null ? Looper.myLooper() : looper);
    listeners.put(callback, listener);
    return Tasks.forResult(null);
  }

  @Implementation
  protected Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) {
      manager().removeUpdates(listener);
    }
    return Tasks.forResult(null);
  }

  static LocationManager manager() {
    return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
  }
}
