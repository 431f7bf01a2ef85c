// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework.util;

/**
 * Receives what a screen opened by jump(...) handed back with setResponse(...) once it closes.
 */
public interface OnJumpResponseListener {
    void OnResponse(JumpParameter jumpParameter);
}
