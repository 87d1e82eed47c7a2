// Stand-in for cy FlowLayoutAdapter: binds a list into the child views of a FlowLayout.
package com.cy.cyflowlayoutlibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public abstract int getItemLayoutID(int position, T bean);

    // Fills the layout with one child per item.
    void attach(FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final T bean = list.get(i);
            View view = LayoutInflater.from(flowLayout.getContext())
                    .inflate(getItemLayoutID(i, bean), flowLayout, false);
            bindDataToView(new ViewHolder(view), i, bean);
            view.setOnClickListener(v -> onItemClick(position, bean));
            flowLayout.addView(view);
        }
    }

    public static class ViewHolder {
        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }
    }
}
