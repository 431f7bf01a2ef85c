// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework.util;

/**
 * Result of BaseActivity.requestPermission: onSuccess when every permission is granted.
 */
public interface OnPermissionResponseListener {
    void onSuccess(String[] permissions);

    void onFail();
}
