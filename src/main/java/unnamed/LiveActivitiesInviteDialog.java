/*
 * Shows a centered, full-width dialog that lists LiveActivitiesInvite items in a RecyclerView,
 * with detail and share buttons and a close icon. onCreate sets the layout and calls initViews, so
 * the adapter exists only after the dialog has been created. setInvites refills the shared list in
 * place and notifies the adapter if it exists. Clicks are forwarded to listeners the caller sets;
 * while a listener is null, that click does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvarel.app.base.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.galvarel.app.live.R;
import com.galvarel.app.live.ui.adapter.LiveActivitiesInviteAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveActivitiesInviteDialog extends Dialog {

    private LiveActivitiesInviteAdapter adapter;
    /**
     * The adapter is built around this same list object, so updates must change its contents
     * rather than replace it for the adapter to see them.
     */
    private List<LiveActivitiesInvite> invites = new ArrayList<>();
    private OnItemChildClickListener itemChildListener;
    private OnDetailClickListener detailListener;
    private OnShareClickListener shareListener;

    public LiveActivitiesInviteDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    /**
     * Must run after setContentView, because every findViewById here looks inside that layout.
     */
    private void initViews() {

        TextView tvDetail = findViewById(R.id.tvDetail);
        tvDetail.getPaint().setFakeBoldText(true);
        TextView tvShare = findViewById(R.id.tvShare);
        tvShare.getPaint().setFakeBoldText(true);

        adapter = new LiveActivitiesInviteAdapter(invites);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);

        // The listener field is read at click time, so a listener set after the dialog is shown
        // still applies.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(itemChildListener != null){
                    itemChildListener.onItemChildClick(adapter, view, position);
                }
            }
        });

        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailListener != null){
                    detailListener.onClick();
                }
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shareListener != null){
                    shareListener.onClick();
                }
            }
        });

        // The close icon only dismisses the dialog, because touches outside are disabled in
        // onCreate.
        findViewById(R.id.ivCancel).setOnClickListener(this::onCancel);
    }

    private void onCancel(View view) {
        dismiss();
    }

    /**
     * A null or empty argument leaves the current list unchanged. Otherwise the list is cleared
     * and refilled. Before onCreate the adapter is null, so the data is only stored and appears
     * once initViews builds the adapter.
     */
    public void setInvites(List<LiveActivitiesInvite> invites){
        try {
            if(invites != null && !invites.isEmpty()){
                if(this.invites == null){
                    this.invites = new ArrayList<>();
                } else {
                    this.invites.clear();
                }
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                this.invites.addAll(invites);
            }

            // This notification reports the refilled list to the adapter.
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_activities_invite);

        try {
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            // Centered gravity with MATCH_PARENT width makes the dialog span the screen width.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            // An exception from the window setup or from initViews is printed and swallowed, so
            // the dialog can still appear with some views unwired.
            initViews();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setOnDetailClickListener(OnDetailClickListener listener){
        this.detailListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener){
        this.itemChildListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener){
        this.shareListener = listener;
    }

    public interface OnItemChildClickListener{

        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnDetailClickListener{

        void onClick();
    }

    public interface OnShareClickListener{

        void onClick();
    }
}
