package com.valmetor.schoolbag.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmetor.schoolbag.R;

import log.LogUtil;

/**
 * Adapter for the offline map list. Groups come from activity.provinceList and children from
 * activity.cityMap. Both are read afresh on every call, so cityMap must hold a city list for every
 * group index below provinceList.size().
 */
class OfflineCityAdapter extends BaseExpandableListAdapter {
    final GPSAMapDownloadActivity activity;

    OfflineCityAdapter(GPSAMapDownloadActivity activity)
    {
        this.activity = activity;
    }

    public Object getChild(int i, int j)
    {
        // Returns the city name string, not the OfflineMapCity object.
        return activity.cityMap.get(i).get(j).getCity();
    }

    public long getChildId(int i, int j)
    {
        // Ids are plain child positions, so they are unique only inside one group.
        return j;
    }

    public View getChildView(int i, int j, boolean isLastChild, View view, ViewGroup parent)
    {
    	OfflineMapItemViewHolder holder;
    	String itemName;
        if(view == null)
        {
        	// A row is inflated only when no recycled view is passed in. The holder on its tag
        	// saves the findViewById lookups when the row is reused.
        	view = RelativeLayout.inflate(activity.getBaseContext(), R.layout.offlinemap_child, null);
            holder = new OfflineMapItemViewHolder();
            view.setTag(holder);
            holder.titleView = (TextView)view.findViewById(R.id.city_name);
            holder.subtitleView = (TextView)view.findViewById(R.id.city_size);
            holder.detailView = (TextView)view.findViewById(R.id.city_down);
        } else
        {
            holder = (OfflineMapItemViewHolder)view.getTag();
        }
        holder.titleView.setText(activity.cityMap.get(i).get(j).getCity());
        // getSize() is in bytes and dividing by 1048576 gives MB. For example, 5242880 bytes shows
        // as "5.0MB".
        holder.subtitleView.setText((new StringBuilder(String.valueOf(activity.cityMap.get(i).get(j).getSize() / 1048576F))).append("MB").toString());
        LogUtil.logDebug((new StringBuilder("======getChildView==childPosition=")).append(j).append("==completeCode=====").append(activity.completeCode).toString());
        // Groups 0 to 2 always use the city name. In later groups, child 0 uses the province name
        // and the other children use the city name.
        if(i == 0 || i == 1 || i == 2)
        {
            itemName = activity.cityMap.get(i).get(j).getCity();
        } else
        if(j == 0)
        {
            itemName = activity.provinceList.get(i).getProvinceName();
        } else
        if(j > 0)
        {
            LogUtil.logDebug((new StringBuilder("=====downloadByCityName===childPosition==")).append(j).toString());
            itemName = activity.cityMap.get(i).get(j).getCity();
        } else
        {
            itemName = null;
        }
        holder.detailView.setText("");
        // State 4 is tested first. The state 0 test that matches the downloading name must stay
        // ahead of the plain state 0 test below, or the progress text would never be reached.
        if(activity.cityMap.get(i).get(j).getState() == 4)
        {
            holder.detailView.setText(activity.getResources().getString(R.string.act_gps_dowload_x));
        } else
        if(activity.cityMap.get(i).get(j).getState() == 0 && itemName.equals(activity.downloadName))
        {
            // Progress is shown only on the row at the activity's selectedGroup and
            // selectedChild.
            if(i == activity.selectedGroup && j == activity.selectedChild)
                holder.detailView.setText((new StringBuilder(String.valueOf(activity.getResources().getString(R.string.act_gps_dowload_y)))).append(activity.completeCode).append("%").toString());
        } else
        if(activity.cityMap.get(i).get(j).getState() == 1)
        {
            // Every row in state 1 shows the same activity-wide completeCode.
            holder.detailView.setText((new StringBuilder(String.valueOf(activity.getResources().getString(R.string.act_gps_dowload_z)))).append(activity.completeCode).append("%").toString());
        } else
        if(activity.cityMap.get(i).get(j).getState() == 0)
            holder.detailView.setText(activity.getResources().getString(R.string.act_gps_dowload_m));
        return view;
    }

    public int getChildrenCount(int i)
    {
        return activity.cityMap.get(i).size();
    }

    public Object getGroup(int i)
    {
        return activity.provinceList.get(i).getProvinceName();
    }

    public int getGroupCount()
    {
        return activity.provinceList.size();
    }

    public long getGroupId(int i)
    {
        return i;
    }

    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup parent)
    {
        if(view == null)
            view = RelativeLayout.inflate(activity.getBaseContext(), R.layout.offlinemap_group, null);
        ((TextView)view.findViewById(R.id.group_text)).setText(activity.provinceList.get(i).getProvinceName());
        ImageView imageview = (ImageView)view.findViewById(R.id.group_image);
        // groupExpanded needs an entry for every group index below getGroupCount().
        if(activity.groupExpanded[i])
            imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.downarrow));
        else
        	imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.rightarrow));
        return view;
    }

    public boolean hasStableIds()
    {
        return true;
    }

    public boolean isChildSelectable(int i, int j)
    {
        return true;
    }
}
