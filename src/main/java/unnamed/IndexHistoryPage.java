package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvarel.app.base.score.data.IndexHistoryData;
import com.galvarel.app.base.score.data.IndexHistoryItem;

public interface IndexHistoryPage {
    BaseQuickAdapter<IndexHistoryItem, BaseViewHolder> createAdapter(int i);

    View createView(Context context, ViewGroup viewGroup, int i);

    String[] getDataLabels(IndexHistoryData indexHistoryData);

    String getName();

    String getTitle();
}
