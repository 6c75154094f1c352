package track;

/**
 * 功能：数据回调接口（地址）
 */

public interface AddressCallback {
    //回调函数
    void onAddress(String address);
}
