// Stand-in for Play Core's in-app review manager, a store service that is not rebuilt here. A
// review can be asked for only where the store app is installed on the device; launching the flow
// then shows nothing and succeeds.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.tasks.Task;

/**
 * A class here, while Play Core's ReviewManager is an interface.
 */
public class ReviewManager {
    private static final String STORE_PACKAGE = "com.android.vending";
    private final Context mContext;

    ReviewManager(Context context) {
        mContext = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        try {
            mContext.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return new Task<>(true, new ReviewInfo());
        } catch (PackageManager.NameNotFoundException e) {
            return new Task<>(false, null);
        }
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(true, null);
    }
}
