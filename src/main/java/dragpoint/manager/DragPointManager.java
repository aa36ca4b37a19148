/*
 * Links the visible drag points that share a sign so that removing one removes them all in turn.
 * showSign walks the whole view tree under the target's root, chains the matches with the target
 * first, records the sign as shown and starts removal on the target. hideSign and isSignShown only
 * read or write that record, which is keyed by the sign's hash code.
 */
package dragpoint.manager;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dl.show.widget.dragpointview.view.AbsDragPointView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 拖拽点管理器 用于处理同一sign下多个拖拽点的联动
 */

public class DragPointManager {
    //singleton
    public static class ManagerHolder {
        /**
         * Created when ManagerHolder is first loaded, which is on the first getInstance call.
         */
        public static DragPointManager instance = new DragPointManager();
    }

    public static DragPointManager getInstance() {
        return ManagerHolder.instance;
    }

    /** 记录每个标识的状态 */
    public SparseArray<Boolean> signStates = new SparseArray<>();

    /**
     * 将同一标识下所有可见的拖拽点串联起来，并从target开始执行移除
     */
    public void showSign(AbsDragPointView target, String sign) {
        //查找所有sign相同的拖拽点
        List<AbsDragPointView> temp = new ArrayList<>();
        // The target is added before the tree walk, and collectSignViews skips views already in
        // the list, so the target is never listed twice.
        temp.add(target);
        collectSignViews(target.getRootView(), temp, sign);

        //将target移到首位
        if(temp.contains(target)) temp.remove(target);
        // The target leads the chain whatever place the walk found it in.
        temp.add(0, target);

        //设置组内拖拽点的连接
        for(int i = 0; i < temp.size() - 1; i++) {
            AbsDragPointView dragPoint = temp.get(i);
            // For target A and found points B and C, A gets B as next and B gets C; the last point
            // gets no next.
            dragPoint.setNextRemoveView(temp.get(i + 1));
        }

        //保存状态并从第一个拖拽点开始执行
        this.signStates.put(sign.hashCode(), true);
        temp.get(0).startRemove();
    }

    /**
     * 将标识的状态置为false
     */
    public void hideSign(String sign) {
        if(TextUtils.isEmpty(sign)) return;

        this.signStates.put(sign.hashCode(), false);
    }

    /** 收集root及其子View中sign相同的可见拖拽点 [递归]*/
    public final void collectSignViews(View root, List<AbsDragPointView> accept, String sign) {
        //是ViewGroup则只遍历其子View
        if(root instanceof ViewGroup) {
            // A ViewGroup is only searched through and is never collected itself; the search is
            // depth-first in child order.
            ViewGroup group = (ViewGroup) root;
            for(int i = 0; i < group.getChildCount(); i++)
                collectSignViews(group.getChildAt(i), accept, sign);
            return;
        }
        if(root instanceof AbsDragPointView) {
            AbsDragPointView temp = (AbsDragPointView) root;
            // Only visible points are taken, so hidden or removed points drop out of the chain;
            // sign must not be null.
            if(temp.getVisibility() == View.VISIBLE && sign.equals(temp.getSign()) && !accept.contains(root))
                accept.add((AbsDragPointView) root);
        }
    }

    /** 标识的状态 */
    public boolean isSignShown(String sign) {
        if(TextUtils.isEmpty(sign)) return false;

        Boolean state = this.signStates.get(sign.hashCode());
        // An empty sign, or one never shown or hidden, reads as not shown.
        return state == null ? false : state;
    }
}
