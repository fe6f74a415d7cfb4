/*
 * Shows one place on a Google map and opens directions to it in an external maps view. The place's
 * coordinates and title come from the launching intent. init requests the map and, once location
 * permission is granted, asks LocationHelper2 for a single device fix. onMapReady drops the marker
 * and reveals the directions bar after a delay. Any of the three directions views builds a maps
 * URL, adding the device fix as the start point only if it has arrived by the time of the tap.
 */
package com.belnofen.digitalcoaching.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.master.permissionhelper.PermissionHelper;
import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.databinding.ActivityGoogleMapBinding;
import com.belnofen.digitalcoaching.utils.LocationHelper2;

public class GoogleMapActivity extends CommonActivityForDesign implements OnMapReadyCallback, View.OnClickListener {

    private ActivityGoogleMapBinding binding;
    private GoogleMap mMap;
    /**
     * Target coordinates read from the intent. They are zero when the extras are missing, which
     * puts the marker at latitude 0, longitude 0.
     */
    private Double lat, lng;
    private String location;
    private LocationHelper2 locationHelper2;
    /**
     * Device position as text, left null until the single fix arrives; onClick checks both for
     * null to decide whether to send a start address.
     */
    private String currentLocationLatitude, currentLocationLongitude;
    private PermissionHelper permissionHelper;
    /**
     * Request code handed to PermissionHelper so it can match its own result in
     * onRequestPermissionsResult.
     */
    private final int RUNTIME_LOCATION = 1013;
    private Animation startAnimation;
    private String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Asks for one fix only. The listener just stores the coordinates, so a fix that arrives after
     * the user has tapped directions is used only on the next tap.
     */
    private void startLocationUpdate() {
        locationHelper2 = new LocationHelper2(this);
        locationHelper2.fetchSingleLocation(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Concatenation turns each double into text (12.5 becomes "12.5"), ready to drop
                // into the URL.
                currentLocationLatitude = "" + location.getLatitude();
                currentLocationLongitude = "" + location.getLongitude();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_map);
        init();
    }

    private void init() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        permissionHelper = new PermissionHelper(this, permission, RUNTIME_LOCATION);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        location = getIntent().getStringExtra("title");
        binding.appBarMain.txtNavTitle.setText("Location");
        binding.appBarMain.ivBack.setOnClickListener(this);
        binding.llDirections.setOnClickListener(this);
        binding.txtGetDirections.setOnClickListener(this);
        binding.ivGetDirections.setOnClickListener(this);
        // Only the coarse permission is checked. If it is already granted, the helper is skipped
        // and the fix is requested at once.
        if (ContextCompat.checkSelfPermission(this, permission[0]) != PackageManager.PERMISSION_GRANTED){
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    startLocationUpdate();
                }


                @Override
                public void onPermissionDenied() {
                    Toast.makeText(GoogleMapActivity.this, "We required location permission to update.", Toast.LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onIndividualPermissionGranted(@NonNull String[] grantedPermission) {

                }

                @Override
                public void onPermissionDeniedBySystem() {
                    // Reached when the system will no longer show the prompt, so the app's
                    // settings screen is opened for the user to grant the permission there.
                    permissionHelper.openAppDetailsActivity();
                }
            });
        }else {
            startLocationUpdate();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Mark the passed place and centre the camera on it
        LatLng mPalceLatlng = new LatLng(lat, lng);
        mMap.addMarker(new MarkerOptions().position(mPalceLatlng).title(location));
        // Moves the camera without animation, centred on the place at zoom level 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mPalceLatlng, 15));
        startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_animation);
        // The directions bar stays hidden until 2000 ms after the map is ready, then is made
        // visible and fades in.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llDirections.setVisibility(View.VISIBLE);
                binding.llDirections.startAnimation(startAnimation);
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // All three views of the directions bar share this one action.
            case R.id.llDirections:
            case R.id.txtGetDirections:
            case R.id.ivGetDirections:
                // saddr is the current fix, sent only once known, and daddr is the passed place,
                // both as "lat,lng" pairs.
                String startAddress = (currentLocationLatitude != null && currentLocationLongitude != null)
                        ? "saddr=" + currentLocationLatitude + "," + currentLocationLongitude + "&" : "";
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?" + startAddress + "daddr= " + lat + "," + lng)));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContextCompat.checkSelfPermission(this, permission[0]);
        // Forwarding lets PermissionHelper match RUNTIME_LOCATION and call the callbacks
        // registered in init.
        if(permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
