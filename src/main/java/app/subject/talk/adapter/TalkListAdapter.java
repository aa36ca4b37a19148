/*
 * Shows one page of a shared list of talk entries. The visible position is offset by page times
 * pageSize to reach the backing list. getCount shows a full page unless the list ends inside or at
 * the end of the current page. Views are recycled through a ViewHolder stored as the view's tag,
 * so each row's child views are looked up only once.
 */
package app.subject.talk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorberix.live.show.R;
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDetailEntity;
import com.hn.common.glide.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TalkListAdapter extends BaseAdapter {

    public Context context;
    public List<SubjectTalkDetailEntity> talks;
    public int page;
    public int pageSize;

    public TalkListAdapter(Context context, List<SubjectTalkDetailEntity> talks, int page, int pageSize) {
        this.context = context;
        this.talks = talks;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // With 25 talks and a pageSize of 10, page 1 gives 25 > 20, so the count is 10. Page 2
        // gives 25 <= 30, so the count is 25 - 20, which is 5.
        if (talks.size() <= (page + 1) * pageSize) {
            return talks.size() - (page * pageSize);
        }
        return pageSize;
    }

    @Override
    public Object getItem(int position) {
        // The same offset is used in getItemId and getView, so ids and rows refer to the same
        // backing entry.
        return talks.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        View view;

        // Inflates the row and caches its child views only when nothing is recycled. Otherwise the
        // holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_subject_talk_head, null);

            holder.root = view.findViewById(R.id.mLinTalkRoot);

            holder.pic = view.findViewById(R.id.imgTalkPic);

            holder.title = view.findViewById(R.id.tvTalkTitle);

            holder.count = view.findViewById(R.id.tvTalkCount);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        //数据设置
        int index = position + page * pageSize;

        holder.title.setText(talks.get(index).title);

        // Appends a fixed "条" unit after the count.
        holder.count.setText(talks.get(index).news_num + "条");

        GlideUtil.INSTANCE.loadVerticalImage(context, holder.pic, talks.get(index).image);

        return view;
    }

    public static class ViewHolder {
        public LinearLayout root;
        public RoundedImageView pic;
        public TextView title;
        public TextView count;
    }
}
