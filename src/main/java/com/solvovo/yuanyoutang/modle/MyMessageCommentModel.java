package com.solvovo.yuanyoutang.modle;

/**
 * common/unoGetlist 评论消息: the same fields as the likes list.
 */
public class MyMessageCommentModel extends MyMessageZanModel {
}
