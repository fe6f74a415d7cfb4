/*
 * Gets device location for one activity through the Play services fused provider, either once or
 * continuously. A fetch call stores the caller's LocationListener, then asks SettingsClient
 * whether a high-accuracy request is possible. On success it starts updates; on a resolvable
 * failure it shows the system resolution dialog (API 23+) or its own dialog leading to location
 * settings. The owning activity must forward onActivityResult so the check runs again after the
 * user returns. Each update writes the static LATITUDE and LONGITUDE, passes the location to the
 * listener, and in single mode stops further updates.
 */
package com.belnofen.digitalcoaching.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class LocationHelper2 {

    private static final String TAG = "LocationHelper2";
    /**
     * Shared by every instance and the whole process. They stay 0.0 until the first non-null fix.
     */
    public static double LATITUDE;
    public static double LONGITUDE;
    /**
     * Request code of the resolution dialog; public so the activity can recognise that result.
     */
    public static final int REQUEST_CHECK_SETTINGS = 101;
    /**
     * Request code used when this class's own dialog opens the location settings screen.
     */
    private static final int REQUEST_GPS_SETTINGS = 102;
    Activity mActivity;
    /**
     * Set true by fetchMultipleLocation and false by fetchSingleLocation; each callback reads it
     * to decide whether to stop updates.
     */
    private boolean isLocationUpdates;

    private LocationSettingsRequest mLocationSettingsRequest;
    SettingsClient settingsClient;
    FusedLocationProviderClient mFusedLocationClient;


    /**
     * Built once in getLocationRequest and reused by both the settings check and the update
     * request.
     */
    LocationRequest mLocationRequest;

    public LocationHelper2(Activity act) {
        this.mActivity = act;
    }

    /**
     * The caller's listener. A later fetch replaces it, so only the most recent caller is
     * notified.
     */
    LocationListener mLocationCallback;
    /**
     * One callback object is both registered and removed, and removeLocationUpdates needs that
     * same instance.
     */
    LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            final Location location = locationResult.getLastLocation();


            if (location != null) {
                LATITUDE = location.getLatitude();
                LONGITUDE = location.getLongitude();
            }

            Log.d(TAG, "onLocationChanged() called with: location = [" + location + "]");
            // Only the coordinates are guarded against null; the listener receives the location
            // even when it is null.
            if (mLocationCallback != null)

                mLocationCallback.onLocationChanged(location);
            // In single mode, updates are removed after the first result.
            if (! isLocationUpdates) {
                stopLocationUpdates();
            }
        }
    };

    public void fetchSingleLocation(LocationListener mLocationCallback) {
        isLocationUpdates = false;

        this.mLocationCallback = mLocationCallback;
        checkLocationSettings();
    }

    public void fetchMultipleLocation(LocationListener mLocationCallback) {
        isLocationUpdates = true;

        this.mLocationCallback = mLocationCallback;
        checkLocationSettings();
    }


    /**
     * Runs the asynchronous settings check on each fetch and again after onActivityResult. Both
     * listeners are registered with mActivity, so they are dropped when the activity stops.
     */
    private void checkLocationSettings() {


        Task<LocationSettingsResponse> task = getSettingsClient().
                checkLocationSettings(getLocationSettingsRequest());

        task.addOnSuccessListener(mActivity, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                startLocationUpdates();
            }
        });

        task.addOnFailureListener(mActivity, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {

                    // The user can fix the settings from a dialog. Its result comes back through
                    // the activity's onActivityResult with REQUEST_CHECK_SETTINGS.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                ResolvableApiException rae = (ResolvableApiException) e;
                                // If the intent cannot be sent, the exception is swallowed, so no
                                // updates start and the listener is never called.
                                rae.startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException cantConnect) {
                                // Ignore error
                            }
                        } else {
                            buildAlertMessageNoGps();
                        }
                        Log.d(TAG, "onResult() called with: locationSettingsResult = RESOLUTION_REQUIRED");
                        break;
                    // The settings cannot be fixed from a dialog. This case is only logged, and no
                    // updates are requested.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.d(TAG, "onResult() called with: locationSettingsResult = SETTINGS_CHANGE_UNAVAILABLE");
                        break;
                }
            }
        });


    }

    /**
     * Static, so it works without an instance. On KitKat and later, a missing LOCATION_MODE
     * setting leaves the mode at 0, which equals LOCATION_MODE_OFF, so the answer is false. On
     * older versions, any non-empty allowed-providers string counts as enabled.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    /**
     * The dialog cannot be cancelled. "Yes" opens the system location settings with
     * REQUEST_GPS_SETTINGS; "No" only dismisses it, with no retry.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        mActivity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_SETTINGS);

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The activity must call this from its own onActivityResult. After the resolution dialog, only
     * RESULT_OK runs the check again, so declining ends the flow. After the settings screen, the
     * check runs whatever the result code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //check if the user pressed "ALLOW"

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHECK_SETTINGS) {


            if (mActivity != null && ! mActivity.isFinishing())
                Toast.makeText(mActivity, "Checking location...", Toast.LENGTH_SHORT).show();
            checkLocationSettings();
        } else if (requestCode == REQUEST_GPS_SETTINGS) {
            if (mActivity != null && ! mActivity.isFinishing())
                Toast.makeText(mActivity, "Checking location...", Toast.LENGTH_SHORT).show();

            checkLocationSettings();
        }
    }


    /**
     * Cached after the first call, so every settings check and update request uses the same
     * interval, fastest interval and high-accuracy priority.
     */
    private LocationRequest getLocationRequest() {
        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(1000);
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        return mLocationRequest;
    }


    /**
     * A new settings request is built on every call; the field only keeps the latest one.
     */
    private LocationSettingsRequest getLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(getLocationRequest());
        mLocationSettingsRequest = builder.build();
        return mLocationSettingsRequest;
    }

    private SettingsClient getSettingsClient() {
        if (settingsClient == null)
            settingsClient = LocationServices.getSettingsClient(mActivity);
        return settingsClient;
    }

    private FusedLocationProviderClient getFusedLocationClient() {
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        }
        return mFusedLocationClient;

    }


    /**
     * The location permission must already be granted before a fetch; the suppression only
     * silences the lint check. Looper.myLooper() delivers results on the calling thread's looper,
     * which here is the thread where the success callback runs.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        getFusedLocationClient().
                requestLocationUpdates(getLocationRequest(), locationListener, Looper.myLooper());
    }

    /**
     * Public so the owner can end continuous updates. It does nothing if the client was never
     * created, because the client is only created when updates start.
     */
    public void stopLocationUpdates() {

        if (mFusedLocationClient != null) {
            mFusedLocationClient.
                    removeLocationUpdates(locationListener);
        }
    }
}
