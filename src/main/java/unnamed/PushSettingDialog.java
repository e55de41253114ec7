/*
 * Bottom dialog in which the user picks which match events of one game are enabled, either for
 * in-app push or for match info display. gameType selects DOTA, CS, LOL or KOG, and pushMode
 * selects the setting. refreshSettings loads the NoticeConfig for that game and mode, sets the
 * checkbox titles, hides the unused boxes, checks the rest from the config and shows
 * "selected/max". Each click toggles one box, updates the count, copies every box's state into the
 * config and saves it through NoticeConfigs. The views exist only after onCreate, so
 * refreshSettings and the count text work only once the dialog has been created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvarel.app.base.baselib.data.MatchEnum;
import com.galvarel.app.base.baselib.widget.CheckableTextViewCheckbox;
import com.galvarel.app.base.config.NoticeConfig;
import com.galvarel.app.match.R;

public class PushSettingDialog extends Dialog implements View.OnClickListener {

    /**
     * Used to resolve the skin color of the count text.
     */
    private Context context;

    private TextView titleView;
    private TextView pushCountView;

    private CheckableTextViewCheckbox firstCheckbox;//一血/R1
    private CheckableTextViewCheckbox secondCheckbox;//一塔/R16
    private CheckableTextViewCheckbox thirdCheckbox;//先五杀/先5
    private CheckableTextViewCheckbox fourthCheckbox;//先十杀/先10
    private CheckableTextViewCheckbox fifthCheckbox;//小局胜利/首小龙/首暴君
    private CheckableTextViewCheckbox sixthCheckbox;//首大龙/首主宰
    private CheckableTextViewCheckbox seventhCheckbox;//小局胜利

    /**
     * Compared with MatchEnum codes; refreshSettings loads a config and onClick saves one only for
     * DOTA, CS, LOL and KOG.
     */
    private int gameType;
    /**
     * When true, clicks edit the push flags and push count; when false, they edit the display
     * flags and show count, and the round-win box is hidden.
     */
    private boolean pushMode;//app内推送or比赛信息显示
    /**
     * Number of checked boxes: rebuilt by refreshSettings and changed by ±1 on each click.
     */
    private int selectedCount;
    /**
     * Denominator of the count text: 5 or 4 for DOTA and CS, 7 or 6 for LOL and KOG, with the
     * smaller value when pushMode is false.
     */
    private String maxCountSuffix = "";
    /**
     * Loaded in refreshSettings, then changed and saved back on each click.
     */
    private NoticeConfig config;

    public PushSettingDialog(@NonNull Context context, int gameType, boolean pushMode) {
        super(context, R.style.common_dialog);
        // The real count is set by refreshSettings once the views exist.
        selectedCount=0;
        this.context=context;
        this.gameType=gameType;
        this.pushMode=pushMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_esport_score_set_push);
        Window window = getWindow();
        // The window sits at the bottom at full width, with a transparent background and the
        // dialog_bottom animation style, so only the layout's own background shows.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        // Must come after setContentView, because findViewById searches that layout.
        initViews();
    }

    private void initViews(){
        titleView = findViewById(R.id.tv_title);
        pushCountView = findViewById(R.id.tv_push_count);
        firstCheckbox = findViewById(R.id.checktv0);
        secondCheckbox = findViewById(R.id.checktv1);
        thirdCheckbox = findViewById(R.id.checktv2);
        fourthCheckbox = findViewById(R.id.checktv3);
        fifthCheckbox = findViewById(R.id.checktv4);
        sixthCheckbox = findViewById(R.id.checktv5);
        seventhCheckbox = findViewById(R.id.checktv6);

        // The boxes are filled from the saved config before any click listener is attached.
        refreshSettings();

        firstCheckbox.setOnClickListener(this);
        secondCheckbox.setOnClickListener(this);
        thirdCheckbox.setOnClickListener(this);
        fourthCheckbox.setOnClickListener(this);
        fifthCheckbox.setOnClickListener(this);
        sixthCheckbox.setOnClickListener(this);
        seventhCheckbox.setOnClickListener(this);
    }

    private void setCountText(String text){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(SkinResources.getColor(context, R.color.color_skin_main_secondary));
        // Only the first character gets the color; for "3/5" only the "3" does. The text always
        // holds at least "n/", so the range 0 to 1 is inside it.
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        pushCountView.setText(builder);
    }

    /**
     * Each listed id changes the count the same way: +1 when the box became checked, −1 when it
     * became unchecked. An id outside checktv0 to checktv6 leaves the count unchanged. Example:
     * with 3 of 5 checked, checking one more gives 4 and the text "4/5". The new count is then
     * written to the config's push or show count.
     */
    private void updateCount(CheckableTextViewCheckbox box,boolean isChecked){
        if(box.getId()== R.id.checktv0){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }else if(box.getId()== R.id.checktv1){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }else if(box.getId()== R.id.checktv2){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }else if(box.getId()== R.id.checktv3){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }else if(box.getId()== R.id.checktv4){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }else if(box.getId()== R.id.checktv5){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }else if(box.getId()== R.id.checktv6){
            selectedCount=isChecked?selectedCount+1:selectedCount-1;
        }
        if(pushMode){
            config.setPushCount(selectedCount);
        }else{
            config.setShowCount(selectedCount);
        }
        setCountText(selectedCount+"/"+maxCountSuffix);
    }

    public String getCountText() {
        // Before onCreate the view has not been found, so an empty string is returned; afterwards
        // the current text, such as "4/5", is returned.
        if(pushCountView ==null){
            return "";
        }
        return pushCountView.getText()+"";
    }

    public void refreshSettings(){
        // The count starts again from zero, so repeated calls do not add up.
        selectedCount=0;
        // DOTA uses four kill and tower boxes plus, in push mode, a round-win box; the sixth and
        // seventh boxes are hidden.
        if(MatchEnum.DOTA.code==gameType){
            titleView.setText(pushMode?"DOTA2-APP内推送设置":"DOTA2-APP比赛信息显示设置");
            maxCountSuffix="5";
            config= NoticeConfigs.getDotaConfig(pushMode);
            firstCheckbox.setTitle("一血");
            secondCheckbox.setTitle("一塔");
            thirdCheckbox.setTitle("先五杀");
            fourthCheckbox.setTitle("先十杀");
            if(pushMode){
                fifthCheckbox.setTitle("小局胜利");
            }else{
                fifthCheckbox.setVisibility(View.GONE);
                maxCountSuffix="4";
            }
            sixthCheckbox.setVisibility(View.GONE);
            seventhCheckbox.setVisibility(View.GONE);

            firstCheckbox.setChecked(config.isFirstBlood());
            // Each set flag adds one; for example, first blood and first tower set gives 2, shown
            // as "2/5" in push mode.
            selectedCount+=config.isFirstBlood()?1:0;
            secondCheckbox.setChecked(config.isFirstTower());
            selectedCount+=config.isFirstTower()?1:0;
            thirdCheckbox.setChecked(config.isFirstFiveKills());
            selectedCount+=config.isFirstFiveKills()?1:0;
            fourthCheckbox.setChecked(config.isFirstTenKills());
            selectedCount+=config.isFirstTenKills()?1:0;
            fifthCheckbox.setChecked(config.isRoundWin());
            selectedCount+=config.isRoundWin()?1:0;
        }else if(MatchEnum.CS.code==gameType){
            titleView.setText(pushMode?"CS:GO-APP内推送设置":"CS:GO-APP比赛信息显示设置");
            maxCountSuffix="5";
            // CS ties its first four boxes to the R1, R16, First5 and First10 flags of its config.
            config= NoticeConfigs.getCsConfig(pushMode);
            firstCheckbox.setTitle("R1");
            secondCheckbox.setTitle("R16");
            thirdCheckbox.setTitle("先5");
            fourthCheckbox.setTitle("先10");
            if(pushMode){
                fifthCheckbox.setTitle("小局胜利");
            }else{
                fifthCheckbox.setVisibility(View.GONE);
                maxCountSuffix="4";
            }
            sixthCheckbox.setVisibility(View.GONE);
            seventhCheckbox.setVisibility(View.GONE);

            firstCheckbox.setChecked(config.isR1());
            selectedCount+=config.isR1()?1:0;
            secondCheckbox.setChecked(config.isR16());
            selectedCount+=config.isR16()?1:0;
            thirdCheckbox.setChecked(config.isFirst5());
            selectedCount+=config.isFirst5()?1:0;
            fourthCheckbox.setChecked(config.isFirst10());
            selectedCount+=config.isFirst10()?1:0;
            fifthCheckbox.setChecked(config.isRoundWin());
            selectedCount+=config.isRoundWin()?1:0;
        }else if(MatchEnum.LOL.code==gameType){
            titleView.setText(pushMode?"LOL-APP内推送设置":"LOL-APP比赛信息显示设置");
            maxCountSuffix="7";
            // LOL can show seven boxes; in display mode the seventh, round win, is hidden and the
            // maximum becomes 6.
            config= NoticeConfigs.getLolConfig(pushMode);
            firstCheckbox.setTitle("一血");
            secondCheckbox.setTitle("一塔");
            thirdCheckbox.setTitle("先五杀");
            fourthCheckbox.setTitle("先十杀");
            fifthCheckbox.setTitle("首小龙");
            sixthCheckbox.setTitle("首大龙");
            if(pushMode){
                seventhCheckbox.setTitle("小局胜利");
            }else{
                maxCountSuffix="6";
                seventhCheckbox.setVisibility(View.GONE);
            }

            firstCheckbox.setChecked(config.isFirstBlood());
            selectedCount+=config.isFirstBlood()?1:0;
            secondCheckbox.setChecked(config.isFirstTower());
            selectedCount+=config.isFirstTower()?1:0;
            thirdCheckbox.setChecked(config.isFirstFiveKills());
            selectedCount+=config.isFirstFiveKills()?1:0;
            fourthCheckbox.setChecked(config.isFirstTenKills());
            selectedCount+=config.isFirstTenKills()?1:0;
            // The sixth box reflects the big-dragon flag and the fifth the small-dragon flag; the
            // order of these lines does not change the count.
            sixthCheckbox.setChecked(config.isFirstBigDragon());
            selectedCount+=config.isFirstBigDragon()?1:0;
            fifthCheckbox.setChecked(config.isFirstSmallDragon());
            selectedCount+=config.isFirstSmallDragon()?1:0;
            seventhCheckbox.setChecked(config.isRoundWin());
            selectedCount+=config.isRoundWin()?1:0;
        }else if(MatchEnum.KOG.code==gameType){
            titleView.setText(pushMode?"KOG-APP内推送设置":"KOG-APP比赛信息显示设置");
            maxCountSuffix="7";
            // KOG uses the small- and big-dragon flags of its config for its fifth and sixth
            // boxes, so its mapping matches LOL under different titles.
            config= NoticeConfigs.getKogConfig(pushMode);
            firstCheckbox.setTitle("一血");
            secondCheckbox.setTitle("一塔");
            thirdCheckbox.setTitle("先五杀");
            fourthCheckbox.setTitle("先十杀");
            fifthCheckbox.setTitle("首暴君");
            sixthCheckbox.setTitle("首主宰");
            if(pushMode){
                seventhCheckbox.setTitle("小局胜利");
            }else{
                maxCountSuffix="6";
                seventhCheckbox.setVisibility(View.GONE);
            }
            firstCheckbox.setChecked(config.isFirstBlood());
            selectedCount+=config.isFirstBlood()?1:0;
            secondCheckbox.setChecked(config.isFirstTower());
            selectedCount+=config.isFirstTower()?1:0;
            thirdCheckbox.setChecked(config.isFirstFiveKills());
            selectedCount+=config.isFirstFiveKills()?1:0;
            fourthCheckbox.setChecked(config.isFirstTenKills());
            selectedCount+=config.isFirstTenKills()?1:0;
            sixthCheckbox.setChecked(config.isFirstBigDragon());
            selectedCount+=config.isFirstBigDragon()?1:0;
            fifthCheckbox.setChecked(config.isFirstSmallDragon());
            selectedCount+=config.isFirstSmallDragon()?1:0;
            seventhCheckbox.setChecked(config.isRoundWin());
            selectedCount+=config.isRoundWin()?1:0;
        }
        // The recomputed count is stored in the config but not saved here; saving happens only in
        // onClick.
        if (pushMode){
            config.setPushCount(selectedCount);
        }else{
            config.setShowCount(selectedCount);
        }
        setCountText(selectedCount+"/"+maxCountSuffix);
    }

    @Override
    public void onClick(View v) {
        // Only checkbox views are handled. The toggle comes first, so updateCount receives the new
        // state.
        if(v instanceof CheckableTextViewCheckbox){
            CheckableTextViewCheckbox checkbox=(CheckableTextViewCheckbox)v;
            checkbox.toggleChecked();
            updateCount(checkbox,checkbox.isCheckedState());
            // Every box's state, not just the clicked one, is copied into the config before it is
            // saved, so the saved flags match the current boxes.
            if(MatchEnum.DOTA.code==gameType){
                config.setFirstBlood(firstCheckbox.isCheckedState());
                config.setFirstTower(secondCheckbox.isCheckedState());
                config.setFirstFiveKills(thirdCheckbox.isCheckedState());
                config.setFirstTenKills(fourthCheckbox.isCheckedState());
                // In DOTA and CS the fifth box carries the round-win flag, even in display mode
                // where it is hidden.
                config.setRoundWin(fifthCheckbox.isCheckedState());
                NoticeConfigs.saveDotaConfig(config,pushMode);
            }else if(MatchEnum.CS.code==gameType){
                config.setR1(firstCheckbox.isCheckedState());
                config.setR16(secondCheckbox.isCheckedState());
                config.setFirst5(thirdCheckbox.isCheckedState());
                config.setFirst10(fourthCheckbox.isCheckedState());
                config.setRoundWin(fifthCheckbox.isCheckedState());
                NoticeConfigs.saveCsConfig(config,pushMode);
            }else if(MatchEnum.LOL.code==gameType){
                config.setFirstBlood(firstCheckbox.isCheckedState());
                config.setFirstTower(secondCheckbox.isCheckedState());
                config.setFirstFiveKills(thirdCheckbox.isCheckedState());
                config.setFirstTenKills(fourthCheckbox.isCheckedState());
                // LOL and KOG store the fifth box as small dragon, the sixth as big dragon and the
                // seventh as round win.
                config.setFirstSmallDragon(fifthCheckbox.isCheckedState());
                config.setFirstBigDragon(sixthCheckbox.isCheckedState());
                config.setRoundWin(seventhCheckbox.isCheckedState());
                NoticeConfigs.saveLolConfig(config,pushMode);
            }else if(MatchEnum.KOG.code==gameType){
                config.setFirstBlood(firstCheckbox.isCheckedState());
                config.setFirstTower(secondCheckbox.isCheckedState());
                config.setFirstFiveKills(thirdCheckbox.isCheckedState());
                config.setFirstTenKills(fourthCheckbox.isCheckedState());
                config.setFirstSmallDragon(fifthCheckbox.isCheckedState());
                config.setFirstBigDragon(sixthCheckbox.isCheckedState());
                config.setRoundWin(seventhCheckbox.isCheckedState());
                NoticeConfigs.saveKogConfig(config,pushMode);
            }
        }
    }
}
