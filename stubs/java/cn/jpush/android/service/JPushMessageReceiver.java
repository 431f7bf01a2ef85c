// Stand-in for the push SDK (cn.jpush.android): receives the broadcast
// "cn.jpush.android.intent.RECEIVER_MESSAGE" and calls the callback named by the extra "event":
// connected, register, alias, message, notification_arrived, notification_opened, in_app_click,
// multi_action. Message fields come from the extras title, content, extras (JSON string),
// msg_id, notification_id, alias, sequence, error_code, registration_id, connected.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Dispatches each broadcast by its "event" extra to one of eight callbacks, each an empty method
 * here; the SDK's receiver also has callbacks this stub never calls, such as tag operation results
 * and dismissed notifications.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra("event");
        if (event == null) {
            return;
        }
        switch (event) {
            case "connected":
                onConnected(context, intent.getBooleanExtra("connected", true));
                break;
            case "register":
                onRegister(context, intent.getStringExtra("registration_id"));
                break;
            case "alias":
                JPushMessage jPushMessage = new JPushMessage();
                jPushMessage.setAlias(intent.getStringExtra("alias"));
                jPushMessage.setSequence(intent.getIntExtra("sequence", 0));
                jPushMessage.setErrorCode(intent.getIntExtra("error_code", 0));
                onAliasOperatorResult(context, jPushMessage);
                break;
            case "message":
                CustomMessage customMessage = new CustomMessage();
                customMessage.messageId = intent.getStringExtra("msg_id");
                customMessage.title = intent.getStringExtra("title");
                customMessage.message = intent.getStringExtra("content");
                customMessage.extra = intent.getStringExtra("extras");
                onMessage(context, customMessage);
                break;
            case "notification_arrived":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "in_app_click":
                onInAppMessageClick(context, notification(intent));
                break;
            case "multi_action":
                onMultiActionClicked(context, intent);
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("msg_id");
        message.notificationId = intent.getIntExtra("notification_id", 0);
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("content");
        message.notificationExtras = intent.getStringExtra("extras");
        return message;
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
