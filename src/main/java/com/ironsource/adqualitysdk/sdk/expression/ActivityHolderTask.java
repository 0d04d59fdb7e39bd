/*
 * Wraps one Activity in a Task whose run passes it to ActivityUtils.handleActivity when the task
 * executes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

final class ActivityHolderTask extends Task {

  private Activity activity;

  ActivityHolderTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() throws Exception {
    ActivityUtils.handleActivity(activity);
  }
}
