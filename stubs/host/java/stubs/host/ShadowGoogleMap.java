/*
 * The host's plain stand-in for Google Play services' map, which can't be had here (a renderer: it
 * is not rebuilt). SupportMapFragment.getMapAsync answers through the main looper, as Play services
 * does once its map is made, with a GoogleMap that keeps what the app puts on it (its markers and
 * the camera's target and zoom, as CameraUpdateFactory.newLatLngZoom gives them) and draws nothing.
 * Host prints each map in one line. The shadows are named in src/test/resources/robolectric.properties.
 */
package stubs.host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(GoogleMap.class)
public class ShadowGoogleMap {
  private final List<MarkerOptions> markers = new ArrayList<>();
  private CameraPosition camera;

  /** No map delegate: nothing is drawn. */
  @Implementation
  protected void __constructor__(IGoogleMapDelegate delegate) {
  }

  /** Keeps the marker's title and place; the app keeps no handle on it, so none is given back. */
  @Implementation
  protected Marker addMarker(MarkerOptions options) {
    markers.add(options);
    return null;
  }

  @Implementation
  protected void moveCamera(CameraUpdate update) {
    camera = Shadow.<ShadowCameraUpdate>extract(update).position;
  }

  /** The map in one line: its markers, then the camera's target and zoom. */
  String describe() {
    StringBuilder out = new StringBuilder("map:");
    for (MarkerOptions m : markers) {
      out.append(" marker \"").append(m.getTitle()).append("\" at ").append(place(m.getPosition())).append(',');
    }
    out.append(camera == null ? " camera not moved"
        : " camera " + place(camera.target) + " zoom " + String.valueOf(camera.zoom).replaceAll("\\.0$", ""));
    return out.toString();
  }

  private static String place(LatLng at) {
    return at.latitude + "," + at.longitude;
  }

  /** The map fragment: getMapAsync answers with its one map. */
  @Implements(SupportMapFragment.class)
  public static class ShadowSupportMapFragment {
    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
      if (map == null) {
        map = new GoogleMap(null);
      }
      new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The map's line, once the fragment made its map, else null. */
    String describe() {
      return map == null ? null : Shadow.<ShadowGoogleMap>extract(map).describe();
    }
  }

  /** A camera update that moves to a place at a zoom. */
  @Implements(CameraUpdateFactory.class)
  public static class ShadowCameraUpdateFactory {
    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng at, float zoom) {
      return ReflectionHelpers.callConstructor(CameraUpdate.class,
          ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(new CameraPosition(at, zoom, 0, 0))));
    }
  }

  /** The camera position an update moves to. */
  @Implements(CameraUpdate.class)
  public static class ShadowCameraUpdate {
    CameraPosition position;

    @Implementation
    protected void __constructor__(IObjectWrapper wrapped) {
      position = (CameraPosition) ObjectWrapper.unwrap(wrapped);
    }
  }
}
