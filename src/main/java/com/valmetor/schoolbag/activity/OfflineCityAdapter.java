/*
 * Feeds an expandable list whose groups are provinces from the activity's provinceList and whose
 * children are the entries in the activity's cityMap for that group. It keeps no data of its own
 * and reads the activity's fields on every call, so rows show new values only when the list
 * redraws them. Child rows reuse views through a holder stored as the view's tag. Their status
 * text comes from the entry's state, downloadName, the selected row and completeCode. Group arrows
 * follow groupExpanded, which GroupCollapseListener clears.
 */
package com.valmetor.schoolbag.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmetor.schoolbag.R;

import log.LogUtil;

class OfflineCityAdapter extends BaseExpandableListAdapter {
    final GPSAMapDownloadActivity activity;

    OfflineCityAdapter(GPSAMapDownloadActivity activity)
    {
        this.activity = activity;
    }

    public Object getChild(int groupPosition, int childPosition)
    {
        return activity.cityMap.get(groupPosition).get(childPosition).getCity();
    }

    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {
    	OfflineMapItemViewHolder holder;
    	String itemName;
        // A recycled view already carries its holder as the tag, so only a fresh inflate needs the
        // three view lookups.
        if(view == null)
        {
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
        holder.titleView.setText(activity.cityMap.get(groupPosition).get(childPosition).getCity());
        // Size is divided by 1048576 as a float, so 5242880 becomes 5.0 and the text reads
        // "5.0MB", while 1572864 gives "1.5MB".
        holder.subtitleView.setText((new StringBuilder(String.valueOf(activity.cityMap.get(groupPosition).get(childPosition).getSize() / 1048576F))).append("MB").toString());
        LogUtil.logDebug((new StringBuilder("======getChildView==childPosition=")).append(childPosition).append("==completeCode=====").append(activity.completeCode).toString());
        // Groups 0 to 2 name the row by its city. In later groups child 0 takes the province name
        // and later children take their city. This name is what gets matched against downloadName
        // below.
        if(groupPosition == 0 || groupPosition == 1 || groupPosition == 2)
        {
            itemName = activity.cityMap.get(groupPosition).get(childPosition).getCity();
        } else
        if(childPosition == 0)
        {
            itemName = activity.provinceList.get(groupPosition).getProvinceName();
        } else
        if(childPosition > 0)
        {
            LogUtil.logDebug((new StringBuilder("=====downloadByCityName===childPosition==")).append(childPosition).toString());
            itemName = activity.cityMap.get(groupPosition).get(childPosition).getCity();
        } else
        {
            itemName = null;
        }
        // Cleared first because a recycled view keeps the previous row's text; an entry whose
        // state matches no branch below stays blank.
        holder.detailView.setText("");
        // Branch order matters: state 0 with a name equal to downloadName is caught before the
        // plain state 0 branch, so such a row that is not the selected one shows nothing rather
        // than act_gps_dowload_m.
        if(activity.cityMap.get(groupPosition).get(childPosition).getState() == 4)
        {
            holder.detailView.setText(activity.getResources().getString(R.string.act_gps_dowload_x));
        } else
        if(activity.cityMap.get(groupPosition).get(childPosition).getState() == 0 && itemName.equals(activity.downloadName))
        {
            // Progress is shown only on the row at the activity's selectedGroup and
            // selectedChild.
            if(groupPosition == activity.selectedGroup && childPosition == activity.selectedChild)
                holder.detailView.setText((new StringBuilder(String.valueOf(activity.getResources().getString(R.string.act_gps_dowload_y)))).append(activity.completeCode).append("%").toString());
        } else
        if(activity.cityMap.get(groupPosition).get(childPosition).getState() == 1)
        {
            // State 1 appends the activity-wide completeCode, so every row in state 1 shows the
            // same percentage.
            holder.detailView.setText((new StringBuilder(String.valueOf(activity.getResources().getString(R.string.act_gps_dowload_z)))).append(activity.completeCode).append("%").toString());
        } else
        if(activity.cityMap.get(groupPosition).get(childPosition).getState() == 0)
            holder.detailView.setText(activity.getResources().getString(R.string.act_gps_dowload_m));
        return view;
    }

    public int getChildrenCount(int groupPosition)
    {
        return activity.cityMap.get(groupPosition).size();
    }

    public Object getGroup(int groupPosition)
    {
        return activity.provinceList.get(groupPosition).getProvinceName();
    }

    public int getGroupCount()
    {
        return activity.provinceList.size();
    }

    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent)
    {
        if(view == null)
            view = RelativeLayout.inflate(activity.getBaseContext(), R.layout.offlinemap_group, null);
        ((TextView)view.findViewById(R.id.group_text)).setText(activity.provinceList.get(groupPosition).getProvinceName());
        ImageView imageview = (ImageView)view.findViewById(R.id.group_image);
        // groupExpanded is indexed by group position and must have at least as many slots as
        // provinceList has provinces.
        if(activity.groupExpanded[groupPosition])
            imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.downarrow));
        else
        	imageview.setImageDrawable(activity.getResources().getDrawable(R.drawable.rightarrow));
        return view;
    }

    public boolean hasStableIds()
    {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }
}
