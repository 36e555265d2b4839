/*
 * Screen that lists the .backup files in the YSC_tv/ folder of the saved WebDAV account and offers
 * a backup button. onCreate builds the layout in code, wires the backup button and the row clicks
 * to their listeners, registers on EventBus and loads the list once. A RefreshEvent of type 31
 * loads the list again. Loading runs on a pool thread and hands the rows to the adapter in
 * onPostExecute. RestoreSuccessCallback is the step that runs once a restore has finished.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.lorretec.BackupClickListener;
import com.lorretec.BackupItemClickListener;
import com.lorretec.DavModifiedComparator;
import com.lorretec.MultiTaskRunnable;
import com.lorretec.QuickAdapter;
import com.lorretec.RefreshEvent;
import com.lorretec.ThreadTasks;
import com.lorretec.WebDavBackupManager;
import com.thegrizzlylabs.sardineandroid.DavResource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Backs up to WebDAV and lists the remote backups, newest first, to restore one. */
public class BackUpActivity extends BaseActivity {
    /**
     * Each row shows only the name of its remote resource, not its full path.
     */
    private final QuickAdapter<BackupItem> backupAdapter = new QuickAdapter<BackupItem>() {
        @Override
        protected void convert(BaseViewHolder holder, BackupItem item) {
            holder.setText(TEXT_ID, item.resource.getName());
        }
    };
    public Button backupButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        backupButton = new Button(this);
        backupButton.setText("备份");
        backupButton.setOnClickListener(new BackupClickListener());
        layout.addView(backupButton);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        backupAdapter.onItemClickListener = new BackupItemClickListener(this);
        list.setAdapter(backupAdapter);
        layout.addView(list);
        setContentView(layout);
        // Registered before the first load so a type-31 refresh that arrives while that load runs
        // still reloads; onDestroy unregisters so the bus keeps no finished screen.
        EventBus.getDefault().register(this);
        loadBackups();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        // Other event types are ignored; type 31 reloads the whole list from the server.
        if (event.type == 31) loadBackups();
    }

    /**
     * Returns the adapter itself, so callers work on the same rows the list shows.
     */
    public QuickAdapter<BackupItem> getBackupAdapter() {
        return backupAdapter;
    }

    private void loadBackups() {
        ThreadTasks.execute(ThreadTasks.getPool(-8), new ThreadTasks.Task() {
            @Override
            public Object doInBackground() {
                List<BackupItem> items = new ArrayList<>();
                WebDavBackUpBean account = WebDavBackupManager.loadWebDavAccount();
                // No saved account, or one with an empty url, name or password, gives an empty
                // list without any request.
                if (account == null || !account.isValid()) return items;
                try {
                    WebDavBackupManager.sardine.setCredentials(account.getName(), account.getPwd());
                    // The account url ends in '/', so the folder path is that url followed by
                    // YSC_tv/; for example, dav/ becomes dav/YSC_tv/.
                    List<DavResource> resources = WebDavBackupManager.sardine.list(account.getUrl() + "YSC_tv/");
                    // Sorted before filtering, so the rows keep the comparator's order.
                    resources.sort(new DavModifiedComparator<>());
                    for (DavResource resource : resources) {
                        // Only names ending in .backup become rows; all other entries are skipped.
                        if (resource.getName().endsWith(".backup")) items.add(new BackupItem(resource));
                    }
                } catch (Exception e) {
                    // No folder or no server yet: nothing to list.
                }
                // Never null: after a failure the list holds whatever was added before it, usually
                // nothing.
                return items;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onPostExecute(Object result) {
                backupAdapter.setNewData((List<BackupItem>) result);
            }
        });
    }

    /** A row: a remote backup; a silent one restores without toasts. */
    public static final class BackupItem {
        public final DavResource resource;
        /**
         * False unless set after the row is made.
         */
        public boolean silent;

        public BackupItem(DavResource resource) {
            this.resource = resource;
        }
    }

    /** After a restore: relaunches the app so the restored data takes effect. */
    public static final class RestoreSuccessCallback extends Lambda<Unit> implements Function0<Unit> {
        public static final RestoreSuccessCallback INSTANCE = new RestoreSuccessCallback();

        public RestoreSuccessCallback() {
            // Arity 0, matching Function0.
            super(0);
        }

        @Override
        public Unit invoke() {
            new MultiTaskRunnable(0).run();
            return Unit.INSTANCE;
        }
    }
}
