package nursery;

import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.List;

/**
 * 功能：数据回调接口（广告列表）
 */

public interface AdListCallback {
    //回调函数
    void onAds(MoguData<List<Ad>> data);
}
