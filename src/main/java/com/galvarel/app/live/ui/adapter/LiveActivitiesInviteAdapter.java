/*
 * Binds each invite to item_live_activities_invite by putting its title in tvInviteTitle and
 * registering tvInvite for BaseQuickAdapter child clicks.
 */
package com.galvarel.app.live.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvarel.app.base.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.galvarel.app.live.R;

import java.util.List;

/** One row per invite: its title and an invite button (a child click). */
public class LiveActivitiesInviteAdapter extends BaseQuickAdapter<LiveActivitiesInvite, BaseViewHolder> {

    public LiveActivitiesInviteAdapter(List<LiveActivitiesInvite> data) {
        super(R.layout.item_live_activities_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveActivitiesInvite item) {
        helper.setText(R.id.tvInviteTitle, item.getTitle());
        // This only registers the view id. The host's child-click listener receives the tap for
        // tvInvite.
        helper.addOnClickListener(R.id.tvInvite);
    }
}
