package com.plugin.app.check;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

/**
 * Server-switched guard against screen hijacking: tells the user whenever the app goes to the
 * background.
 */
public class BackStateChecker {
    private static boolean registered;
    private final Activity activity;

    public BackStateChecker(Activity activity) {
        this.activity = activity;
    }

    public void check() {
        if (registered) {
            return;
        }
        registered = true;
        Application app = activity.getApplication();
        String label = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            final Set<Activity> started = new HashSet<>();

            @Override
            public void onActivityStarted(Activity a) {
                started.add(a);
            }

            @Override
            public void onActivityStopped(Activity a) {
                // the last visible screen stopped without finishing: the app went to the background
                if (started.remove(a) && started.isEmpty() && !a.isFinishing() && !a.isChangingConfigurations()) {
                    Toast.makeText(app, label + "已进入后台运行", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
