/*
 * Wraps each server endpoint the app uses in a method that fills a request bean and wraps it in
 * MoguData, or for paged lists in MoguPageData with a page number and, in most cases, 10 items per
 * page. Each method then hands the wrapper to postJson with baseUrl plus a relative path. postJson
 * turns the object into JSON, posts it as a UTF-8 application/json body through one shared
 * HttpUtils, and relays the outcome to the caller's RequestCallBack. The single instance comes
 * from getInstance, whose first call chooses baseUrl from AppConfig; every request method reads
 * that static field. Many methods read ids from new UserInfo or GPSSetting objects instead of
 * taking them as parameters.
 */
package app.api;

import log.ImsiUtil;
import log.LogUtil;
import log.NetworkUtils;

import util.ToastUtil;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.bean.Active;
import com.valmetor.schoolbag.bean.Ad;
import com.valmetor.schoolbag.bean.Device;
import com.valmetor.schoolbag.bean.DeviceGpsDay;
import com.valmetor.schoolbag.bean.DeviceProtect;
import com.valmetor.schoolbag.bean.DeviceUser;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.DynamicComment;
import com.valmetor.schoolbag.bean.DynamicPraise;
import com.valmetor.schoolbag.bean.Fans;
import com.valmetor.schoolbag.bean.Feedback;
import com.valmetor.schoolbag.bean.Fence;
import com.valmetor.schoolbag.bean.Forum;
import com.valmetor.schoolbag.bean.GPSSetting;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.MoguPageData;
import com.valmetor.schoolbag.bean.MoguPushTerminalPo;
import com.valmetor.schoolbag.bean.MoguUserTerminalPo;
import com.valmetor.schoolbag.bean.Nursery;
import com.valmetor.schoolbag.bean.NurseryComment;
import com.valmetor.schoolbag.bean.NurseryUser;
import com.valmetor.schoolbag.bean.Phone;
import com.valmetor.schoolbag.bean.Topic;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.bean.VerificationCode;
import com.valmetor.schoolbag.bean.Voice;
import com.valmetor.schoolbag.bean.WarntypeCode;
import com.valmetor.schoolbag.bean.deviceGpsLog;

import config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.http.entity.StringEntity;

public class ApiClient {
	/**
	 * One HTTP client shared by every request this class sends; its socket timeout is set once, in
	 * the constructor.
	 */
	private HttpUtils http;

	/**
	 * Assigned only by the constructor, so it is null until getInstance is first called. Endpoint
	 * paths are appended with no leading slash, so this prefix has to supply the separator.
	 */
	public static String baseUrl;
	/**
	 * Created on the first getInstance call and reused for every later call.
	 */
	private static ApiClient instance;

	private ApiClient() {
		this.http = new HttpUtils();
		// The value is in milliseconds: 60 * 1000 = 60000 ms, so a socket that stays silent for 60
		// seconds fails the request.
		this.http.configSoTimeout(60 * 1000);
		// In debug builds requests go to AppConfig.backupServerUrl, otherwise to primaryServerUrl.
		// Because baseUrl is static, this choice holds for the whole process once the instance
		// exists.
		if (AppConfig.enableDebug) {
			baseUrl = AppConfig.backupServerUrl;
		} else {
			baseUrl = AppConfig.primaryServerUrl;
		}
	}

