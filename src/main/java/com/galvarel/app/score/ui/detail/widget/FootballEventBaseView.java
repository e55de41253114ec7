/*
 * Base for small event views that inflate a subclass-chosen layout into themselves and show an
 * event icon with an optional repeat count. The constructor inflates getLayoutResId() and looks up
 * the iv_event and tv_count views, so every layout used must contain both ids. bindEvent then sets
 * the icon from an event code and shows or hides the count text.
 */
package com.galvarel.app.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galvarel.app.score.R;

public abstract class FootballEventBaseView extends LinearLayout {
    private ImageView eventIcon;
    private TextView countText;

    public FootballEventBaseView(Context context) {
        this(context, null);
    }

    public FootballEventBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from the base constructor, so getLayoutResId is called before a subclass's own fields
     * are initialised and must not depend on them.
     */
    private void initView(){
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        eventIcon = this.findViewById(R.id.iv_event);
        countText = this.findViewById(R.id.tv_count);
    }

    /**
     * Maps event codes 1 to 11 to drawables and returns 0 for any other code; it is protected, so
     * subclasses can supply other icons.
     */
    protected int getEventIconRes(int eventEnum){
        int icon = 0;
        switch (eventEnum){
            case 1:
                icon = R.drawable.icon_jinqiu_1  ;
                break;
            case 2:
                icon = R.drawable.icon_dianqiu_1  ;
                break;
            case 3:
                icon = R.drawable.icon_dianqiubujin_1  ;
                break;
            case 4:
                icon = R.drawable.icon_wulongqiu_1  ;
                break;
            case 5:
                icon = R.drawable.icon_zhugong_1  ;
                break;
            case 6:
                icon = R.drawable.icon_huangpai_1  ;
                break;
            case 7:
                icon = R.drawable.icon_hngpai_1  ;
                break;
            case 8:
                icon = R.drawable.icon_huanren_up  ;
                break;
            case 9:
                icon = R.drawable.icon_huanren_down  ;
                break;
            case 10:
                icon = R.drawable.icon_liangpai_1  ;
                break;
            case 11:
                icon = R.drawable.icon_jiaoqiu_1  ;
                break;
            default:
                break;
        }
        return icon;
    }

    public void bindEvent(int eventEnum, int count){
        eventIcon.setImageResource(getEventIconRes(eventEnum));
        // Counts of 2 or more show as x2, x3 and so on; 1, 0 and negative counts clear the text
        // and hide the label.
        if(count > 1){
            countText.setText("x"+count);
            countText.setVisibility(VISIBLE);
        }else{
            countText.setText("");
            countText.setVisibility(GONE);
        }
    }

    protected abstract int getLayoutResId();
}
