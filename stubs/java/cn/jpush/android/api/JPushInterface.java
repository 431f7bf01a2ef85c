// Stand-in for the push SDK (cn.jpush.android): no push service is reached. The alias is kept and
// the result goes back to the app's receiver as a broadcast, the way the service answers.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    /** Action the app's JPushMessageReceiver is registered for. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    private static String alias;

    /** Logging of the service: nothing to log here. */
    public static void setDebugMode(boolean debug) {
    }

    /** No service to start: the alias and the receiver's answers work without it. */
    public static void init(Context context) {
    }

    /** Keeps the alias and answers the receiver's onAliasOperatorResult with the sequence. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra("event", "alias")
                .putExtra("alias", alias)
                .putExtra("sequence", sequence)
                .putExtra("error_code", 0);
        context.sendBroadcast(intent);
    }
}
