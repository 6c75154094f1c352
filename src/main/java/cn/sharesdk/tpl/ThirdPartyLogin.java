/*
 * Runs the login screen as a ShareSDK FakeActivity. onCreate inflates the layout, wires the
 * buttons to onClick and builds the loading dialog that later steps show and dismiss. A password
 * login sends the name and the encoded password to ApiClient.login. A QZone, SinaWeibo or Wechat
 * button asks that platform for the user's profile through authorize, and onComplete turns the
 * profile into a User sent to ApiClient.registerUser. Both server callbacks parse the reply with
 * Gson into MoguData<User> and open MainViewPagerActivity on status 200; any other reply shows a
 * toast.
 */
package cn.sharesdk.tpl;

import log.PasswordEncoder;
import log.LogUtil;
import log.UserConverter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.sharesdk.framework.FakeActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.activity.MainViewPagerActivity;
import com.valmetor.schoolbag.activity.RegisterActivity;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;
import com.valmetor.schoolbag.view.widget.MessageDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.api.ApiClient;

public class ThirdPartyLogin extends FakeActivity implements View.OnClickListener, PlatformActionListener
{
	/**
	 * Built in onCreate, so the paths in onClick that show it without a null check rely on
	 * onCreate having run first.
	 */
	MessageDialog loadingDialog;
	Button btn_login;
	Button btn_register;
	EditText deng_lu_passwd_edit;
	EditText deng_lu_user_edit;
	ImageButton ibtn_qq_login;
	ImageButton ibtn_sina_login;
	
	private OnLoginListener signupListener;
	
