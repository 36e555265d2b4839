/*
 * Item click handler for the backup list of BackUpActivity. It looks up the clicked entry and
 * hands its DAV resource to WebDavBackupManager.runWebDavTask, with RestoreSuccessCallback as the
 * success callback.
 */
package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;
import com.thegrizzlylabs.sardineandroid.DavResource;

public final class BackupItemClickListener implements OnItemClickListener {
    /**
     * Supplies the backup adapter whose data list is indexed by the clicked position.
     */
    public final BackUpActivity activity;

    public BackupItemClickListener(BackUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(QuickAdapter adapter, View view, int position) {
        // Rows whose view type is 16 are ignored; any other type is treated as a backup entry.
        if (adapter.getItemViewType(position) != 16) {
            BackUpActivity.BackupItem item = activity.getBackupAdapter().data.get(position);
            // A null entry yields a null resource.
            DavResource resource = item != null ? item.resource : null;
            BackUpActivity.BackupItem sameItem = activity.getBackupAdapter().data.get(position);
            // A null entry also yields showToast false; otherwise the entry's silent flag is
            // inverted.
            boolean showToast = sameItem != null && !sameItem.silent;
            WebDavBackupManager.runWebDavTask(
                    resource,
                    BackUpActivity.RestoreSuccessCallback.INSTANCE,
                    showToast
            );
        }
    }
}
