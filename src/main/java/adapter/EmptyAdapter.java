/*
 * createView returns null for every position, so this adapter is only usable while getCount is 0,
 * that is, with a null or empty item list.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 空列表适配器
 * <br/>
 *
 *
 */

public class EmptyAdapter<T> extends BaseListAdapter<T> {

    public EmptyAdapter(Context context) {
        super(context);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        return null;
    }

}
