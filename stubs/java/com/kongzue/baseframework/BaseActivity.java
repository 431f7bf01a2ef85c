// Stand-in for BaseFramework (com.kongzue.baseframework): written from the app's callers, not from the library.
package com.kongzue.baseframework;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.kongzue.baseframework.interfaces.DarkNavigationBarTheme;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseframework.util.OnPermissionResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity base. onCreate sets the @Layout layout, applies the bar annotations, registers the
 * screen in AppManager, makes a view with id "back" go back, then calls initViews(),
 * initDatas(parameter) and setEvents() in that order.
 * <p>
 * jump(...) starts a screen and hands it a JumpParameter (kept in memory under a token carried by
 * the Intent, since the values are arbitrary objects). What the started screen passes to
 * setResponse(...) is given to the caller's OnJumpResponseListener when that screen finishes;
 * a screen that set no response calls no listener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final String EXTRA_JUMP_TOKEN = "com.kongzue.baseframework.JUMP_TOKEN";
    private static final int PERMISSION_REQUEST_CODE = 0x0B0F;

    private static final Map<String, JumpParameter> jumpParameters = new HashMap<>();
    private static final Map<String, OnJumpResponseListener> jumpResponseListeners = new HashMap<>();
    private static int jumpCounter = 0;

    public BaseActivity me = this;

    private JumpParameter parameter;
    private JumpParameter responseParameter;
    private String jumpToken;
    private boolean responseDelivered;
    private OnPermissionResponseListener permissionListener;

    public abstract void initViews();

    public abstract void initDatas(JumpParameter parameter);

    public abstract void setEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.rememberContext(this);
        AppManager.getInstance().pushActivity(this);

        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout != null && layout.value() != 0) {
            setContentView(layout.value());
        }
        applyBarAnnotations();

        jumpToken = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_JUMP_TOKEN);
        synchronized (BaseActivity.class) {
            parameter = jumpToken == null ? null : jumpParameters.get(jumpToken);
        }
        if (parameter == null) {
            parameter = new JumpParameter();
        }

        int backId = getResources().getIdentifier("back", "id", getPackageName());
        if (backId != 0) {
            View back = findViewById(backId);
            if (back != null) {
                back.setOnClickListener(v -> onBackPressed());
            }
        }

        initViews();
        initDatas(parameter);
        setEvents();
    }

    private void applyBarAnnotations() {
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        DarkStatusBarTheme darkStatusBar = getClass().getAnnotation(DarkStatusBarTheme.class);
        if (darkStatusBar != null && darkStatusBar.value()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        DarkNavigationBarTheme darkNavigationBar = getClass().getAnnotation(DarkNavigationBarTheme.class);
        if (darkNavigationBar != null && darkNavigationBar.value()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        NavigationBarBackgroundColor navigationBarColor = getClass().getAnnotation(NavigationBarBackgroundColor.class);
        if (navigationBarColor != null) {
            getWindow().setNavigationBarColor(Color.argb(navigationBarColor.a(), navigationBarColor.r(),
                    navigationBarColor.g(), navigationBarColor.b()));
        }
    }

    /**
     * Back handling: return true when the back press has been handled.
     */
    public boolean onBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (onBack()) {
            return;
        }
        super.onBackPressed();
    }

    public JumpParameter getParameter() {
        return parameter;
    }

    /**
     * What the screen that opened this one receives when this one finishes.
     */
    public void setResponse(JumpParameter response) {
        responseParameter = response;
    }

    public boolean jump(Class<?> cls) {
        return jump(cls, null, null);
    }

    public boolean jump(Class<?> cls, JumpParameter jumpParameter) {
        return jump(cls, jumpParameter, null);
    }

    public boolean jump(Class<?> cls, OnJumpResponseListener onJumpResponseListener) {
        return jump(cls, null, onJumpResponseListener);
    }

    public boolean jump(Class<?> cls, JumpParameter jumpParameter, OnJumpResponseListener onJumpResponseListener) {
        Intent intent = new Intent(this, cls);
        if (jumpParameter != null || onJumpResponseListener != null) {
            String token;
            synchronized (BaseActivity.class) {
                token = cls.getName() + "#" + (++jumpCounter);
                if (jumpParameter != null) {
                    jumpParameters.put(token, jumpParameter);
                }
                if (onJumpResponseListener != null) {
                    jumpResponseListeners.put(token, onJumpResponseListener);
                }
            }
            intent.putExtra(EXTRA_JUMP_TOKEN, token);
        }
        startActivity(intent);
        return true;
    }

    static synchronized void clearJumps() {
        jumpParameters.clear();
        jumpResponseListeners.clear();
    }

    @Override
    public void finish() {
        super.finish();
        AppManager.getInstance().deleteActivity(this);
        deliverResponse();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().deleteActivity(this);
        if (isFinishing()) {
            deliverResponse();
            if (jumpToken != null) {
                synchronized (BaseActivity.class) {
                    jumpParameters.remove(jumpToken);
                }
            }
        }
        super.onDestroy();
    }

    private void deliverResponse() {
        if (responseDelivered) {
            return;
        }
        responseDelivered = true;
        if (jumpToken == null) {
            return;
        }
        final OnJumpResponseListener listener;
        synchronized (BaseActivity.class) {
            listener = jumpResponseListeners.remove(jumpToken);
        }
        final JumpParameter response = responseParameter;
        if (listener != null && response != null) {
            // Delivered after the current event, as when the caller comes back to the front.
            new Handler(Looper.getMainLooper()).post(() -> listener.OnResponse(response));
        }
    }

    /**
     * true for null, empty or whitespace-only text and for the literal "null".
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }

    public void toast(Object obj) {
        final String text = String.valueOf(obj);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Height in pixels of the system navigation bar (0 when the system declares none).
     */
    public int getNavbarHeight() {
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * onSuccess right away when every permission is already granted, otherwise asks the user and
     * answers from onRequestPermissionsResult.
     */
    public void requestPermission(String[] permissions, OnPermissionResponseListener listener) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (listener != null) {
                listener.onSuccess(permissions);
            }
            return;
        }
        permissionListener = listener;
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionListener == null) {
            return;
        }
        OnPermissionResponseListener listener = permissionListener;
        permissionListener = null;
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.onSuccess(permissions);
        } else {
            listener.onFail();
        }
    }
}
