/*
 * Runnable that, when run, picks an action by kind and casts target to the type that action
 * expects. Kinds 0–8 and 13 call static methods on library classes, kind 9 finishes a parse job,
 * and kind 10 opens a cast video in the detail screen. Kind 11 launches an APK install, kind 12
 * refreshes the live player UI, and kind 14 reschedules a playback message. Any other kind hides a
 * VideoView's view.
 */
package com.lorretec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorStatement;
import androidx.room.RoomTrackingLiveData;

import com.github.tvbox.osc.bean.CastBean;
import com.github.tvbox.osc.bean.SourceBean;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.cache.RoomDataManger;
import com.github.tvbox.osc.parse.ParseJobNew;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoView;

public final class TaskRunnable implements Runnable {
	/**
	 * Picks the branch in run; it is fixed for the object's lifetime.
	 */
	public final int kind;
	/**
	 * Its runtime type must match what the chosen kind casts to.
	 */
	public final Object target;

	public TaskRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

    @Override
	@SuppressWarnings("unchecked")
	public final void run() {
		// A target whose type does not fit its kind throws ClassCastException at the cast. Any
		// value outside 0–14 falls to the VideoView branch.
		switch (kind) {
			case 0:
				AppCompatDelegate.OooO00o((Context) target);
			return;
			case 1:
				ContentLoadingProgressBar.OooO0OO((ContentLoadingProgressBar) target);
			return;
			case 2:
				DefaultAnalyticsCollector.OoooO0((DefaultAnalyticsCollector) target);
			return;
			case 3:
				DefaultPreloadManager.OooO0oo((DefaultPreloadManager) target);
			return;
			case 4:
				PreloadMediaSource.OooO0OO((PreloadMediaSource) target);
			return;
			case 5:
				PlaybackVideoGraphWrapper.OooO0O0((PlaybackVideoGraphWrapper) target);
			return;
			case 6:
				MultiInstanceInvalidationClient.OooO00o((MultiInstanceInvalidationClient) target);
			return;
			case 7:
				QueryInterceptorStatement.OooO0o0((QueryInterceptorStatement) target);
			return;
			case 8:
				RoomTrackingLiveData.OooO00o((RoomTrackingLiveData) target);
			return;
			case 9:
				final ParseJobNew job = (ParseJobNew) target;
				final JobHandle handle = job.jobHandle;
				// The handle is optional; finish runs whether or not one was released.
				if (handle != null) {
					handle.release();
				}
				job.finish();
			return;
			case 10:
				// The map's "config" entry must be a String, or the cast throws.
				final Map<String, Object> params = (Map<String, Object>) target;
				final CastBean castbean = CastBean.objectFrom((String) params.get("config"));
				if (castbean != null && castbean.getVodInfo() != null) {
					final VodInfo vodInfo = castbean.getVodInfo();
					final SourceBean site = LiveRepository.get().getSource(castbean.getVodInfo().sourceKey);
					String toEpisodeKey;
					// HISTORY_MERGE defaults to true. Merged history keys by name plus play index,
					// so name "Show" with index 3 gives "Show3" on every source. Otherwise the
					// source key, id, flag, index and note are all joined.
					if (HistoryConfig.getBoolean("HISTORY_MERGE", Boolean.TRUE)) {
						toEpisodeKey = vodInfo.name + vodInfo.playIndex;
					} else {
						toEpisodeKey = vodInfo.sourceKey + vodInfo.id + vodInfo.playFlag + vodInfo.playIndex + vodInfo.playNote;
					}
					final String vodPlayKey = KeyHasher.hash(toEpisodeKey);
					// Progress is cached under the hashed episode key before the detail screen is
					// launched.
					CacheStore.saveObjectToCache(castbean.getProgress(), vodPlayKey);
					if (castbean.getVodInfo() == null) {
						ToastUtil.show("投屏异常，请重新投屏");
					} else {
						// The extras tell DetailActivity which item to load and ask it to go full
						// screen and play at once.
						Bundle bundle = new Bundle();
						bundle.putString("id", castbean.getVodInfo().id);
						bundle.putString("sourceKey", castbean.getVodInfo().sourceKey);
						bundle.putBoolean("autoFullScreenAndPlay", true);
						bundle.putBoolean("isFromIpPush", true);
						RoomDataManger.saveVodRecord(castbean.getVodInfo().sourceKey, castbean.getVodInfo());
						com.blankj.utilcode.util.OooO00o.OooO00o();
						Intent intent = new Intent(com.blankj.utilcode.util.OooO00o.OooO0O0(), DetailActivity.class);
						intent.putExtras(bundle);
						com.blankj.utilcode.util.OooO00o.OooO0Oo(intent);
					}
					// When the cast's source key is not known locally, the cast's home API URL is
					// stored under api_url and a BusEvent with code 25 is posted.
					if (site == null) {
						Hawk.put("api_url", castbean.getHomeApiUrl());
						EventBus.getDefault().post(new BusEvent(25));
					}
				}
			return;
			case 11:
				File file = (File) target;
				// Builds an install intent for the APK file, if it exists
				Intent intent = null;
				if (com.blankj.utilcode.util.OooOo.OooO0Oo(file)) {
					// Before API 24 a file URI is used. From API 24 on, FileProvider gives a
					// content URI with the package name plus ".utilcode.fileprovider" as
					// authority, because the platform rejects file URIs exposed to other apps
					// there.
					Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file) : FileProvider.getUriForFile(com.blankj.utilcode.util.OooOOO0.OooO00o(), com.blankj.utilcode.util.OooOOO0.OooO00o().getPackageName() + ".utilcode.fileprovider", file);
					if (uri != null) {
						Intent viewIntent = new Intent(Intent.ACTION_VIEW);
						viewIntent.setDataAndType(uri, "application/vnd.android.package-archive");
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							// Lets the app handling the intent read the content URI.
							viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						}
						// NEW_TASK is set so starting the activity does not depend on the context
						// being an Activity.
						intent = viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
				}
				// If the file check failed or no URI was produced, intent stays null and nothing
				// is started.
				if (intent != null) {
					com.blankj.utilcode.util.OooOOO0.OooO00o().startActivity(intent);
				}
			return;
			case 12:
				LivePlayActivity livePlayActivity = (LivePlayActivity) target;
				livePlayActivity.refreshUi();
			return;
			case 13:
				ChooserDialog.OooO((ChooserDialog) target);
			return;
			case 14:
				final PlaybackHandler handler = ((ControllerHolder) target).controller.handler;
				// Only while both flags are set, any pending message 12 is removed and one is
				// re-sent 100 ms later. Repeated runs therefore leave a single pending message
				// instead of stacking them.
				if (handler.active) {
					if (handler.running) {
						handler.removeMessages(12);
						handler.sendEmptyMessageDelayed(12, 100L);
					}
				}
			return;
			default:
				// The view field may be null, in which case nothing is hidden.
				View view = ((VideoView) target).OooOoOO;
				if (view != null) {
					view.setVisibility(View.GONE);
				}
			return;
		}
	}
}
