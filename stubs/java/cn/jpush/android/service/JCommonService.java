// Stand-in for the push SDK (cn.jpush.android): the service the app declares for the SDK; it keeps
// no connection.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
