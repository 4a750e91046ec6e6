/*
 * Gathers static one-line wrappers, each forwarding to a single platform or library call, for
 * notification channels, receiver registration, bitmap decode options, StrictMode, job engine
 * binders and timestamp formatting. No state is held, so calls may come in any order.
 */
package com.android.billingclient.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.IBinder;
import android.os.StrictMode;

import androidx.core.app.JobIntentService;

import java.time.format.DateTimeFormatter;

final public class ApiCompatUtils {

   // Thin static wrappers around newer platform APIs.

   public static NotificationChannel createAvailabilityChannel(String channelName) {
      // The channel ID is fixed, so every call builds a channel with the same ID and only its
      // visible name differs.
      return new NotificationChannel(
            "com.google.android.gms.availability", channelName,
            NotificationManager.IMPORTANCE_HIGH);
   }

   public static void registerReceiver(Context context, BroadcastReceiverHelper broadcastReceiver,
         IntentFilter intentFilter, int exported) {
      // The int goes to the three-argument registerReceiver overload as its flags argument.
      context.registerReceiver(broadcastReceiver, intentFilter, exported);
   }

   public static void clearOutColorSpace(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }

   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }

   public static IBinder getBinderFrom(JobIntentService.JobServiceEngineImpl engine) {
      return engine.getBinder();
   }

   public static DateTimeFormatter createDateFormatter() {
      // Z prints the offset as a sign and four digits, such as +0100, with no colon.
      return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
   }
}
