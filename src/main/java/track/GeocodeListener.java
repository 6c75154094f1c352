/*
 * Listens for AMap geocoder results started by TrackModelImpl.fetchAddress. Only the reverse
 * lookup, from coordinates to text, is handled: a formatted address is passed with the
 * AddressCallback to owner.view.deliverAddress.
 */
package track;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 功能：经纬度与文字转化
 */
class GeocodeListener implements OnGeocodeSearchListener {
    //成员变量
    final TrackModelImpl owner;
    private final AddressCallback callback;

    //构造方法
    GeocodeListener(TrackModelImpl owner, AddressCallback callback) {
        this.owner=owner;
        this.callback = callback;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 经纬度转地址
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        String address;
        // rCode 0 is treated as success. Any other code, or a result missing its formatted
        // address, returns without delivering, and the AddressCallback then gets no call at all.
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                address = result.getRegeocodeAddress().getFormatAddress();
                owner.view.deliverAddress(address, callback);
            }
        }
    }
}
