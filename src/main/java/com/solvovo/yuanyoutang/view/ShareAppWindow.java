/*
 * Shows a share popup at the bottom of the screen for one title, description and URL, and sends
 * each button tap to a ShareUtils call. The constructor only stores the three strings. CreatWindow
 * creates the ShareUtils helper and the popup, so it must run before any tap, because the click
 * handler reads both fields. The inner listener binds the layout's five buttons and closes the
 * popup after each handled tap.
 */
package com.solvovo.yuanyoutang.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovo.yuanyoutang.R;
import com.solvovo.yuanyoutang.commonPopup.CommonPopupWindow;
import com.solvovo.yuanyoutang.utils.ShareUtils;

public class ShareAppWindow {
	private Activity mActivity;
	private String shareUrl, shareTitle, shareDes;
	private CommonPopupWindow shareWindow;
	private ShareUtils utils;

	public ShareAppWindow(Activity mActivity, String shareTitle, String shareDes, String shareUrl) {
		this.mActivity = mActivity;
		this.shareTitle = shareTitle;
		this.shareDes = shareDes;
		this.shareUrl = shareUrl;
	}

	/**
	 * Each call creates a new ShareUtils and a new popup and replaces the earlier references. The
	 * id must name a view in the activity, because the popup is shown at the bottom relative to
	 * that view.
	 */
	public void CreatWindow(int id) {
		utils = new ShareUtils(mActivity);
		shareWindow = new CommonPopupWindow.Builder(mActivity).setView(R.layout.popu_share)
				.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				.setAnimationStyle(0)
				.setBackGroundLevel(0.5F)
				.setViewOnclickListener(new ShareOnclickListener())
				.setOutsideTouchable(true)
				.create();
		shareWindow.showAtLocation(mActivity.findViewById(id), Gravity.BOTTOM, 0, 0);
	}

	/**
	 * One instance binds the buttons in getChildView and also handles their taps, so every button
	 * uses this handler and the outer fields.
	 */
	private class ShareOnclickListener implements View.OnClickListener, CommonPopupWindow.ViewInterface{
		private TextView btn_quxiao;
		private LinearLayout btn_share_kj, btn_share_wx, btn_share_qq, btn_share_pyq;

		@Override
		public void getChildView(View view, int layoutResId) {
			btn_share_qq = (LinearLayout) view.findViewById(R.id.btn_share_qq);
			btn_share_kj = (LinearLayout) view.findViewById(R.id.btn_share_kj);
			btn_share_wx = (LinearLayout) view.findViewById(R.id.btn_share_wx);
			btn_share_pyq = (LinearLayout) view.findViewById(R.id.btn_share_pyq);
			btn_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
			btn_share_qq.setOnClickListener(this);
			btn_share_kj.setOnClickListener(this);
			btn_share_wx.setOnClickListener(this);
			btn_share_pyq.setOnClickListener(this);
			btn_quxiao.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()){
				case R.id.btn_share_kj:
					utils.shareQzone(shareTitle, shareDes, shareUrl);
					shareWindow.dismiss();
					break;
				case R.id.btn_share_wx:
					utils.shareWx(shareTitle,shareDes, shareUrl, 1);
					shareWindow.dismiss();
					break;
				case R.id.btn_share_qq:
					utils.shareQQ(shareTitle,shareDes, shareUrl);
					shareWindow.dismiss();
					break;
				case R.id.btn_share_pyq:
					utils.shareWx(shareTitle,shareDes, shareUrl,2);
					shareWindow.dismiss();
					break;
				case R.id.btn_quxiao:
					shareWindow.dismiss();
					break;
			}
		}
	}

}
