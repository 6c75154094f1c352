/*
 * Parses the device detail reply, derives alarm and link flags onto a new GPSSetting, takes
 * follow-host and phone values from the user list, then dispatches the parsed data through the
 * repository's FenceApi. The dispatch runs on every successful reply, even one whose body parsed
 * to null or carried no data.
 */
package app.fence;

import com.google.gson.GsonBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.bean.WarntypeCode;
import log.LogUtil;

import java.util.List;

class DeviceUserRequestCallback extends RequestCallBack<Object> {
  final FenceRepositoryImpl repository;
  private final DeviceUserCallback callback;

  DeviceUserRequestCallback(FenceRepositoryImpl repository, DeviceUserCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override public void onSuccess(ResponseInfo<Object> responseInfo) {
    LogUtil.logDebug(responseInfo.result.toString());
    MoguData<DeviceUserDomain> data =
        new GsonBuilder().create().fromJson(responseInfo.result.toString(), new
            DeviceUserTypeToken(this).getType());
    if (data != null && data.getData() != null) {
      DeviceUserDomain userDomain = data.getData();
      // One warntype value feeds all four alarm flags, each tested against its own WarntypeCode
      // constant.
      int warnType = userDomain.getDevice()
          .getWarntype();
      // The link flag is true only when onOff2 has the value-2 bit: 3 gives true, 1 gives false.
      GPSSetting setting = new GPSSetting();
      setting.setWarnTypePush(WarntypeCode.existsAuthority(warnType, WarntypeCode.warntype_push));
      setting.setWarnTypeMessage(WarntypeCode.existsAuthority(warnType, WarntypeCode.warntype_msg));
      setting.setWarnTypeRing(WarntypeCode.existsAuthority(warnType, WarntypeCode.warntype_ringing));
      setting.setWarnTypeVibration(WarntypeCode.existsAuthority(warnType, WarntypeCode.warntype_shake));
      // bit 2 of onOff2 is the link switch
      setting.setLink((data.getData()
          .getDevice()
          .getOnOff2() & 2) == 2);

      List<User> userList = userDomain.getUserList();
      if (userList != null && userList.size() > 0) {
        // Index 0 sets the follow-host id; the loop stops at the first user whose id equals new
        // UserInfo().getId(), passing that user's phone to setPhone. With users A then B, and B
        // matching, A becomes follow host and B's phone is used.
        for (int i = 0; i < userList.size(); i++) {
          User user = userList.get(i);
          if (i == 0) {
            setting.setGPSFollowHostUserId(user.getId() + "");
          }
          if (new UserInfo().getId().equals(user.getId())) {
            new UserInfo().setPhone(user.getPhone());
            break;
          }
        }
      }
    } else {
      // Without data, only setLink(false) runs, on a fresh GPSSetting.
      new GPSSetting().setLink(false);
    }
    repository.api.dispatchDeviceUser(data, callback);
  }

  @Override public void onFailure(HttpException error, String msg) {
    // A failed request answers null and leaves the stored settings as they are.
    repository.api.dispatchDeviceUser(null, callback);
  }
}
