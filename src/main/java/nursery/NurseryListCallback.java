package nursery;

import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.Nursery;

import java.util.List;

/**
 * 功能：数据回调接口（列表）
 */

public interface NurseryListCallback {
    //回调函数
    void onNurseries(MoguData<List<Nursery>> data);
}
