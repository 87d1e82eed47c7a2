/*
 * Shows text cut to three lines with a trailing ellipsis, and each tap on the view switches
 * between that limit and no line limit.
 */
package com.solvovo.yuanyoutang.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 简介文字：默认折叠为 3 行，点击展开 / 收起
 */
public class SpannableFoldTextView extends AppCompatTextView implements View.OnClickListener {
    private static final int FOLD_LINES = 3;
    /**
     * Starts true to match the three-line limit set in the constructor, so the first tap expands.
     */
    private boolean folded = true;

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLD_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // A later setOnClickListener call on this view would replace this listener and turn off
        // the fold toggle.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        folded = !folded;
        setMaxLines(folded ? FOLD_LINES : Integer.MAX_VALUE);
    }
}
