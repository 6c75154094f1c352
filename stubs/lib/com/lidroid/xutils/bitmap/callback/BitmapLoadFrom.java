// Stand-in for xUtils 2's BitmapLoadFrom, written for this app: where a bitmap came from (this stand-in
// keeps no cache, so always the URI).
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    URI
}
