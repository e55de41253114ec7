package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galvarel.app.base.score.data.MatchIndex;

import java.util.List;

/** A list adapter of odds rows with a header row above them. */
public abstract class BaseListAdapter extends BaseAdapter {

    public abstract List<MatchIndex> getIndexList();

    public abstract void setData(List<MatchIndex> data, boolean animated, boolean radioHidden);

    public abstract View getHeaderView(View view, ViewGroup container);

    public abstract void releaseHeader();
}
