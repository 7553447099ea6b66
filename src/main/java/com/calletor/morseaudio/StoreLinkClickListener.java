/*
 * Opens a store page when a child row of the promotion list is tapped. If showSketchCamera is set,
 * the first child of the first group opens a fixed product-detail URI. Every other row looks up
 * the group name by position in promoteGroups, then that group's child list, and builds a market
 * details URI from the child's package name.
 */
package com.calletor.morseaudio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

class StoreLinkClickListener implements ExpandableListView.OnChildClickListener {

    private final MainActivity activity;

    StoreLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView lav, View view, int grp, int cld, long id) {
        if (activity.showSketchCamera && grp == 0 && cld == 0) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("samsungapps://ProductDetail/com.example.colorcamera"));
            // FLAG_INCLUDE_STOPPED_PACKAGES exists only from API 12, so it is added only above API
            // 11.
            if (activity.sdkVersion > 11) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            activity.startActivity(intent);
        } else {
            String group = activity.promoteGroups.get(grp);
            List<PromoteItem> children = activity.promoteChildren.get(group);
            String pn = children.get(cld).getPackageName();
            String url = "market://details?id=" + pn;
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
        // Returning false reports the click as not handled, so the list's default child-click
        // behaviour still runs.
        return false;
    }

}
