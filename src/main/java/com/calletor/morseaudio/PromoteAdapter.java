/*
 * Backs an expandable list. Its group rows are String titles from groups, and its child rows are
 * PromoteItem objects kept in childrenMap under each group title. Each view reuses the row passed
 * in or inflates a layout, then fills a TextView, and for children also an ImageView with the
 * item's icon.
 */
package com.calletor.morseaudio;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class PromoteAdapter extends BaseExpandableListAdapter  {

	private Context context;
	private List groups;
	private HashMap childrenMap;

	public PromoteAdapter(Context context, List groups, HashMap childrenMap) {
		super();
		this.context = context;
		this.groups = groups;
		this.childrenMap = childrenMap;
	}

	public Object getChild(int groupPosition, int childPosition) {
		// The group's title is the map key; a title with no list in childrenMap gives null and
		// then a NullPointerException.
		return ((List) childrenMap.get(groups.get(groupPosition)))
				.get(childPosition);
	}

	/**
	 * Ids are positions and change when the lists change, so hasStableIds returns false to match.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		PromoteItem item = (PromoteItem) getChild(groupPosition, childPosition);
	 
		// A non-null convertView is a recycled row, so only its contents are reset below.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent drops the root view's layout parameters from the XML.
			convertView = inflater.inflate(R.layout.explv_promote_list_item, null);
		}
		
		ImageView iconImageView = (ImageView) convertView.findViewById(R.id.iv_list_item);
		TextView textTitleView = (TextView) convertView.findViewById(R.id.tv_list_item);
		
		iconImageView.setImageDrawable(context.getResources().getDrawable(item.getIconResId()));
		textTitleView.setText(item.getTitle());
			
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return ((List) childrenMap.get(groups.get(groupPosition))).size();
	}

	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public int getGroupCount() {
		return groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		String group = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.explv_promote_list_group,
					null);
		}
		TextView textView = (TextView) convertView
				.findViewById(R.id.tv_list_group);
		textView.setTypeface(null, Typeface.BOLD);
		textView.setText(group);
		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}


}
