/*
 * Single click listener whose behavior is chosen by eventType. Type 0 forwards a RecyclerView row
 * click to the adapter's item listener. Type 1 toggles the drive page's auto-save flag. Any other
 * type toggles the home screen between two modes. In each case the target and extra objects are
 * cast to the types that branch expects. Types 1 and the default also persist the new state
 * through Hawk.
 */
package com.lorretec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.ui.activity.DriveActivity;
import com.orhanobut.hawk.Hawk;
import com.player.duo.R;

// 统一事件分发
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 means row click, 1 means drive auto-save toggle, and every other value means home mode
     * toggle.
     */
    public final int eventType;
    /**
     * Branch-specific partner object: the QuickAdapter for 0, the lock ImageView for 1, and the
     * mode TextView otherwise. A mismatched type throws ClassCastException in onClick.
     */
    public final Object extra;
    /**
     * Object whose state the branch changes or reads: a BaseViewHolder, a DriveActivity or a
     * HomeModeState.
     */
    public final Object target;

    public ClickDispatcher(int eventType, Object target, Object extra) {
        this.eventType = eventType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (eventType) {
            case 0:
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                QuickAdapter adapter = (QuickAdapter) extra;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A holder no longer bound to a position drops the click.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The listener is read at click time, so one set on the adapter after this
                    // dispatcher was created is still used.
                    OnItemClickListener itemClickListener = adapter.onItemClickListener;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(adapter, v, bindingAdapterPosition);
                    }
                }
                break;
            case 1:
                // 网盘页切换自动保存
                DriveActivity driveActivity = (DriveActivity) target;
                ImageView imgLock = (ImageView) extra;
                // The flag is flipped first, so the saved value and the icon both reflect the new
                // state. Enabled shows icon_unlock and disabled shows icon_lock.
                driveActivity.autoSaveEnabled = !driveActivity.autoSaveEnabled;
                Hawk.put("drive_auto_save", driveActivity.autoSaveEnabled);
                if (driveActivity.autoSaveEnabled) {
                    ToastUtils.OooO0OO("已开启自动保存网盘功能");
                    imgLock.setImageResource(R.drawable.icon_unlock);
                } else {
                    ToastUtils.OooO0OO("已关闭自动保存网盘功能");
                    imgLock.setImageResource(R.drawable.icon_lock);
                }
                break;
            default:
                //首页切换点播直播
                HomeModeState homeModeState = (HomeModeState) target;
                TextView modeTv = (TextView) extra;
                // Only 0 maps to 1; any other stored value, for example 1 or 2, maps to 0. The
                // label is set to match the new mode.
                if (homeModeState.homeMode == 0) {
                    homeModeState.homeMode = 1;
                    modeTv.setText("直播");
                } else {
                    homeModeState.homeMode = 0;
                    modeTv.setText("点播");
                }
                // The new mode is saved after the label update, under key "home_activity".
                Hawk.put("home_activity", homeModeState.homeMode);
                break;
        }
    }
}
