/*
 * Looks up the device's last known location, preferring GPS and falling back to the network
 * provider, and reports whether either provider is enabled. Static helpers reverse-geocode a
 * location into at most one address and copy its coordinates and address fields into a
 * LocationGpsModel. Instances hold the application context from the lazily created static
 * instance. Network lookups also request a single update through a shared static listener, which
 * only logs provider events.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.dl.show.network.model.LocationGpsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

    /**
     * The shared tag for all log calls in this class. It is public and mutable, so any
     * reassignment changes the tag used by every later call.
     */
    public static String LOG_TAG = "a";

    public Context mContext;
    /**
     * Created on the first getInstance call and then reused. Later calls ignore the context they
     * pass in.
     */
    public static LocationHelper instance;

    public LocationHelper(final Context context) {
        mContext = context;
    }

    public static LocationHelper getInstance(final Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's context, so the singleton
            // does not hold an Activity.
            instance = new LocationHelper(context.getApplicationContext());
        }
        return instance;
    }

    //获取目前的坐标
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation() {
        // Returns null if there is no context or location manager. It also returns null if neither
        // provider has a cached fix, or if any exception is caught and logged.
        Location loc = null;
        try {
            if (mContext == null) {
                return null;
            }
            LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            // When GPS is enabled but has no cached fix, the network fix is used. When GPS is
            // disabled, the network provider is the only source.
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (loc == null) {
                    loc = getNetworkLocation();
                }
            } else {
                loc = this.getNetworkLocation();
            }
        } catch (Exception e) {
            Log.e(getLogTag(), e.getMessage());
        }
        return loc;
    }

    //转换为GPS model
    public static LocationGpsModel toGpsModel(List<Address> addresses, Location location) {
        // location must be non-null, because its coordinates are read before the loop. Coordinates
        // are stored as strings.
        LocationGpsModel gpsModel = new LocationGpsModel();
        gpsModel.latitude = String.valueOf(location.getLatitude());
        gpsModel.longitude = String.valueOf(location.getLongitude());
        // Each address overwrites the same four fields, so the last address wins. An empty list
        // leaves those fields at their defaults.
        for (Address addr : addresses) {
            gpsModel.countryName = addr.getCountryName();
            gpsModel.adminArea = addr.getAdminArea();
            gpsModel.locality = addr.getLocality();
            gpsModel.featureName = addr.getFeatureName();
        }
        return gpsModel;
    }

    //转换地址
    public static List<Address> getAddressList(Location location, Context context) {
        // The empty list is returned when location is null or geocoding throws, so callers never
        // receive null.
        List<Address> addressList = new ArrayList<>();
        if (location != null) {
            try {
                //该位置是你要查询的位置也就是当前定位的经纬度，第三个参数表示获取地址的结果数量
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Asks for at most one result at the device's current coordinates, in the default
                // locale.
                addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // geocoder.getFromLocation may return null, which is replaced with an empty list.
                if (addressList == null) {
                    addressList = new ArrayList<>();
                }
                Log.v("TAG", "获取地址信息：" + addressList.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addressList;
    }

    @SuppressLint("MissingPermission")
    public final Location getNetworkLocation() {
        Location loc = null;
        // Unlike getLastKnownLocation, this does no null check on the context or the manager
        // before use.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            // getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // When the network provider is disabled, no update is requested and null is returned.
            if (isNetworkEnabled) {
                // Requests a single update through the shared listener to refresh the cache. The
                // returned value is still only the cached last known fix, not a fresh one.
                locationManager.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER,
                    locationListener,
                    null
                );
                loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception e) {
            Log.e(getLogTag(), e.getMessage());
        }
        return loc;
    }

    /**
     * A single static listener is shared by every request. It only logs status and provider
     * changes; delivered locations are discarded.
     */
    public static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            Log.d(getLogTag(), "onStatusChanged");
        }

        @Override
        public void onProviderEnabled(String s) {
            Log.d(getLogTag(), "onProviderEnabled");
        }

        @Override
        public void onProviderDisabled(String s) {
            Log.d(getLogTag(), "onProviderDisabled");
        }
    };

    public static String getLogTag() {
        return LOG_TAG;
    }

    //判断定位是否可用
    public boolean isLocationAvailable() {
        // Returns true if either GPS or the network provider is enabled. This does not mean a fix
        // is already available.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (null == locationManager) { return false; }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
