/*
 * Shows collected questions in one of two layouts, chosen by each item's type: text-only rows, and
 * rows that also show a picture. Both bind the title, content, comment count, time and an
 * answered-or-collecting badge from the item's collect bean. The picture variant also loads the
 * first picture. Taps on the content and right views go to the owner's child-click listener.
 */
package com.solvovo.yuanyoutang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.item.MeetProItem;
import com.solvovo.yuanyoutang.utils.GildeUtils;

import java.util.List;

public class CollectionAnswerAdapter extends BaseMultiItemQuickAdapter<MeetProItem, BaseViewHolder> {
    private Context context;

    public CollectionAnswerAdapter(List<MeetProItem> data, Context context) {
        super(data);
        this.context = context;
        //添加布局类型
        addItemType(MeetProItem.TEXT, R.layout.item_anstext_collection);
        // TEXT and IMG are the only types given layouts here, matching the two branches of
        // convert.
        addItemType(MeetProItem.IMG, R.layout.item_ansimg_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeetProItem item) {
        //绑定文本类型数据
        if (item.getItemType() == MeetProItem.TEXT) {
            helper.setText(R.id.meet_title, item.getCollectBean().getTitle());
            helper.setText(R.id.meet_des, item.getCollectBean().getContent());
            // Builds the count sentence, so 5 comments gives "已有5人进行答疑".
            helper.setText(R.id.answerNum, "已有" + item.getCollectBean().getComments_num() + "人进行答疑");
            helper.setText(R.id.meet_text_time, item.getCollectBean().getCreatetime());
            // is_adopt == 1 shows the dark "已解答" badge, any other value the red "征集中" one.
            if (item.getCollectBean().getIs_adopt() == 1) {
                helper.setText(R.id.itemStatus, "已解答");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#434350"));
                helper.setBackgroundRes(R.id.itemView, R.drawable.heidian_bg);
            } else {
                helper.setText(R.id.itemStatus, "征集中");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#F64245"));
                helper.setBackgroundRes(R.id.itemView, R.drawable.hongdian_bg);
            }
        }
        //绑定图片类型数据
        else if (item.getItemType() == MeetProItem.IMG) {
            helper.setText(R.id.meet_img_title, item.getCollectBean().getTitle());
            helper.setText(R.id.meet_img_des, item.getCollectBean().getContent());
            // The picture layout reuses the answerNum id, so the same count text appears in both
            // layouts.
            helper.setText(R.id.answerNum, "已有" + item.getCollectBean().getComments_num() + "人进行答疑");
            helper.setText(R.id.meet_time, item.getCollectBean().getCreatetime());
            if (item.getCollectBean().getIs_adopt() == 1) {
                helper.setText(R.id.itemStatus, "已解答");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#434350"));
                helper.setBackgroundRes(R.id.itemView, R.drawable.heidian_bg);
            } else {
                helper.setText(R.id.itemStatus, "征集中");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#F64245"));
                helper.setBackgroundRes(R.id.itemView, R.drawable.hongdian_bg);
            }
            ImageView img = helper.getView(R.id.itemImg);
            // Only the first picture is shown. An IMG item with an empty picture list would throw
            // an index error here, so IMG items need at least one picture.
            GildeUtils.setImg(context, item.getCollectBean().getPic().get(0), R.drawable.no_banner, img);
        }
        // These two ids are registered for every item, after the type-specific binding.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.right);
    }
}
