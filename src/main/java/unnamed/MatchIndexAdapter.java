/*
 * List adapter for a table of MatchIndex rows, one per book, showing opening and current values in
 * two multi-cell columns. In the second column, text turns red when the current value rose and
 * green when it fell. setData matches incoming rows to the previous list by book id to set
 * flashing flags, replaces the list, restores the selected row from the "bookId" preference and
 * redraws. The field type chooses slash-form values (type 1) or numeric values. Tapping a row's
 * radio icon stores or clears that preference and posts a LiveEventBus event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvarel.app.base.common.widget.MultTextView;
import com.galvarel.app.base.score.data.MatchIndex;
import com.galvarel.app.score.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class MatchIndexAdapter extends BaseListAdapter {
    /**
     * Null until the first non-null setData; getCount and getItem treat null as an empty table.
     */
    private List<MatchIndex> indexList;
    private int kind;
    private Context context;
    /**
     * 1 selects the slash-form values for the flash check, the first column's middle cell and the
     * second column's middle text; 1 or 3 also allows the radio icon.
     */
    private int type;
    /**
     * Overwritten by every setData call, even one whose data is null.
     */
    private boolean radioHidden = false;

    public MatchIndexAdapter(Context context, int kind, int type) {
        this.context = context;
        this.kind = kind;
        this.type = type;
    }

    @Override
    public List<MatchIndex> getIndexList() {
        return indexList;
    }

    @Override
    public void setData(List<MatchIndex> data, boolean animated, boolean radioHidden) {
        this.radioHidden = radioHidden;
        if (data == null) {
            return;
        }

        if (animated) {
            // Flashing is computed only when both the old and the new list are non-empty. On a
            // first load, or when animated is false, the flags on the new rows are left as they
            // arrived.
            if (indexList != null && indexList.size() > 0 && data.size() > 0) {
                for (MatchIndex index : data) {
                    // Run on each new row before its values are compared, and only on this
                    // animated path.
                    MatchIndexHelper.prepare(index);
                    MatchIndex previous = null;
                    for (MatchIndex oldIndex : indexList) {
                        // Linear search of the old list by book id, so n new rows cost n times the
                        // old size. A new row with a null book id would throw here.
                        if (index.getBookId().equals(oldIndex.getBookId())) {
                            previous = oldIndex;
                            break;
                        }
                    }
                    if (previous != null) {
                        // flashing1 follows the same type choice as the displayed middle value:
                        // slash text for type 1, numeric text otherwise.
                        if (type == 1) {
                            if (!index.getOvalueSlash().equals(previous.getOvalueSlash())) {
                                index.flashing1 = true;
                                index.startTime = System.currentTimeMillis() + 3 * 1000;
                            } else {
                                index.flashing1 = false;
                            }
                        } else {
                            if (!index.getOvalueNum().equals(previous.getOvalueNum())) {
                                index.flashing1 = true;
                                index.startTime = System.currentTimeMillis() + 3 * 1000;
                            } else {
                                index.flashing1 = false;
                            }
                        }


                        // flashing2 and flashing3 compare the type-1 and type-2 values whatever
                        // type is, and any set flag moves startTime to three seconds from now.
                        if (!index.getValueForType1().equals(previous.getValueForType1())) {
                            index.flashing2 = true;
                            index.startTime = System.currentTimeMillis() + 3 * 1000;
                        } else {
                            index.flashing2 = false;
                        }

                        if (!index.getValueForType2().equals(previous.getValueForType2())) {
                            index.flashing3 = true;
                            index.startTime = System.currentTimeMillis() + 3 * 1000;
                        } else {
                            index.flashing3 = false;
                        }

                    } else {
                        // A row with no earlier match flashes each value that is present, treating
                        // the "-" placeholder as absent.
                        if (type == 1) {
                            if (!"-".equals(index.getOvalueSlash())) {
                                index.flashing1 = true;
                                index.startTime = System.currentTimeMillis() + 3 * 1000;
                            } else {
                                index.flashing1 = false;
                            }
                        } else {
                            if (!"-".equals(index.getOvalueNum())) {
                                index.flashing1 = true;
                                index.startTime = System.currentTimeMillis() + 3 * 1000;
                            } else {
                                index.flashing1 = false;
                            }
                        }


                        if (!"-".equals(index.getValueForType1())) {
                            index.flashing2 = true;
                            index.startTime = System.currentTimeMillis() + 3 * 1000;
                        } else {
                            index.flashing2 = false;
                        }

                        if (!"-".equals(index.getValueForType2())) {
                            index.flashing3 = true;
                            index.startTime = System.currentTimeMillis() + 3 * 1000;
                        } else {
                            index.flashing3 = false;
                        }
                    }
                }
            }

        }
        // The list must be replaced before refreshSelection, which marks rows in indexList, and
        // before notifyDataSetChanged redraws from it.
        indexList = data;
        refreshSelection();
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(View view, ViewGroup container) {
        // The passed view is reused when present, so the header layout is inflated only once.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.head_ya_pan_layout_new, container, false);
        }
        MultTextView tvHead = view.findViewById(R.id.mtv_text);
        if (type == 1) {
            tvHead.setTexts(
                    new StyledText("").style(TextStyle.HEADER_STYLE).color(SkinResources.getColor(context, R.color.skin_2c2a29_e6ffffff)).gravity(TextStyle.HEADER_GRAVITY),

                    new StyledText(""),
                    new StyledText(""),
                    new StyledText(""),
                    new StyledText(""),
                    new StyledText(""),
                    new StyledText("")
            );
        } else {
            tvHead.setTexts(
                    new StyledText("").style(TextStyle.HEADER_STYLE).color(SkinResources.getColor(context, R.color.skin_2c2a29_e6ffffff)).gravity(TextStyle.HEADER_GRAVITY),

                    new StyledText(""),
                    new StyledText(""),
                    new StyledText(""),
                    new StyledText(""),
                    new StyledText(""),
                    new StyledText("")
            );
        }


        return view;
    }

    @Override
    public void releaseHeader() {

    }

    @Override
    public int getCount() {
        // Reports 0 rows until setData has supplied a list.
        return indexList == null ? 0 : indexList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null before any data; a position past the end still throws from List.get.
        return indexList == null ? null : indexList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay with a book when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ya_pan_layout, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.firstColumn = convertView.findViewById(R.id.mult_tv_01);
            holder.secondColumn = convertView.findViewById(R.id.mult_tv_02);
            holder.background = convertView.findViewById(R.id.iv_back);
            holder.radio = convertView.findViewById(R.id.iv_radio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Odd and even positions get alternating backgrounds; rows flagged below as max, min or
        // average then override this.
        if (position % 2 != 0) {
            convertView.setBackgroundColor(SkinResources.getColor(AppContextHolder.getContext(), R.color.skin_F6F7F9_0AFFFFFF));
        } else {
            convertView.setBackgroundColor(SkinResources.getColor(AppContextHolder.getContext(), R.color.skin_ffffff_05ffffff));
        }

        MatchIndex item = indexList.get(position);
        ImageView iv_back = convertView.findViewById(R.id.iv_back);
        // Highlighted summary rows get their own background color and hide the back image, which
        // stays hidden on recycled rows only until the next non-summary bind makes it visible
        // again.
        if (item.isMaxBookId() || item.isMinBookId() || item.isAvgBookId()) {
            convertView.setBackgroundColor(SkinResources.getColor(AppContextHolder.getContext(), R.color.skin_E1EFFE_20242D));
            iv_back.setVisibility(View.INVISIBLE);
        } else {
            iv_back.setVisibility(View.VISIBLE);
        }

        holder.name.setText(item.getBookName());

        // Type 1 shows the slash-form opening and current values; other types show the numeric
        // form.
        String oValue0Slash = "";
        String oValueSlash = "";
        if (type == 1) {
            oValue0Slash = item.getOvalue0Slash();
            oValueSlash = item.getOvalueSlash();
        } else {
            oValue0Slash = item.getOvalue0Num();
            oValueSlash = item.getOvalueNum();
        }

        // The first column shows opening values in default colors. Only the second column is
        // colored by comparison.
        bindFirstColumn(holder, item, new StyledText(item.getValue0ForType1()), oValue0Slash);

        bindSecondColumn(holder, item, oValueSlash);

        if (!item.getBookName().contains("") && !item.getBookName().contains("") && !item.getBookName().contains("")) {
            SkinResources.applyTextStyle(holder.name, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_9BA7BD_66ffffff);
            holder.firstColumn.setDefTextColorResId(R.color.skin_9BA7BD_66ffffff);
            // In this branch the radio shows only for type 1 or 3, and only when the last setData
            // did not ask to hide it.
            if ((type == 1 || type == 3) && !radioHidden) {
                holder.radio.setVisibility(View.VISIBLE);
            } else {
                holder.radio.setVisibility(View.GONE);
            }
        } else {
            holder.radio.setVisibility(View.GONE);
            SkinResources.applyTextStyle(holder.name, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
            holder.firstColumn.setDefTextColorResId(R.color.skin_505B71_ccffffff);
        }

        // isSelected is set only by refreshSelection, so the icon follows the stored preference
        // rather than local tap state.
        if (item.isSelected) {
            holder.radio.setImageResource(R.mipmap.icon_zhishu_gouxuan_h);
        } else {
            holder.radio.setImageResource(R.mipmap.icon_zhishu_gouxuan_n);
        }
        // A new listener is attached on each bind and captures this position's item. Tapping a
        // selected row stores an empty id, clearing the selection; tapping any other row stores
        // its id. One preference key means at most one row is selected at a time.
        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bookId = "";
                if (item.isSelected) {
                    ToastUtils.show("已取消置顶聊天室");
                } else {
                    bookId = item.getBookId();
                    ToastUtils.show("已置顶聊天室");
                }
                // The preference is written before refreshSelection reads it back, so the redraw
                // already shows the new choice.
                PreferenceStore.putString("bookId", bookId);
                refreshSelection();
                notifyDataSetChanged();
                LiveEventBus.get("KEY_DELETE_INDEX", String.class).post("book");

            }
        });

        return convertView;
    }

    /**
     * Clears every row's flag, then selects the row whose book id equals the stored preference. An
     * empty or missing preference selects none. With duplicate ids the last match wins: ids [a, b,
     * a] with preference "a" select only index 2.
     */
    public void refreshSelection() {
        String bookId = PreferenceStore.getString("bookId");
        int id = -1;
        if (indexList != null && indexList.size() > 0) {
            for (int i = 0; i < indexList.size(); i++) {
                indexList.get(i).isSelected = false;
                // When the preference is non-empty, a row with a null book id throws here.
                if (!TextUtils.isEmpty(bookId) && indexList.get(i).getBookId().equals(bookId)) {
                    id = i;
                }
            }
        }

        if (id != -1) {
            indexList.get(id).isSelected = true;
        }
    }

    private void bindFirstColumn(ViewHolder holder, MatchIndex item, StyledText styledText, String oValue0Slash) {
        holder.firstColumn.setTexts(
                styledText,
                new StyledText(oValue0Slash),
                new StyledText(item.getValue0ForType2())
        );
    }

    /**
     * The middle cell's color always comes from the numeric opening and current values, via
     * slashCompareColor for type 1 and compareColor otherwise. The outer cells compare each
     * opening value with its current value.
     */
    private void bindSecondColumn(ViewHolder holder, MatchIndex item, String oValueSlash) {
        int compareColor;
        if (type == 1) {
            compareColor = slashCompareColor(item.getOvalue0Num(), item.getOvalueNum());
        } else {
            compareColor = compareColor(item.getOvalue0Num(), item.getOvalueNum());
        }
        holder.secondColumn.setTexts(
                new StyledText(item.getValueForType1(), compareColor(item.getValue0ForType1(), item.getValueForType1())),
                new StyledText(oValueSlash, compareColor),
                new StyledText(item.getValueForType2(), compareColor(item.getValue0ForType2(), item.getValueForType2()))
        );
    }

    /**
     * 大于用红色表示，小于用绿色表示，相等用默认颜色
     */
    public static int compareColor(String value0, String value) {
        try {
            // "-" and "" are turned into "", which Float.valueOf rejects; the exception is caught,
            // so a placeholder on either side gives the default color. A null value also ends in
            // the catch.
            if ("".equals(value0) || "-".equals(value0)) {
                value0 = "";
            }
            if ("".equals(value) || "-".equals(value)) {
                value = "";
            }
            float tempValue0 = Float.valueOf(value0);
            float tempValue = Float.valueOf(value);
            // Example: opening "0.85", current "0.92": the current value is greater, so
            // color_ff6060 is returned; equal values fall through to the default.
            if (tempValue > tempValue0) {
                return AppContextHolder.getContext().getResources().getColor(R.color.color_ff6060);
            } else if (tempValue < tempValue0) {
                return AppContextHolder.getContext().getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SkinResources.getColor(AppContextHolder.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    /**
     * 先换算带“/”的盘口值，两边都取反后再按 compareColor 的规则比较
     */
    public static int slashCompareColor(String value0, String value) {
        try {
            if ("".equals(value0) || "-".equals(value0)) {
                value0 = "";
            }
            if ("".equals(value) || "-".equals(value)) {
                value = "";
            }
            float tempValue0 = 0f;
            float tempValue = 0f;
            // A slash value is reduced to the midpoint of its two parts. "-0.5/1" has its minus
            // removed, giving 0.5 and 1 with a midpoint of 0.75; the sign is restored as -0.75,
            // then negated to 0.75. A plain "0.5" simply becomes -0.5.
            if (value0.contains("/")) {
                boolean negative0 = value0.startsWith("-");
                // replace removes every minus sign, not just the leading one, so only the leading
                // sign decides the result. A value like "0.5/" fails at index 1 and falls to the
                // default color.
                value0 = value0.replace("-", "");
                float lower0 = Float.parseFloat(value0.split("/")[0]);
                float upper0 = Float.parseFloat(value0.split("/")[1]);
                float sum0 = lower0 + upper0;

                float line0 = sum0 / 2;
                if (negative0) {
                    line0 = 0 - line0;
                }
                tempValue0 = -line0;
            } else {
                tempValue0 = -Float.valueOf(value0);
            }
            if (value.contains("/")) {
                boolean negative = value.startsWith("-");
                value = value.replace("-", "");

                float lower = Float.parseFloat(value.split("/")[0]);
                float upper = Float.parseFloat(value.split("/")[1]);
                float sum = lower + upper;

                float line = sum / 2;
                if (negative) {
                    line = 0 - line;
                }
                tempValue = -line;
            } else {
                tempValue = -Float.valueOf(value);
            }
            // Both sides are negated, so the red/green sense is reversed against raw midpoints.
            // Opening "0.5/1" gives -0.75 and current "1" gives -1; -1 is the smaller, so the
            // result is green. The log shows the values with minus signs already removed.
            if (tempValue > tempValue0) {
                Log.d("", value0 + "," + value + "," + "red");
                return AppContextHolder.getContext().getResources().getColor(R.color.color_ff6060);
            } else if (tempValue < tempValue0) {
                Log.d("", value0 + "," + value + "," + "green");
                return AppContextHolder.getContext().getResources().getColor(R.color.color_fff16a854);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SkinResources.getColor(AppContextHolder.getContext(), R.color.skin_4a4a4a_e6ffffff);
    }

    /**
     * Caches the five row views found at inflation so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView name;
        ImageView radio;
        MultTextView firstColumn;
        MultTextView secondColumn;
        ImageView background;
    }

}
