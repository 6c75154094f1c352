/*
 * Argument order matters: LatLng takes latitude first, matching getLatitude and then getLongitude.
 */
package util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Search results (LatLonPoint) and the map (LatLng) use the same coordinate system, so this only
 * changes the type.
 */
public class MapCoordinateConverter {

	public static LatLng toLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}
}