	/**
	 * Registers this class as the listener, so the outcome arrives in onComplete, onError or
	 * onCancel; showUser(null) asks for the signed-in user's own profile. A null platform opens
	 * the chooser dialog instead of a request.
	 */
	private void authorize(Platform plat) {
		if (plat == null) {
			popupOthers();
			return;
		}

		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null);
	}
	
	private void goRegister(){
		startActivity(new Intent(activity,RegisterActivity.class));
	}
	
	/**
	 * Called from show before super.show, so the SDK is set up before onCreate runs and before any
	 * platform is fetched.
	 */
	private void initSDK(Context context) {
		ShareSDK.closeDebug();
		//初始化
		ShareSDK.initSDK(context);
		
	}
	/**用户登录接口 */
	private void onMoguLogin(final String username, final String password){
		ApiClient.getInstance().login(username, password, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> responseInfo) {
				LogUtil.logDebug(responseInfo.result.toString());
				loadingDialog.dismiss();
				Gson gson = new GsonBuilder().create();
				// The anonymous TypeToken subclass keeps the generic argument, so Gson fills the
				// data field with a User instead of a map. A reply that is not such JSON makes
				// fromJson throw inside this callback.
				MoguData<User> data=gson.fromJson(responseInfo.result.toString(),new TypeToken<MoguData<User>>(){}.getType());
				// The dialog is already dismissed above in both branches; any status but 200 shows
				// the server's message text.
				if(data.getStatuscode()==200){
					User user = data.getData();
					UserConverter.toUserInfo(user);
					UserInfo userInfo=new UserInfo();
					userInfo.setUsername(username);
					userInfo.setPassword(password);
					goMainIntent();
				}else{
					Toast.makeText(activity, data.getMessage(), Toast.LENGTH_SHORT).show();;
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.logError(msg);
				loadingDialog.dismiss();
				Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show();
			}
		});
		
	}
	
	/**注册用户接口
	 * @throws UnsupportedEncodingException */
	private void onMoguRegister(User user) throws UnsupportedEncodingException{
		// Sends the User that onComplete built from the platform profile; the reply has the same
		// MoguData<User> shape as the login reply.
		ApiClient.getInstance().registerUser(user, new RequestCallBack<Object>() {

			@Override
			public void onSuccess(ResponseInfo<Object> responseInfo) {
				LogUtil.logDebug(responseInfo.result.toString());
				loadingDialog.dismiss();
				Gson gson = new GsonBuilder().create();
				MoguData<User> data=gson.fromJson(responseInfo.result.toString(),new TypeToken<MoguData<User>>(){}.getType());
				// Only 200 opens the main screen. 1057 and any other code show the server message.
				if(data.getStatuscode()==200){
					User user = data.getData();
					UserConverter.toUserInfo(user);
					UserInfo userInfo=new UserInfo();
					// Name and password come from the user the server returned, because the
					// profile sent from onComplete carries neither.
					userInfo.setUsername(user.getUsername());
					userInfo.setPassword(user.getPassword());
					goMainIntent();
				}else if (data.getStatuscode()==1057) {
					Toast.makeText(activity, data.getMessage(), Toast.LENGTH_SHORT).show();;
				}else {
					Toast.makeText(activity, data.getMessage(), Toast.LENGTH_SHORT).show();;
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.logError(msg);
				loadingDialog.dismiss();
				Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Inflates the chooser layout into a title-less dialog; each option view carries the dialog as
	 * its tag and reports clicks to onClick.
	 */
	private void popupOthers() {
		final Dialog dlg = new Dialog(activity, R.style.ShareSDK_Theme2_Notitlebar);
		View dlgView = View.inflate(activity, R.layout.cn_sharesdk_dialog, null);
		View tvSinaWeibo = dlgView.findViewById(R.id.tvSinaWeibo);
		tvSinaWeibo.setTag(dlg);
		tvSinaWeibo.setOnClickListener(this);
		View tvTencentWeibo = dlgView.findViewById(R.id.tvTencentWeibo);
		tvTencentWeibo.setTag(dlg);
		tvTencentWeibo.setOnClickListener(this);
		// Android needs requestWindowFeature before setContentView, so this order must stay.
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dlg.setContentView(dlgView);
		dlg.show();
	}
	/**
	 * The null check covers a call made before onCreate has built the dialog.
	 */
	protected void goMainIntent() {
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
		Intent intent=new Intent(activity,MainViewPagerActivity.class);
		startActivity(intent);
	}
	
	@Override
	public void onCancel(Platform platform, int action)
	{
		// Only a cancelled profile request closes the dialog; cancelling any other action leaves
		// it as it is.
		if(action==Platform.ACTION_USER_INFOR){
			if(loadingDialog!=null){
				loadingDialog.dismiss();
			}
		}
	}

	@Override
	public void onClick(View v) {
		Platform plat = null;
		switch(v.getId()) {
			case R.id.btn_deng_lu:
				//用户登录
				
				try {
					String userName=deng_lu_user_edit.getText().toString();
					String userPass=deng_lu_passwd_edit.getText().toString();
					if(TextUtils.isEmpty(userName)||TextUtils.isEmpty(userPass)){
						Toast.makeText(activity, "亲，用户名密码为空！", Toast.LENGTH_SHORT).show();;
					}else{
						// The dialog is shown before the request and dismissed when it succeeds or fails.
						loadingDialog.show();
						// Only the encoded password reaches onMoguLogin; an
						// UnsupportedEncodingException from encode lands in the catch below, which
						// prints the stack trace.
						onMoguLogin(userName, PasswordEncoder.encode(userPass));
					}
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
			break;
			case R.id.ibtn_qq_login:
				loadingDialog.show();
				plat = ShareSDK.getPlatform(QZone.NAME);
				authorize(plat);
			break;
			case R.id.ibtn_sina_login:
				loadingDialog.show();
				plat = ShareSDK.getPlatform(SinaWeibo.NAME);
				authorize(plat);
			break;
			// Unlike the QZone and SinaWeibo cases, this case shows no loading dialog.
			case R.id.ibtn_weixin_login:
				plat = ShareSDK.getPlatform(Wechat.NAME);
				authorize(plat);
			break;
			case R.id.btn_register:
				goRegister();
			break;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		// Maps the platform name to the oauth type sent to the server: QZone gives 1, SinaWeibo 2,
		// Wechat 3. A platform matching none leaves the type unset.
		if(action==Platform.ACTION_USER_INFOR){
			User user=new User();
			user.setOauthUser(platform.getDb().getUserId());//用户的唯一标识
			if (QZone.NAME .equals( platform.getDb().getPlatformNname())) {
				user.setOauthType(1);
			}else if (SinaWeibo.NAME .equals( platform.getDb().getPlatformNname())) {
				user.setOauthType(2);
			}else if (Wechat.NAME .equals( platform.getDb().getPlatformNname())) {
				user.setOauthType(3);
			}
			user.setNickname(platform.getDb().getUserName());
			user.setImg(platform.getDb().getUserIcon());//用户头像
			// onMoguRegister declares the checked UnsupportedEncodingException, so the call has to
			// sit in this try.
			try {
				onMoguRegister(user);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate() {
		//设置容器
		activity.setContentView(R.layout.ac_main_login);
		activity.findViewById(R.id.btn_deng_lu).setOnClickListener(this);
		
		activity.findViewById(R.id.ibtn_qq_login).setOnClickListener(this);
		activity.findViewById(R.id.ibtn_sina_login).setOnClickListener(this);
		
		activity.findViewById(R.id.ibtn_weixin_login).setOnClickListener(this);
		
		activity.findViewById(R.id.btn_register).setOnClickListener(this);
		
		deng_lu_user_edit=(EditText) activity.findViewById(R.id.deng_lu_user_edit);
		deng_lu_passwd_edit=(EditText) activity.findViewById(R.id.deng_lu_passwd_edit);
		// Built after setContentView and set so that a touch outside cannot close it; the
		// callbacks, goMainIntent and onDestroy close it.
		loadingDialog=new MessageDialog(activity);
		loadingDialog.setCanceledOnTouchOutside(false);
	}
	@Override
	public void onDestroy() {
		// Closes the dialog if the screen goes away while a request is still pending.
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
		
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		// Every platform error, whatever the action, prints the trace and closes the dialog; the
		// user gets no toast.
		t.printStackTrace();
		if(loadingDialog!=null){
			loadingDialog.dismiss();
		}
	}

	public void setOnLoginListener(OnLoginListener signupListener){
		this.signupListener = signupListener;
	}
	
	/**
	 * Entry point for callers: it sets up ShareSDK with the given context, then hands the screen
	 * to FakeActivity.show with no intent.
	 */
	public void show(Context context)
	{
		initSDK(context);
		super.show(context, null);
	}
	
}
