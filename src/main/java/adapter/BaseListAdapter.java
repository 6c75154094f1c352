/*
 * Shared base for list adapters: holds the item list and a LayoutInflater, answers count, item and
 * id from that list, and hands getView to the subclass's createView. Set data with setItems, then
 * call refresh so the attached list redraws.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类
 * <br/>
 *
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

  protected LayoutInflater inflater;
  /**
   * May be null. getCount treats null as empty, but getItem does not guard against it.
   */
  private List<T> items;
  protected Context context;

  public BaseListAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
    this.context = context;
  }

  public abstract View createView(int position, View convertView, ViewGroup parent);

  public void setItems(List<T> items) {
    this.items = items;
  }

  public List<T> getItems() {
    return items;
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return getItems() == null ? 0 : getItems().size();
  }

  @Override
  public Object getItem(int position) {
    return getItems().get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so ids change whenever items are inserted or removed.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Adds nothing of its own, so view reuse depends entirely on each subclass's createView.
    return createView(position, convertView, parent);
  }

}
