/*
 * Places a tip view beside a highlighted area of a guide overlay. buildView inflates layoutRes
 * against the parent without attaching it, calls the onViewInflated hook, and computes margins and
 * gravity from the highlight's rectangle and the requested side. It then lets applyMargins adjust
 * them and adds them to the view's existing FrameLayout margins. highLight must be set before
 * buildView, and the caller adds the returned view to the parent.
 */
package unnamed;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

/**
 * 自定高亮提示view的位置
 */
public class HighlightPositioner {

  @LayoutRes public int layoutRes;
  public int position;
  /**
   * Gap in pixels between the tip view and the highlight; it is 0 when the two-argument
   * constructor is used.
   */
  public int offset;
  /**
   * Read by computeMargins without a null check.
   */
  public HighLight highLight;

  /**
   * 设置显示view的位置
   *
   * @param layoutRes 显示提示的view
   * @param absPosition 相对高亮区域的位置；如：Gravity.TOP,则显示在高亮区域的上方
   */
  public HighlightPositioner(@LayoutRes int layoutRes, int absPosition) {
    this.layoutRes = layoutRes;
    this.position = absPosition;
  }

  /**
   * 设置显示view的位置
   *
   * @param layoutRes 显示提示的view
   * @param absPosition 相对高亮区域的位置；如：Gravity.TOP,则显示在高亮区域的上方
   * @param offset 距离偏移大小，显示view与absPosition的距离
   */
  public HighlightPositioner(@LayoutRes int layoutRes, int absPosition, int offset) {
    this.layoutRes = layoutRes;
    this.position = absPosition;
    this.offset = offset;
  }

  /**
   * 计算view距离父布局的边距
   *
   * @param position 相对高亮区域的位置
   * @param parent 父布局
   * @param view 显示的view
   * @return 间距信息
   */
  private MarginInfo computeMargins(int position, ViewGroup parent, View view) {
    MarginInfo marginInfo = new MarginInfo();
    RectF rectF = highLight.getRectF(parent);
    // For TOP, the view is anchored to the parent's bottom: a parent height of 1000, a highlight
    // top of 400 and an offset of 20 give a bottomMargin of 620, which puts the view's bottom 20
    // px above the highlight. LEFT mirrors this with the width and right gravity, while BOTTOM and
    // RIGHT count from the top-left. Any other position leaves every margin at 0.
    switch (position) {
      case Gravity.TOP:
        marginInfo.gravity = Gravity.BOTTOM;
        marginInfo.bottomMargin = (int) (parent.getHeight() - rectF.top + offset);
        marginInfo.leftMargin = (int) rectF.left;
        break;
      case Gravity.BOTTOM:
        marginInfo.topMargin = (int) (rectF.bottom + offset);
        marginInfo.leftMargin = (int) rectF.left;
        break;
      case Gravity.RIGHT:
        marginInfo.leftMargin = (int) (rectF.right + offset);
        marginInfo.topMargin = (int) rectF.top;
        break;
      case Gravity.LEFT:
        marginInfo.gravity = Gravity.RIGHT;
        marginInfo.rightMargin = (int) (parent.getWidth() - rectF.left + offset);
        marginInfo.topMargin = (int) rectF.top;
        break;
    }
    return marginInfo;
  }

  public final View buildView(ViewGroup parent) {

    //1.inflate root view
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    onViewInflated(view);
    // The cast needs the parent to produce FrameLayout.LayoutParams, because inflating with a
    // parent and attachToRoot set to false takes the params from that parent.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

    //2.compute original margins
    MarginInfo marginInfo = computeMargins(position, parent, view);
    DebugLogger.log(marginInfo.toString());

    //3.adjust position
    applyMargins(marginInfo, parent, view);

    //4.apply margins
    lp.gravity = marginInfo.gravity;
    // Adding keeps the margins declared in the layout: 10 there plus a computed 200 gives 210.
    lp.leftMargin += marginInfo.leftMargin;
    lp.topMargin += marginInfo.topMargin;
    lp.rightMargin += marginInfo.rightMargin;
    lp.bottomMargin += marginInfo.bottomMargin;

    view.setLayoutParams(lp);

    return view;
  }

  /**
   * Override this to change the computed margins before they are added to the layout params.
   */
  protected void applyMargins(MarginInfo marginInfo, ViewGroup parent, View view) {

  }

  protected void onViewInflated(View view) {

  }


  public static class MarginInfo {
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int gravity;

    @Override
    public String toString() {
      return "MarginInfo{" +
              "leftMargin=" + leftMargin +
              ", topMargin=" + topMargin +
              ", rightMargin=" + rightMargin +
              ", bottomMargin=" + bottomMargin +
              ", gravity=" + gravity +
              '}';
    }
  }

}
