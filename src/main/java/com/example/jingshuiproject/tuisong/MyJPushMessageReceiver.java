/*
 * Receives JPush callbacks. Connection, registration and alias results go straight to the base
 * class, and arrivals and custom messages are logged. A tap on a notification, an in-app message
 * or a notification action brings MainActivity to the front. The three tap handlers each build the
 * same intent, so a change to where taps lead must be made in each of them.
 */
package com.example.jingshuiproject.tuisong;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.jingshuiproject.main.aty.MainActivity;

public class MyJPushMessageReceiver  extends JPushMessageReceiver {
   String NATIFICATION1 = "natification1";
   private static final String TAG = "jupsh";
   private Intent intent;
   int notificationId = 0;

   @Override
   public void onConnected(Context context, boolean b) {
      super.onConnected(context, b);
   }

   @Override
   public void onRegister(Context context, String s) {
      super.onRegister(context,s);
   }

   @Override
   public void onMultiActionClicked(Context context, Intent intent) {
      Log.e(TAG, "onMultiActionClicked: 用户点击了通知");
      Intent intent1 = new Intent();
      intent1.setClass(context, MainActivity.class);
      // NEW_TASK is needed because the receiver's context is not an Activity, and CLEAR_TOP
      // removes any activities stacked above an existing MainActivity in that task.
      intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
     context.startActivity(intent1);

   }

   @Override
   public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
      super.onAliasOperatorResult(context,jPushMessage);
   }

   @Override
   public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
      super.onInAppMessageClick(context, notificationMessage);
      Intent  intent1 = new  Intent();
      intent1.setClass(context,MainActivity.class);
      intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent1);
      Log.e(TAG,"onInAppMessageClick: "+notificationMessage.toString());
   }

   @Override
   public void onNotifyMessageArrived(Context context, NotificationMessage message) {
      super.onNotifyMessageArrived(context,message);
      // Arrival is only logged here; the notification itself is left to the base class.
      Log.e(TAG,"onNotifyMessageArrived"+message.toString());
   }

   @Override
   public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
      super.onNotifyMessageOpened(context,notificationMessage);
      Log.e(TAG,"onNotifyMessageOpened: "+notificationMessage.toString());

      Intent  intent1 = new  Intent();
      intent1.setClass(context,MainActivity.class);
      intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent1);

   }

   @Override
   public void onMessage(Context context, CustomMessage customMessage) {
      super.onMessage(context,customMessage);
      // Custom messages are only logged under a separate tag and do not open any screen.
      Log.d("zdl",customMessage.toString());
   }
}
