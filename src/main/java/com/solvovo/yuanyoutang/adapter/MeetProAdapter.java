/*
 * Renders question posts in one of two layouts chosen per item type: TEXT items use
 * item_text_view, and IMG items use item_image_view, which adds a picture. Both branches fill the
 * title, content, an answer count, the creation time and a status badge from the item's data bean.
 * Both also make item_rl report clicks to the host.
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

public class MeetProAdapter extends BaseMultiItemQuickAdapter<MeetProItem,BaseViewHolder>{
    private Context context;
    public MeetProAdapter(List<MeetProItem> data, Context context) {
        super(data);
        this.context = context;
        // 1: text item, 2: item with image
        addItemType(MeetProItem.TEXT, R.layout.item_text_view);
        addItemType(MeetProItem.IMG, R.layout.item_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetProItem item) {
        // Each branch writes to the view ids of its own layout. Titles, descriptions and times use
        // different ids per layout, while answerNum, itemStatus and itemView use the same names in
        // both.
        if (item.getItemType()==MeetProItem.TEXT){
            helper.setText(R.id.meet_title,item.getDataBean().getTitle());
            helper.setText(R.id.meet_des,item.getDataBean().getContent());
            helper.setText(R.id.answerNum,"已有"+item.getDataBean().getComments_num()+"人进行答疑");
            helper.setText(R.id.meet_text_time,item.getDataBean().getCreatetime());
            // An is_adopt of 1 marks the post answered (已解答) with one text colour and heidian_bg.
            // Any other value, such as 0, shows it as still collecting (征集中) with another colour
            // and hongdian_bg.
            if (item.getDataBean().getIs_adopt()==1){
                helper.setText(R.id.itemStatus,"已解答");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#434350"));
                helper.setBackgroundRes(R.id.itemView,R.drawable.heidian_bg);
            }else {
                helper.setText(R.id.itemStatus,"征集中");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#F64245"));
                helper.setBackgroundRes(R.id.itemView,R.drawable.hongdian_bg);
            }

        }else if (item.getItemType()==MeetProItem.IMG){
            helper.setText(R.id.meet_img_title,item.getDataBean().getTitle());
            helper.setText(R.id.meet_img_des,item.getDataBean().getContent());
            helper.setText(R.id.answerNum,"已有"+item.getDataBean().getComments_num()+"人进行答疑");
            helper.setText(R.id.meet_time,item.getDataBean().getCreatetime());
            if (item.getDataBean().getIs_adopt()==1){
                helper.setText(R.id.itemStatus,"已解答");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#434350"));
                helper.setBackgroundRes(R.id.itemView,R.drawable.heidian_bg);
            }else {
                helper.setText(R.id.itemStatus,"征集中");
                helper.setTextColor(R.id.itemStatus, Color.parseColor("#F64245"));
                helper.setBackgroundRes(R.id.itemView,R.drawable.hongdian_bg);
            }
            ImageView itemImg = helper.getView(R.id.itemImg);
            // Only the first picture URL is shown, so an IMG item needs a non-empty pic list.
            GildeUtils.setImg(context,item.getDataBean().getPic().get(0),R.drawable.no_banner,itemImg);
        }
        helper.addOnClickListener(R.id.item_rl);
    }
}
