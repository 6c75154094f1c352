// Plain stand-in for ShareSDK's OnReadListener: told how much has been read.
package cn.sharesdk.framework.network;

public interface OnReadListener {
    void onRead(long read);
}
