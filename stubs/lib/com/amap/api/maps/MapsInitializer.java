// Plain stand-in for the AMap SDK's MapsInitializer: the folder the map would cache its data in.
package com.amap.api.maps;

public final class MapsInitializer {
    public static String sdcardDir;

    private MapsInitializer() {
    }
}
