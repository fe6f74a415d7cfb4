/*
 * The host's part for Google Play services' location settings check, which this device (Robolectric)
 * cannot answer (no Play services app). The check the app makes (LocationHelper2:
 * checkLocationSettings) is answered from the platform's location settings, as Play services would:
 * success while location is on, else RESOLUTION_REQUIRED with the system's location settings screen
 * as the resolution. Registered in src/test/resources/robolectric.properties.
 */
package stubs.host;

import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SettingsClient.class)
public class ShadowSettingsClient {

  @Implementation
  protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    if (ShadowFusedLocationProviderClient.manager().isLocationEnabled()) {
      return Tasks.forResult(new LocationSettingsResponse());
    }
    PendingIntent settings = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
    return Tasks.forException(new ResolvableApiException(
        new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
  }
}
