/*
 * Starts activities for a caller Activity by passing each start to InterstitialManager as a
 * StartActivityAction, after calling its prepare. launchByName builds a class name from the
 * caller's package name. Activity classes get an Intent with FLAG_ACTIVITY_CLEAR_TOP. Other
 * classes are instantiated and given the activity through any runIntent method they declare.
 */
package com.mivorio.dev477006.app437379;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void startIntent(Activity activity, Intent intent) {
        InterstitialManager.prepare();
        InterstitialManager.runAction(activity, new StartActivityAction(activity, intent));
    }

    public static void launchByName(Activity activity, String name, String title) {
        // The name is relative to the caller's package, for example package a.b and name Menu give
        // a.b.Menu.
        String className = activity.getPackageName() + "." + name;
        try {
            Class<?> cls = Class.forName(className);
            if (Activity.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(activity, cls);
                // If an instance of the target already runs in the task, the activities above it
                // are finished and it is brought to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                InterstitialManager.prepare();
                InterstitialManager.runAction(activity, new StartActivityAction(activity, intent));
                return;
            }
            // Classes that are not activities are run through their runIntent method.
            Object obj = cls.newInstance();
            Method[] methods = cls.getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equals("runIntent")) {
                    try {
                        // Each declared method named runIntent is invoked with the activity as its
                        // only argument.
                        method.invoke(obj, activity);
                    } catch (InvocationTargetException e) {
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            Log.e(ActivityLauncher.class.getName(), new StringBuilder("Unknown class '").append(className).append("' for '").append(title).append("' activity.").toString());
        } catch (InstantiationException | IllegalAccessException e) {
        }
    }
}
