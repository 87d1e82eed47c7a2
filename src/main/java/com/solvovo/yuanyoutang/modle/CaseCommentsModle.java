package com.solvovo.yuanyoutang.modle;

/**
 * article/case_comments_list: the same fields as the video comments; here expert may be null.
 */
public class CaseCommentsModle extends VideoCommentsModle {
}
