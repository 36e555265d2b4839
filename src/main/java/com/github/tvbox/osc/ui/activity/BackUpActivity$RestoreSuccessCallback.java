package com.github.tvbox.osc.ui.activity;

import com.lorretec.MultiTaskRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After a restore: relaunches the app so the restored data takes effect. */
public final class BackUpActivity$RestoreSuccessCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final BackUpActivity$RestoreSuccessCallback INSTANCE = new BackUpActivity$RestoreSuccessCallback();

    public BackUpActivity$RestoreSuccessCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        new MultiTaskRunnable(0).run();
        return Unit.INSTANCE;
    }
}
