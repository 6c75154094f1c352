// Plain stand-in for ShareSDK's Platform, written for this app: a sign-in service stand-in. showUser
// reports the user that the system property "sharesdk.user.<platform name>", else "sharesdk.user",
// names as "uid|nickname|avatarUrl": the platform's PlatformDb takes them and the listener hears
// onComplete(platform, ACTION_USER_INFOR, {id, nickname, icon}) on the main looper; with no such
// property it hears onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        db = new PlatformDb(name);
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Single sign-on through the platform's own app; the stand-in signs in the same way either way. */
    public void SSOSetting(boolean disabled) {
    }

    /**
     * The account argument is ignored and the property's user always answers, unlike ShareSDK,
     * which looks the given account up and means the signed-in user only when it is null.
     */
    public void showUser(String account) {
        final String user = System.getProperty("sharesdk.user." + db.getPlatformNname(), System.getProperty("sharesdk.user"));
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (user == null) {
                    target.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException("no sharesdk.user set"));
                    return;
                }
                String[] fields = (user + "||").split("\\|", -1);
                db.userId = fields[0];
                db.userName = fields[1];
                db.userIcon = fields[2];
                HashMap<String, Object> res = new HashMap<String, Object>();
                res.put("id", db.userId);
                res.put("nickname", db.userName);
                res.put("icon", db.userIcon);
                target.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }
}