	/**
	 * Builds the client only when none exists yet, so the timeout and baseUrl selection run once
	 * per process.
	 */
	public static ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}

		return instance;
	}

	/**
	 * Every public request method ends here. The method serializes the entity, attaches it as the
	 * request body, and sends a POST only when the device reports a connection. The caller's
	 * callback is invoked from inside the anonymous callback below.
	 */
	private void postJson(String url, Object entity,
			RequestCallBack<Object> requestCallBack) {
		LogUtil.logInfo("MoGuControl", "url: " + url);
		// A new Gson is built on every call. Serialization happens here, before the asynchronous
		// send, so a caller may change the entity once postJson returns without affecting the
		// body; getNurseriesByCity relies on this.
		String json = new GsonBuilder().create().toJson(entity);
		StringEntity stringEntity;
		try {
			// The body is sent as UTF-8, so text that is not URL-encoded first (feedback, user
			// names) keeps its Chinese characters.
			stringEntity = new StringEntity(json, "application/json", "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run. If it
			// did, the method would return without calling either callback method.
			e.printStackTrace();
			return;
		}
		// The content type is set on the params and inside the StringEntity, so both carry
		// application/json.
		RequestParams params = new RequestParams();
		params.setContentType("application/json");
		params.setBodyEntity(stringEntity);
		// 请求体可能含有密码，只记录长度
		LogUtil.logInfo("MoGuControl", "params length: " + json.length());
		// When offline, only the toast below is shown and requestCallBack is never called. A
		// caller waiting for onSuccess or onFailure to end a loading state gets neither.
		if (NetworkUtils.isConnected(MoGuBagApplication.getContext())) {
			// A body that is not JSON, such as a proxy's error page, makes the callback's parse
			// throw; the callback gets it as a failed request.
			this.http.send(HttpRequest.HttpMethod.POST, url, params,
					new RequestCallBack<Object>() {
						@Override
						public void onSuccess(ResponseInfo<Object> responseInfo) {
							// Only JsonSyntaxException thrown by the caller's onSuccess is turned
							// into onFailure. Any other runtime exception from the caller
							// propagates out of this callback.
							try {
								requestCallBack.onSuccess(responseInfo);
							} catch (JsonSyntaxException e) {
								requestCallBack.onFailure(new HttpException(e), e.getMessage());
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							// Network and HTTP errors reach the caller unchanged, with the
							// library's message.
							requestCallBack.onFailure(error, msg);
						}
					});
		}else {
			// The offline notice is shown with the application context, so it does not depend on
			// any activity being alive.
			ToastUtil.show(MoGuBagApplication.getContext(), "当前无网络...");
		}

	}

	// 获取Dynamic分页列表 好友的动态
	public void getFansDynamics(int page, double latitude, double longitude, int showType,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguPageData<Dynamic> moguPageData = new MoguPageData<Dynamic>();
		Topic topic = new Topic();
		Log.i("topic.getUserId()", topic.getUserId() + "");
		Dynamic dynamic = new Dynamic();
		UserInfo userInfo = new UserInfo();
		// The user id comes from a new UserInfo, not from a parameter.
		dynamic.setUserId(userInfo.getId());
		// Narrowing to float keeps about seven significant digits. Near a longitude of 116,
		// adjacent float values are about 0.0000076 degrees apart, so finer detail in the
		// coordinates is rounded off.
		dynamic.setLatitude((float) latitude);
		dynamic.setLongitude((float) longitude);
		dynamic.setShowType(showType);
		// The page number is passed through as given; the page size is fixed at 10.
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(dynamic);
		String url = baseUrl + "dynamic/getFansDynamicPage.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 获得个人信息及动态

	public void getPersonalInfo(int userId, int fansId,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// Both ids are placed on one User object; userId becomes the User's id and fansId its
		// fansId field.
		MoguData<User> moguData = new MoguData<User>();
		User user = new User();
		user.setId(userId);
		user.setFansId(fansId);
		moguData.setData(user);
		String url = baseUrl + "user/personalInfo.json";
		postJson(url, moguData, requestCallBack);
	}

	// 关注成为粉丝
	public void addFans(int whoId, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// uid is taken from UserInfo and whoid is the target user. cancelFans fills the same two
		// fields and sends them to a different endpoint.
		MoguData<Fans> moguData = new MoguData<Fans>();
		UserInfo userInfo = new UserInfo();
		Fans fans = new Fans();
		fans.setUid(userInfo.getId());
		fans.setWhoid(whoId);
		moguData.setData(fans);
		String url = baseUrl + "FansController/inserFans.json";
		postJson(url, moguData, requestCallBack);
	}

	// 查找设备
	public void findDevice(RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// The only data sent is a User holding UserInfo's id.
		MoguData<User> moguData = new MoguData<User>();
		User user = new User();
		UserInfo userinfo = new UserInfo();
		user.setId(userinfo.getId());
		moguData.setData(user);
		String url = baseUrl + "device/findDevice.json";
		postJson(url, moguData, requestCallBack);
	}

	// 我的评论
	public void getOwnCommentDynamics(Dynamic dynamic, int page,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// The caller builds the Dynamic filter; this method only adds paging of 10 per page.
		MoguPageData<Dynamic> moguPageData = new MoguPageData<Dynamic>();
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(dynamic);
		String url = baseUrl + "dynamic/queryOwnCommentDynamic.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 发表动态
	public void publishDynamic(Dynamic dynamic,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// The caller's Dynamic is sent as is; none of its text fields are encoded here.
		MoguData<Dynamic> moguData = new MoguData<Dynamic>();
		moguData.setData(dynamic);
		String url = baseUrl + "dynamic/publish.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取围栏列表
	public void getFenceList(Fence fence,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// The caller must fill the Fence with whatever fields the list query needs; nothing is
		// added here.
		MoguData<Fence> moguData = new MoguData<Fence>();
		moguData.setData(fence);
		String url = baseUrl + "fence/getFenceListByUserId.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取论坛列表
	public void getForums(Forum forum, int page,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// Same paging shape as getJoinedForumPage; only the endpoint differs.
		MoguPageData<Forum> moguPageData = new MoguPageData<Forum>();
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(forum);
		String url = baseUrl + "forum/getForums.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 用户添加园所评论
	public void addNurseryComment(NurseryComment nurseryComment,
			RequestCallBack<Object> requestCallBack) {
		// The comment object goes out unchanged, with no encoding of its text.
		MoguData<NurseryComment> moguData = new MoguData<NurseryComment>();
		moguData.setData(nurseryComment);
		String url = baseUrl + "nursery/addComment.json";
		postJson(url, moguData, requestCallBack);

	}

	// 用户加入园所用户
	public void addNurseryUser(NurseryUser nursery,
			RequestCallBack<Object> requestCallBack) {
		// The NurseryUser is wrapped and sent without changes.
		MoguData<NurseryUser> moguData = new MoguData<NurseryUser>();
		moguData.setData(nursery);
		String url = baseUrl + "nursery/userAdd.json";
		postJson(url, moguData, requestCallBack);
	}

	// 注册用户
	public void registerUser(User user, RequestCallBack<Object> requestCallBack)
			throws UnsupportedEncodingException {
		MoguData<User> moguData = new MoguData<User>();
		// The caller's User is changed in place and keeps the URL-encoded nickname afterwards; for
		// example, "Tom Lee" becomes "Tom+Lee". A null nickname makes URLEncoder throw before any
		// request is built.
		user.setNickname(URLEncoder.encode(user.getNickname(), "utf-8"));
		MoguUserTerminalPo moguUserTerminalPo = new MoguUserTerminalPo();
		UserInfo userInfo = new UserInfo();
		// The terminal record takes its channel id from UserInfo. Unlike login, this record gets
		// no user id.
		moguUserTerminalPo.setChannelId(userInfo.getBaiduChannelId());
		ImsiUtil imsiUtil = new ImsiUtil();
		// The IMSI is read once for each of the two terminal records, through separate ImsiUtil
		// instances.
		moguUserTerminalPo.setImsi(imsiUtil
				.getImsi(MoGuBagApplication.getContext()));
		// The same fixed ios and type strings appear in login and register as well.
		moguUserTerminalPo.setIos("0");
		user.setMoguUserTerminalPo(moguUserTerminalPo);
		MoguPushTerminalPo moguPushTerminalPo = new MoguPushTerminalPo();
		moguPushTerminalPo
				.setPushChannelId(userInfo.getBaiduChannelId());
		moguPushTerminalPo.setPushUserId(userInfo.getBaiduUserId());
		moguPushTerminalPo.setImsi(new ImsiUtil()
				.getImsi(MoGuBagApplication.getContext()));
		moguPushTerminalPo.setIos("0");
		moguPushTerminalPo.setType("05");
		user.setMoguPushTerminalPo(moguPushTerminalPo);
		moguData.setData(user);
		String url = baseUrl + "user/register.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取历史位置坐标
	public void getPreviousPosition(deviceGpsLog deviceGpsLog,
			RequestCallBack<Object> requestCallBack) {
		// The caller supplies the deviceGpsLog query; it is sent without changes.
		MoguData<deviceGpsLog> moguData = new MoguData<deviceGpsLog>();
		moguData.setData(deviceGpsLog);
		String url = baseUrl + "protect/getBeforePosition.json";
		postJson(url, moguData, requestCallBack);
	}

	// 点赞
	public void addPraise(Integer dynamicId,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<DynamicPraise> moguData = new MoguData<DynamicPraise>();
		// The praise record pairs UserInfo's id with the given dynamic id.
		DynamicPraise dynamicPraise = new DynamicPraise();
		UserInfo userInfo = new UserInfo();
		dynamicPraise.setUserId(userInfo.getId());
		dynamicPraise.setDynamicId(dynamicId);
		moguData.setData(dynamicPraise);
		String url = baseUrl + "dynamic/addpraiseCount.json";
		postJson(url, moguData, requestCallBack);
	}

	// 根据城市获取园所
	public void getNurseriesByCity(Integer page, Nursery nursery,
			RequestCallBack<Object> requestCallBack)
			throws UnsupportedEncodingException {
		MoguPageData<Nursery> moguPageData = new MoguPageData<Nursery>();
		moguPageData.setCurrentPage(page);
		// The city name is URL-encoded before postJson serializes the object, so the JSON carries
		// the encoded form. A name with a space, such as "New York", is sent as "New+York".
		nursery.setCityName(URLEncoder.encode(nursery.getCityName(), "UTF-8"));
		moguPageData.setPerPageCount(10);
		moguPageData.setData(nursery);
		String url = baseUrl + "nursery/getNurseryBycity.json";
		postJson(url, moguPageData, requestCallBack);
		// Because postJson has already produced the JSON, decoding here restores the caller's
		// Nursery to its original city name without changing the request that was sent.
		nursery.setCityName(URLDecoder.decode(nursery.getCityName(),
				"UTF-8"));
	}

	// 获取园所评论
	public void getNurseryComments(Integer page,
			NurseryComment nurseryComment,
			RequestCallBack<Object> requestCallBack) {

		// Paged 10 at a time; the caller's NurseryComment chooses which nursery's comments are
		// returned.
		MoguPageData<NurseryComment> moguPageData = new MoguPageData<NurseryComment>();
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(nurseryComment);
		String url = baseUrl + "nursery/getNurseryComment.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 分页获取语音
	public void getVoiceList(Integer userId, Integer page,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// Only the page number is set on the paging wrapper here; no per-page count is assigned.
		MoguPageData<Voice> moguPageData = new MoguPageData<Voice>();
		moguPageData.setCurrentPage(page);
		Voice voice = new Voice();
		GPSSetting gpsSetting = new GPSSetting();
		// The device id is read from a new GPSSetting, while the user id is the caller's
		// parameter.
		voice.setDeviceId(gpsSetting.getId());
		voice.setUserId(userId);
		moguPageData.setData(voice);
		String url = baseUrl + "voice/getVoiceListpage.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 开启语音
	public void openVoice(Integer id, String deviceId,
			RequestCallBack<Object> requestCallBack) {
		MoguData<Device> moguData = new MoguData<Device>();
		Device device = new Device();
		// The request carries both the numeric id and the string deviceId on one Device.
		device.setId(id);
		device.setDeviceId(deviceId);
		moguData.setData(device);
		String url = baseUrl + "voice/openVoice.json";
		postJson(url, moguData, requestCallBack);
	}

	// 查询一天的足迹
	public void getDayFootprint(Integer deviceId, String date, String endDate,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<DeviceGpsDay> moguData = new MoguData<DeviceGpsDay>();
		DeviceGpsDay deviceGpsDay = new DeviceGpsDay();
		// The Integer is turned into text by concatenation, so a null deviceId is sent as the text
		// "null".
		deviceGpsDay.setDeviceId(deviceId + "");
		deviceGpsDay.setDay(date);
		moguData.setData(deviceGpsDay);
		String url = baseUrl + "protect/getDayFootprint.json";
		postJson(url, moguData, requestCallBack);
	}

	// 发送验证码sendsms/send.json
	public void sendSms(String phone, int sendType,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// The phone number and send type are passed through unchanged; the server decides what
		// sendType selects.
		MoguData<VerificationCode> moguData = new MoguData<VerificationCode>();
		VerificationCode verificationCode = new VerificationCode();
		verificationCode.setPhone(phone);
		verificationCode.setSendType(sendType);
		moguData.setData(verificationCode);
		String url = baseUrl + "sendsms/send.json";
		postJson(url, moguData, requestCallBack);
	}

	// 提交反馈
	public void publishFeedback(String content,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<Feedback> moguData = new MoguData<Feedback>();
		Feedback feedback = new Feedback();
		// Feedback text is not URL-encoded, unlike a reply in replyComment.
		feedback.setContent(content);
		UserInfo userInfo = new UserInfo();
		feedback.setUserId(userInfo.getId());
		moguData.setData(feedback);
		String url = baseUrl + "feedback/publish.json";
		postJson(url, moguData, requestCallBack);

	}

	// 回复评论
	public void replyComment(String comment, Integer replyCommentId,
			Integer dynamicId, RequestCallBack<Object> requestCallBack)
			throws UnsupportedEncodingException {

		MoguData<DynamicComment> moguData = new MoguData<DynamicComment>();
		DynamicComment dynamicComment = new DynamicComment();
		// The reply text is URL-encoded before sending. A null comment throws from URLEncoder
		// before any request is made.
		dynamicComment.setContent(URLEncoder.encode(comment, "utf-8"));
		dynamicComment.setDynamicId(dynamicId);
		UserInfo userInfo = new UserInfo();
		dynamicComment.setUserId(userInfo.getId());
		// replyCommentId goes into the replyId field; the author id comes from UserInfo.
		dynamicComment.setReplyId(replyCommentId);
		moguData.setData(dynamicComment);
		String url = baseUrl + "comment/reply.json";
		postJson(url, moguData, requestCallBack);
	}

	// 验证验证码
	public void checkCaptcha(String phone, String vcode, int sendType,
			String equipment, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<Phone> moguData = new MoguData<Phone>();
		Phone captcha = new Phone();
		UserInfo userInfo = new UserInfo();
		// UserInfo's id, the phone, the code and the send type all go into one Phone bean. The
		// equipment argument is stored as its deviceId.
		captcha.setUserId(userInfo.getId());
		captcha.setChptcha(vcode);
		captcha.setSendType(sendType);
		captcha.setPhone(phone);
		captcha.setDeviceId(equipment);
		moguData.setData(captcha);
		String url = baseUrl + "sendsms/checkChptcha.json";
		postJson(url, moguData, requestCallBack);
	}

	// 登录用户
	public void login(String username, String password,
			RequestCallBack<Object> requestCallBack) {
		MoguData<User> moguData = new MoguData<User>();
		User user = new User();
		user.setUsername(username);
		user.setPassword(password);
		// The nickname is the raw username. The register paths URL-encode it instead.
		user.setNickname(username);
		MoguUserTerminalPo moguUserTerminalPo = new MoguUserTerminalPo();
		UserInfo userInfo = new UserInfo();
		moguUserTerminalPo.setChannelId(userInfo.getBaiduChannelId());
		// Only login sets a user id on the user terminal record; registerUser and register leave
		// it unset.
		moguUserTerminalPo.setUserId(userInfo.getId());
		ImsiUtil imsiUtil = new ImsiUtil();
		moguUserTerminalPo.setImsi(imsiUtil
				.getImsi(MoGuBagApplication.getContext()));
		moguUserTerminalPo.setIos("0");
		user.setMoguUserTerminalPo(moguUserTerminalPo);
		MoguPushTerminalPo moguPushTerminalPo = new MoguPushTerminalPo();
		moguPushTerminalPo
				.setPushChannelId(userInfo.getBaiduChannelId());
		moguPushTerminalPo.setPushUserId(userInfo.getBaiduUserId());
		moguPushTerminalPo.setImsi(new ImsiUtil()
				.getImsi(MoGuBagApplication.getContext()));
		moguPushTerminalPo.setIos("0");
		moguPushTerminalPo.setType("05");
		user.setMoguPushTerminalPo(moguPushTerminalPo);
		moguData.setData(user);
		String url = baseUrl + "user/login.json";
		postJson(url, moguData, requestCallBack);

	}

	// 绑定设备
	public void bindDevice(String deviceId, String devicePwd, String type,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<Device> moguData = new MoguData<Device>();
		Device device = new Device();
		// The device id and password go into the body as given, tied to UserInfo's id.
		device.setDeviceId(deviceId);
		device.setDevicePwd(devicePwd);
		device.setType(type);
		UserInfo userInfo = new UserInfo();
		device.setUserId(userInfo.getId());
		moguData.setData(device);
		String url = baseUrl + "device/bindingDevice.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取我关注的用户
	public void getFansPage(int userId, int page,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// Paged 10 per page on the FansController endpoint.
		MoguPageData<Fans> moguPageData = new MoguPageData<Fans>();
		Fans fans = new Fans();
		// The list is for userId rather than the logged-in user.
		fans.setUid(userId);
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(fans);
		String url = baseUrl + "FansController/queryToFansPage.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 取消关注
	public void cancelFans(int whoId, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<Fans> moguData = new MoguData<Fans>();
		Fans fans = new Fans();
		UserInfo userInfo = new UserInfo();
		// Same body as addFans. Only the endpoint decides whether the follow is added or removed.
		fans.setUid(userInfo.getId());
		fans.setWhoid(whoId);
		moguData.setData(fans);
		String url = baseUrl + "FansController/cancelFans.json";
		postJson(url, moguData, requestCallBack);
	}

	// 查找一个设备明细
	public void getDeviceDetail(RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<Device> moguData = new MoguData<Device>();
		Device device = new Device();
		UserInfo userInfo = new UserInfo();
		device.setUserId(userInfo.getId());
		GPSSetting gpsSetting = new GPSSetting();
		// The device id is added only when GPSSetting has one. Without it, the request carries
		// just the user id.
		if (gpsSetting.getId() != null) {
			// A GPSSetting id that is present but not numeric makes parseInt throw
			// NumberFormatException, and no request is sent.
			device.setId(Integer.parseInt(gpsSetting.getId()));
		}
		moguData.setData(device);
		String url = baseUrl + "device/findDeviceDetail.json";
		postJson(url, moguData, requestCallBack);
	}

	// 围栏设置
	public void createFence(Fence fence,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {

		// Unlike updateFence, the title and address are sent without URL-encoding.
		MoguData<Fence> moguData = new MoguData<Fence>();
		moguData.setData(fence);
		String url = baseUrl + "fence/create.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取加入的论坛列表
	public void getJoinedForumPage(Forum forum, int page,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// Same paging as getForums, but against the endpoint for joined forums.
		MoguPageData<Forum> moguPageData = new MoguPageData<Forum>();
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(forum);
		String url = baseUrl + "forum/queryJoinForumPage.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 修改用户资料接口
	public void updateUser(User user, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {

		// The User is sent exactly as the caller filled it; no field is encoded here.
		MoguData<User> moguData = new MoguData<User>();
		moguData.setData(user);
		String url = baseUrl + "user/update.json";
		postJson(url, moguData, requestCallBack);
	}

	// 取消点赞
	public void cancelPraise(Integer dynamicId,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// A DynamicComment carries the same dynamic id and user id that addPraise sends in a
		// DynamicPraise.
		MoguData<DynamicComment> moguData = new MoguData<DynamicComment>();
		DynamicComment dynamicComment = new DynamicComment();
		dynamicComment.setDynamicId(dynamicId);
		UserInfo userInfo = new UserInfo();
		dynamicComment.setUserId(userInfo.getId());
		moguData.setData(dynamicComment);
		String url = baseUrl + "dynamic/canclePraise.json";
		postJson(url, moguData, requestCallBack);
	}

	// 注册用户
	public void register(String username, String password,
			RequestCallBack<Object> requestCallBack)
			throws UnsupportedEncodingException {
		MoguData<User> moguData = new MoguData<User>();
		User user = new User();
		user.setUsername(username);
		user.setPassword(password);
		// Only the nickname copy of the username is URL-encoded; the username field itself stays
		// raw. Apart from that, the body matches what registerUser builds, and it goes to the same
		// endpoint.
		user.setNickname(URLEncoder.encode(username, "utf-8"));
		MoguUserTerminalPo moguUserTerminalPo = new MoguUserTerminalPo();
		UserInfo userInfo = new UserInfo();
		moguUserTerminalPo.setChannelId(userInfo.getBaiduChannelId());
		ImsiUtil imsiUtil = new ImsiUtil();
		moguUserTerminalPo.setImsi(imsiUtil
				.getImsi(MoGuBagApplication.getContext()));
		moguUserTerminalPo.setIos("0");
		user.setMoguUserTerminalPo(moguUserTerminalPo);
		MoguPushTerminalPo moguPushTerminalPo = new MoguPushTerminalPo();
		moguPushTerminalPo
				.setPushChannelId(userInfo.getBaiduChannelId());
		moguPushTerminalPo.setPushUserId(userInfo.getBaiduUserId());
		moguPushTerminalPo.setImsi(new ImsiUtil()
				.getImsi(MoGuBagApplication.getContext()));
		moguPushTerminalPo.setIos("0");
		moguPushTerminalPo.setType("05");
		user.setMoguPushTerminalPo(moguPushTerminalPo);
		moguData.setData(user);
		String url = baseUrl + "user/register.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取粉丝列表
	public void getFollowerPage(int userId, int page,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// Same paging and uid as getFansPage, sent to the endpoint for followers.
		MoguPageData<Fans> moguPageData = new MoguPageData<Fans>();
		Fans fans = new Fans();
		// userId is the user whose followers are listed.
		fans.setUid(userId);
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(fans);
		String url = baseUrl + "FansController/queryBeFansPage.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 提醒方式设置接口
	public void setWarnSetting(RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<DeviceUser> moguData = new MoguData<DeviceUser>();
		DeviceUser deviceUser = new DeviceUser();
		UserInfo userInfo = new UserInfo();
		deviceUser.setUserId(userInfo.getId());
		GPSSetting gpsSetting = new GPSSetting();
		// GPSSetting's id must be a numeric string. If it is null or not a number, parseInt throws
		// NumberFormatException before any request is made.
		deviceUser.setDeviceId(Integer.parseInt(gpsSetting.getId()));
		// The value starts at 0, and each enabled reminder option is folded in through
		// WarntypeCode.addAuthority with its own code. With no option enabled, 0 is sent.
		int warntype = 0;
		if (gpsSetting.isWarnTypePush()) {
			warntype = WarntypeCode.addAuthority(warntype, WarntypeCode.warntype_push);
		}
		if (gpsSetting.isWarnTypeMessage()) {
			warntype = WarntypeCode.addAuthority(warntype, WarntypeCode.warntype_msg);
		}
		if (gpsSetting.isWarnTypeVibration()) {
			warntype = WarntypeCode.addAuthority(warntype, WarntypeCode.warntype_shake);
		}
		if (gpsSetting.isWarnTypeRing()) {
			warntype = WarntypeCode.addAuthority(warntype, WarntypeCode.warntype_ringing);
		}
		deviceUser.setWarntype(warntype);
		moguData.setData(deviceUser);
		String url = baseUrl + "device/deviceWarnSetting.json";
		postJson(url, moguData, requestCallBack);
	}

	// 修改围栏
	public void updateFence(Fence fence,
			RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {

		MoguData<Fence> moguData = new MoguData<Fence>();

		// The caller's Fence keeps the encoded title and address after this call, unlike the city
		// name in getNurseriesByCity. A null title or address makes URLEncoder throw
		// NullPointerException, which this catch does not handle.
		try {
			fence.setTitle(URLEncoder.encode(fence.getTitle(), "UTF-8"));
			fence.setAddress(URLEncoder.encode(fence.getAddress(), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		moguData.setData(fence);
		String url = baseUrl + "fence/update.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获得广告
	public void getAdBySeat(Integer seatId, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<Ad> moguData = new MoguData<Ad>();
		Ad ad = new Ad();
		// The seat id is the only field sent.
		ad.setSeatId(seatId);
		moguData.setData(ad);
		String url = baseUrl + "ad/getAdBySeatId.json";
		postJson(url, moguData, requestCallBack);
	}

	// 获取活动列表
	public void getActiveList(int type, int page, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguPageData<Active> moguPageData = new MoguPageData<Active>();
		Active active = new Active();
		// The id for loginUser comes from UserInfo; type is passed through unchanged.
		active.setLoginUser(new UserInfo().getId());
		active.setType(type);
		moguPageData.setCurrentPage(page);
		moguPageData.setPerPageCount(10);
		moguPageData.setData(active);
		String url = baseUrl + "active/getActiveListpage.json";
		postJson(url, moguPageData, requestCallBack);
	}
	
	// 获取消息列表
	public void getMessages(RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguPageData<User> moguPageData = new MoguPageData<User>();
		// The first page of 10 is always requested; there is no parameter for later pages.
		moguPageData.setCurrentPage(1);
		moguPageData.setPerPageCount(10);
		User user = new User();
		user.setId(new UserInfo().getId());
		moguPageData.setData(user);
		String url = baseUrl + "message/queryMessage.json";
		postJson(url, moguPageData, requestCallBack);
	}

	// 删除围栏
	public void deleteFence(Fence fence, RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		// The whole Fence object is sent, so any fields the caller filled go along with it.
		MoguData<Fence> moguData = new MoguData<Fence>();
		moguData.setData(fence);
		String url = baseUrl + "fence/del.json";
		postJson(url, moguData, requestCallBack);
	}
    
	// 检测更新接口
	public void updatePackage(RequestCallBack<Object> requestCallBack) {
		// The full name is needed because, without an import, the simple name Package refers to
		// java.lang.Package.
		MoguData<com.valmetor.schoolbag.bean.Package> moguData = new MoguData<com.valmetor.schoolbag.bean.Package>();
		com.valmetor.schoolbag.bean.Package pkg = new com.valmetor.schoolbag.bean.Package();
		// The platform is given as the fixed string "android"; nothing else is sent.
		pkg.setPhone_type("android");
		moguData.setData(pkg);
		String url = baseUrl + "pkg/update.json";
		postJson(url, moguData, requestCallBack);

	}
	// 查询设备守护设置
	public void getProtect(RequestCallBack<Object> requestCallBack) throws UnsupportedEncodingException {
		MoguData<DeviceProtect> moguData = new MoguData<DeviceProtect>();
		DeviceProtect deviceProtect = new DeviceProtect();
		deviceProtect.setUserId(new UserInfo().getId());
		// This call has no null check, unlike getDeviceDetail. A missing or non-numeric GPSSetting
		// id throws NumberFormatException here.
		deviceProtect.setDeviceId(Integer.parseInt(new GPSSetting().getId()));
		moguData.setData(deviceProtect);
		String url = baseUrl + "protect/queryProtect.json";
		postJson(url, moguData, requestCallBack);
	}
}
