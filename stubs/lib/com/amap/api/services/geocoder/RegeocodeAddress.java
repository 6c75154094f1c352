// Plain stand-in for the AMap services' RegeocodeAddress, written for this app: the address of a point,
// named by the nearest city centre of the table below, which holds the cities of the app's own list
// (asset provinces.txt, spelled as there) with their approximate centres (latitude longitude, degrees).
// Province and city are that city's; the district is the city too (the table knows no districts); the
// formatted address joins province and city (once where they are the same) with the point itself, e.g.
// "广东省广州市 (23.129100,113.264400)". The codes number the 0.1 and 0.01 degree cells that hold the point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class RegeocodeAddress {
    private static final String[] CENTRES = {
        "北京市:北京市 39.904 116.407",
        "天津市:天津市 39.084 117.201",
        "上海市:上海市 31.230 121.474",
        "重庆市:重庆市 29.563 106.551",
        "河北省:石家庄市 38.042 114.515,唐山市 39.630 118.180,保定市 38.874 115.465,邯郸市 36.625 114.539,"
                + "秦皇岛市 39.935 119.600",
        "山西省:太原市 37.870 112.549,大同市 40.077 113.300,长治市 36.195 113.117,运城市 35.026 111.007",
        "辽宁省:沈阳市 41.805 123.431,大连市 38.914 121.615,鞍山市 41.108 122.995,锦州市 41.095 121.127",
        "吉林省:长春市 43.817 125.324,吉林市 43.838 126.550,四平市 43.166 124.350,延边朝鲜族自治州 42.905 129.509",
        "黑龙江省:哈尔滨市 45.803 126.535,齐齐哈尔市 47.354 123.918,大庆市 46.588 125.104,牡丹江市 44.552 129.633",
        "江苏省:南京市 32.060 118.797,苏州市 31.299 120.585,无锡市 31.491 120.312,常州市 31.811 119.974,"
                + "南通市 31.980 120.894,徐州市 34.205 117.285",
        "浙江省:杭州市 30.274 120.155,宁波市 29.868 121.544,温州市 27.994 120.699,嘉兴市 30.746 120.756,"
                + "绍兴市 30.030 120.580,金华市 29.079 119.647",
        "安徽省:合肥市 31.821 117.227,芜湖市 31.353 118.433,蚌埠市 32.916 117.389,安庆市 30.543 117.063",
        "福建省:福州市 26.074 119.296,厦门市 24.480 118.089,泉州市 24.874 118.676,漳州市 24.513 117.647",
        "江西省:南昌市 28.682 115.858,九江市 29.705 116.002,赣州市 25.831 114.935,景德镇市 29.269 117.178",
        "山东省:济南市 36.651 117.120,青岛市 36.067 120.383,烟台市 37.464 121.448,潍坊市 36.707 119.162,"
                + "临沂市 35.105 118.356",
        "河南省:郑州市 34.747 113.625,洛阳市 34.620 112.454,开封市 34.797 114.308,南阳市 32.991 112.528",
        "湖北省:武汉市 30.593 114.305,宜昌市 30.692 111.286,襄阳市 32.009 112.122,荆州市 30.335 112.240",
        "湖南省:长沙市 28.228 112.939,株洲市 27.828 113.134,湘潭市 27.830 112.944,岳阳市 29.357 113.129",
        "广东省:广州市 23.129 113.264,深圳市 22.543 114.058,珠海市 22.271 113.577,佛山市 23.022 113.122,"
                + "东莞市 23.021 113.752,汕头市 23.354 116.682",
        "海南省:海口市 20.044 110.199,三亚市 18.253 109.512,儋州市 19.521 109.581",
        "四川省:成都市 30.573 104.066,绵阳市 31.468 104.679,德阳市 31.127 104.398,宜宾市 28.752 104.643",
        "贵州省:贵阳市 26.647 106.630,遵义市 27.726 106.927,安顺市 26.245 105.948",
        "云南省:昆明市 25.038 102.718,大理白族自治州 25.606 100.268,丽江市 26.855 100.227,曲靖市 25.490 103.796",
        "陕西省:西安市 34.341 108.940,宝鸡市 34.362 107.237,咸阳市 34.330 108.709,延安市 36.585 109.490",
        "甘肃省:兰州市 36.061 103.834,天水市 34.581 105.725,酒泉市 39.732 98.494",
        "青海省:西宁市 36.617 101.778,海东市 36.502 102.104,海西蒙古族藏族自治州 37.377 97.370",
        "台湾省:台北市 25.033 121.565,高雄市 22.627 120.301,台中市 24.148 120.674",
        "内蒙古自治区:呼和浩特市 40.842 111.749,包头市 40.657 109.840,鄂尔多斯市 39.609 109.781,赤峰市 42.258 118.887",
        "广西壮族自治区:南宁市 22.817 108.366,桂林市 25.274 110.290,柳州市 24.326 109.416,北海市 21.481 109.120",
        "西藏自治区:拉萨市 29.652 91.172,日喀则市 29.267 88.881,林芝市 29.649 94.362",
        "宁夏回族自治区:银川市 38.487 106.231,石嘴山市 38.984 106.384,吴忠市 37.997 106.199",
        "新疆维吾尔自治区:乌鲁木齐市 43.825 87.617,克拉玛依市 45.580 84.889,喀什地区 39.470 75.990,"
                + "伊犁哈萨克自治州 43.917 81.324",
        "香港特别行政区:香港特别行政区 22.319 114.169",
        "澳门特别行政区:澳门特别行政区 22.199 113.544",
    };

    private final LatLonPoint point;
    private String province;
    private String city;

    public RegeocodeAddress(LatLonPoint point) {
        this.point = point;
        double lat = point.getLatitude(), lng = point.getLongitude(), best = Double.MAX_VALUE;
        for (String line : CENTRES) {
            String[] parts = line.split(":");
            for (String entry : parts[1].split(",")) {
                String[] c = entry.split(" ");
                // squared distance on the local plane: degrees of longitude shrink with the latitude
                double dLat = Double.parseDouble(c[1]) - lat;
                double dLng = (Double.parseDouble(c[2]) - lng) * Math.cos(Math.toRadians(lat));
                if (dLat * dLat + dLng * dLng < best) {
                    best = dLat * dLat + dLng * dLng;
                    province = parts[0];
                    city = c[0];
                }
            }
        }
    }

    /**
     * Numbers a grid cell of 10^-decimals degrees, row by row from (-90, -180): for 23.1291,
     * 113.2644 and decimals 1, the row is 1131, the column 2932, and the code is 1131 * 3600 +
     * 2932 = 4074532.
     */
    private String code(int decimals) {
        double unit = Math.pow(10, decimals);
        long row = (long) Math.floor((point.getLatitude() + 90) * unit);
        long column = (long) Math.floor((point.getLongitude() + 180) * unit);
        return Long.toString(row * (long) (360 * unit) + column);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return city;
    }

    public String getCityCode() {
        return code(1);
    }

    /**
     * A grid number from code(2), unlike AMap, whose adcode is the six-digit administrative
     * division code of the district.
     */
    public String getAdCode() {
        return code(2);
    }

    public String getFormatAddress() {
        return (province.equals(city) ? "" : province) + city
                + String.format(Locale.US, " (%.6f,%.6f)", point.getLatitude(), point.getLongitude());
    }
}
