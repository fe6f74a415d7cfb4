/*
 * Stand-in for androidx.fragment's Fragment, as a bridge: the only play-services-maps served here
 * (17.0.0) builds SupportMapFragment on androidx, while this app and its other libraries use the
 * support library's fragments (the support-based maps releases are not served). Every member that
 * SupportMapFragment calls on this class has the same signature in the support Fragment, so the map
 * fragment runs as a support fragment in the app's FragmentActivity.
 */
package androidx.fragment.app;

public class Fragment extends android.support.v4.app.Fragment {
}
