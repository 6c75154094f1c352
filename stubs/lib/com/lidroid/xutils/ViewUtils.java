// Stand-in for xUtils 2's ViewUtils, written for this app: sets the fields marked @ViewInject to the views
// with their ids, by reflection over the handler's class and its superclasses.
package com.lidroid.xutils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;
import java.util.function.IntFunction;

public class ViewUtils {
    public static void inject(Activity activity) {
        inject(activity, activity::findViewById);
    }

    public static void inject(Object handler, View view) {
        inject(handler, view::findViewById);
    }

    public static void inject(Object handler, Activity activity) {
        inject(handler, activity::findViewById);
    }

    private static void inject(Object handler, IntFunction<View> finder) {
        for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                if (viewInject == null) {
                    continue;
                }
                View view = finder.apply(viewInject.value());
                if (view != null) {
                    try {
                        field.setAccessible(true);
                        field.set(handler, view);
                    } catch (IllegalAccessException | IllegalArgumentException e) {
                        Log.e("ViewUtils", "cannot inject " + field, e);
                    }
                }
            }
        }
    }
}
