package com.p97.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is currently started, for code that has only the Application.
 * getInstance(application) registers it once.
 */
public class ActivityProvider implements Application.ActivityLifecycleCallbacks {

    private static ActivityProvider instance;

    private WeakReference<Activity> activeActivity = new WeakReference<>(null);

    private ActivityProvider(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized ActivityProvider getInstance(Application application) {
        if (instance == null) {
            instance = new ActivityProvider(application);
        }
        return instance;
    }

    public Activity getActiveActivity() {
        return activeActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activeActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activeActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activeActivity.get() == activity) {
            activeActivity.clear();
        }
    }
}
