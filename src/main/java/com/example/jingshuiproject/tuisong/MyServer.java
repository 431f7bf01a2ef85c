/*
 * Subclasses JCommonService with no changes, giving the app its own JPush service class.
 */
package com.example.jingshuiproject.tuisong;

import cn.jpush.android.service.JCommonService;

public class MyServer extends JCommonService {

}
