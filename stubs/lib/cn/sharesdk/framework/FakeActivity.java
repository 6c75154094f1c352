// Plain stand-in for ShareSDK's FakeActivity, written for this app: a screen that lives inside an
// ordinary Activity. The host either calls show(hostActivity, null) (or setActivity(host) then
// onCreate()) from its own onCreate, and forwards its onDestroy to onDestroy().
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FakeActivity {
    protected Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /** Shows this screen in the given context, which must be the hosting Activity; the intent is unused. */
    public void show(Context context, Intent intent) {
        setActivity((Activity) context);
        onCreate();
    }
}
