/*
 * Runs a started, sticky service whose only work is a receiver it registers at runtime for power
 * and screen broadcasts. When power connects and the values read from SpUtils under
 * KEY_BATTERY_CHARGE_ANIM_FILE and KEY_TO_MAIN_ACTIVITY allow it, the receiver hands a launch of
 * ChargeAnimActivity to TaskRunner with a delay. Callers start it through startService. onCreate
 * registers the receiver and onDestroy unregisters it, and both go through the receiver field, so
 * neither step repeats for one instance.
 */
package com.garrilix.llcd.charge;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import unnamed.TaskRunner;
import unnamed.Task;
import unnamed.SpUtils;

public class ChargeService extends Service {
    /**
     * Non-null exactly while a receiver is registered; the register and unregister helpers both
     * use it as their guard.
     */
    private PowerStateReceiver receiver;

    private class PowerStateReceiver extends BroadcastReceiver {
        /**
         * Set when a launch is scheduled and cleared by any broadcast that does not schedule one.
         * So consecutive POWER_CONNECTED broadcasts alternate: the first launches, the second only
         * resets the flag, and the third launches again.
         */
        private boolean animTriggered;

        @Override
        public void onReceive(Context context, Intent intent) {
            if(null == context || null == intent)return;
            final String action = intent.getAction();
            Log.e("LockerScreen","action = " + action);
            int isShow = SpUtils.INSTANCE.getInt("KEY_TO_MAIN_ACTIVITY", 1);
            String chargeAnimFilePath = SpUtils.INSTANCE.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
            // All four must hold: no launch scheduled by the previous broadcast, a non-empty file
            // path, a connect action, and the stored value equal to 1, which is its default when
            // unset. Disconnect, screen and unlock broadcasts always take the else branch.
            if(!animTriggered && !TextUtils.isEmpty(chargeAnimFilePath) && Intent.ACTION_POWER_CONNECTED.equals(action) && isShow == 1){
                animTriggered = true;
                TaskRunner.runDelayed(new Task() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(context, ChargeAnimActivity.class);
                        // The context here is not an activity, so the new-task flag is needed to
                        // start an activity from it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                },500L);
            }else{
                animTriggered = false;
            }
        }
    }

    public static void startService(Context context) {
        try {
            Intent intent = new Intent(context, ChargeService.class);
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterPowerReceiver() {
        try {
            if(null == receiver)return;
            unregisterReceiver(receiver);
            receiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerPowerReceiver() {
        try {
            // Returns early so that repeated calls keep a single registration.
            if(null != receiver)return;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            receiver = new PowerStateReceiver();
            registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerPowerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPowerReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and recreation
        // registers the receiver again through onCreate.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is used only in started form.
        return null;
    }

}
