/*
 * Executor whose behaviour is fixed at construction by kind. Kind 0 hands commands to
 * ArchTaskExecutor, kinds 1 and 2 run them inline on the calling thread, and any other value hands
 * them to AsyncTask.
 */
package com.lorretec;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import org.chromium.base.task.AsyncTask;

public final class SwitchExecutor implements Executor {
	public final int kind;
	public SwitchExecutor(int kind) {
		this.kind = kind;
	}
	@Override
	public final void execute(final Runnable command) {
		switch (kind) {
			case 0:
				ArchTaskExecutor.OooO00o(command);
				return;
			case 1:
				command.run();
				return;
			case 2:
				command.run();
				return;
			default:
				AsyncTask.OooO0O0(command);
		}
	}
}
