/*
 * Launches other installed apps by package name, either by opening a URL inside the target app or
 * by starting its launcher activity. All methods are static and share no state, and each one asks
 * the PackageManager first. openWithPackage builds an ACTION_VIEW intent restricted to the package
 * through createViewIntent, which keeps the intent only if canResolveIntent finds a matching
 * activity. If no intent is kept, it falls back to launchApp, which looks up the package's
 * LAUNCHER activity and starts it in a new task. isPackageInstalled is a standalone check with the
 * same input guard.
 */
package com.garrilix.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * 应用启动工具类
 */
public class AppLaunchUtils {
    /**
     * 检查指定包名的应用是否已安装
     * 
     * @param context     Context对象
     * @param packageName 应用包名
     * @return true表示已安装，false表示未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or an empty package name gives false without asking the PackageManager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch below turns that, or any other exception, into false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 创建用于打开应用的Intent
     * 
     * @param context     Context对象
     * @param packageName 应用包名
     * @param openUrl     打开URL
     * @return 创建好的Intent，如果无法创建则返回null
     */
    private static Intent createViewIntent(Context context, String packageName, String openUrl) {
        // A null return here is treated by openWithPackage the same as an intent that cannot be
        // resolved, so it falls back to launchApp.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(packageName)) {
            // Restricting the intent to the package means only that app's activities can match the
            // URL, so no chooser and no other app handles it.
            intent.setPackage(packageName);
        }
        intent.setData(Uri.parse(openUrl));

        // 验证Intent是否可以被解析
        if (canResolveIntent(context, intent)) {
            return intent;
        }

        return null;
    }

    /**
     * 启动应用
     * 
     * @param context     Context对象
     * @param packageName 应用包名
     */
    public static void launchApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }

        PackageInfo packageinfo = null;
        try {
            // A missing package throws NameNotFoundException, which is printed and leaves
            // packageinfo null, so the method then returns without starting anything.
            packageinfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null) {
            return;
        }

        // 创建启动Intent
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        // ACTION_MAIN with CATEGORY_LAUNCHER, limited to one package, matches the activities that
        // package lists as its launcher entry points.
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        resolveIntent.setPackage(packageinfo.packageName);

        // 通过getPackageManager()的queryIntentActivities方法查询
        List<ResolveInfo> resolveinfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // If the app has several launcher activities, only the first one in the query result is
        // started; an empty list means nothing is launched.
        ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            ActivityInfo activityInfo = resolveinfo.activityInfo;
            // packagename = 参数packname
            String packagename = activityInfo.packageName;
            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packagename.mainActivityname]
            String className = activityInfo.name;
            // 创建一个Intent用于启动APP
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            // An explicit component makes startActivity open exactly the activity found above
            // instead of resolving the intent again.
            ComponentName cn = new ComponentName(packagename, className);

            intent.setComponent(cn);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
            // starting an activity from a non-Activity context without it throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Exceptions from startActivity are not caught here; when called through
            // openWithPackage they are caught and printed there.
            context.startActivity(intent);
        }
    }

    /**
     * 通过包名打开应用
     * 
     * @param context     Context对象
     * @param packageName 应用包名
     * @param openUrl     打开URL
     */
    public static void openWithPackage(Context context, String packageName, String openUrl) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }

        // Any exception from building or starting either intent is printed and swallowed, so the
        // caller gets no signal that nothing opened.
        try {
            Intent intent = createViewIntent(context, packageName, openUrl);
            if (intent != null) {
                context.startActivity(intent);
            } else {
                launchApp(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查Intent是否可以被系统解析
     * 
     * @param context Context对象
     * @param intent  Intent
     * @return true表示可以被解析，false表示不可以被解析
     */
    private static boolean canResolveIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // A non-empty result means at least one activity can handle the intent; the null check
        // keeps a null list from being read as a match.
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return resolveInfoList != null && resolveInfoList.size() > 0;
    }
}
