/*
 * Draws group headers for a RecyclerView, using ISticky to find where groups start and what they
 * are called. getItemOffsets reserves titleHeight above each group's first item. onDrawOver paints
 * those headers, plus one pinned header for the topmost visible child that is pushed upward as the
 * next group arrives. drawTitle fills the header band and centres its text vertically.
 */
package com.solvovo.yuanyoutang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分组标题：每组第一项上方画出组名，当前组的组名吸附在列表顶部，下一组到达时被顶上去
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface ISticky {
        /** 该位置是否为一组的第一项 */
        boolean isFirstPosition(int position);

        /** 该位置所在组的组名 */
        String getGroupTitle(int position);
    }

    private final ISticky sticky;
    private final int titleHeight;
    private final int textPadding;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, ISticky sticky) {
        this.sticky = sticky;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp scaled to pixels; for example, at density 3 the header is 90 px high with
        // 45 px of text padding.
        titleHeight = (int) (30 * density);
        textPadding = (int) (15 * density);
        bgPaint.setColor(0xFFEEEEEE);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed report NO_POSITION and get no offset.
        if (position != RecyclerView.NO_POSITION && sticky.isFirstPosition(position)) {
            outRect.top = titleHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!pinned) {
                // 顶部吸附的组名；下一项开始新组且本项即将滑出时，跟着本项底部上移
                pinned = true;
                int bottom = parent.getPaddingTop() + titleHeight;
                // Example: with titleHeight 90 and paddingTop 0, if the next item starts a new
                // group and this child's bottom is at 40, the pinned header's bottom becomes 40,
                // so it is drawn 50 px higher.
                if (position + 1 < count && sticky.isFirstPosition(position + 1) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                if (sticky.isFirstPosition(position)) {
                    // When this child starts a group and its top is still below the pinned line,
                    // the header follows that top so it stays in the gap reserved for it.
                    bottom = Math.max(bottom, child.getTop());
                }
                drawTitle(c, left, right, bottom, sticky.getGroupTitle(position));
            } else if (sticky.isFirstPosition(position)) {
                // Later children that start a group get their header drawn directly above their
                // top.
                drawTitle(c, left, right, child.getTop(), sticky.getGroupTitle(position));
            }
        }
    }

    private void drawTitle(Canvas c, int left, int right, int bottom, String title) {
        c.drawRect(left, bottom - titleHeight, right, bottom, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text in the band: the band's middle minus half of ascent plus descent,
        // because ascent is negative.
        float baseline = bottom - titleHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(title == null ? "" : title, left + textPadding, baseline, textPaint);
    }
}
