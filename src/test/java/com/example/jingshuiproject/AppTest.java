package com.example.jingshuiproject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.BaseApp;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import server.CrmServer;
import server.Json;

/** Runs the app under Robolectric against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final CrmServer server = new CrmServer();

    @Before
    public void startServer() throws Exception {
        String url = server.start();
        server.reset();
        System.setProperty("crm.serviceUrl", url);
        System.setProperty("crm.uploadUrl", url);
    }

    /** Calls a path of the server as the app does (a form POST) and answers the parsed envelope. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> api(String path, String... keysAndValues) {
        StringBuilder form = new StringBuilder();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            form.append(k == 0 ? "" : "&").append(keysAndValues[k]).append('=')
                    .append(URLEncoder.encode(keysAndValues[k + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + path))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
            return (Map<String, Object>) Json.parse(answer.body());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers the phone with the SMS code the server keeps; answers the new account's token. */
    @SuppressWarnings("unchecked")
    protected static String register(String phone, String password) {
        api("/login/sendVerify", "account", phone, "type", "1");
        Map<String, Object> answer = api("/login/register", "account", phone, "code",
                server.store.smsCodes.get(phone + "/1"), "password", password, "share_num", "");
        return (String) ((Map<String, Object>) answer.get("data")).get("token");
    }

    /** A new account that creates a company, stored as the app's session: the state after registering and creating a company. */
    protected static String signIn(String phone, String company) {
        String token = register(phone, "123456");
        api("/company/createCompany", "token", token, "name", company, "pic", "");
        BaseApp.Settings("login").set("token", token);
        return token;
    }

    /** Lets the requests still out answer before the test ends, so no answer reaches the next test. */
    @After
    public void awaitRequests() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (requestsOut() && System.currentTimeMillis() < end) Thread.sleep(10);
    }

    /** Idles the main looper until the condition holds (answers come from the server's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending answers arrive and be handled: at least 300 ms, and on while a request is out. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int k = 0; (k < 30 || requestsOut()) && System.currentTimeMillis() < end; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app's HTTP client (the BaseOkHttp stand-in's) still has a call running. */
    private static boolean requestsOut() {
        try {
            Field client = com.kongzue.baseokhttp.HttpRequest.class.getDeclaredField("client");
            client.setAccessible(true);
            OkHttpClient c = (OkHttpClient) client.get(null);
            return c != null && c.dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the activity of that class that the given one started (earlier starts are passed over). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] found = new Intent[1];
        waitFor(expected.getSimpleName() + " to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(expected, found[0]).setup().get();
    }

    /** The view of the shown fragment of that class (MainActivity's tabs share some view ids). */
    protected static View fragmentView(androidx.fragment.app.FragmentActivity activity, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == fragment) return f.getView();
        }
        throw new AssertionError("no fragment " + fragment.getSimpleName());
    }

    /** Makes the server refuse the next call of the path (code 0), then answer it as before. */
    @SuppressWarnings("unchecked")
    protected static void refuseOnce(String path) {
        try {
            Field field = CrmServer.class.getDeclaredField("routes");
            field.setAccessible(true);
            Map<String, CrmServer.Handler> routes = (Map<String, CrmServer.Handler>) field.get(server);
            CrmServer.Handler real = routes.get(path);
            routes.put(path, r -> {
                routes.put(path, real);
                throw new CrmServer.ApiError(0, "服务繁忙");
            });
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Pulls the list (or its refresh layout) up as a user does, so that it asks for the next page. */
    protected static void loadMore(View list) {
        SmartRefreshLayout layout = (SmartRefreshLayout) (list instanceof SmartRefreshLayout ? list : list.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the last load's footer settles
        assertTrue(layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    /** The list once its adapter holds that many rows. */
    protected static RecyclerView list(View root, int id, int size) {
        RecyclerView rv = root.findViewById(id);
        waitFor(size + " rows", () -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == size);
        return rv;
    }

    protected static RecyclerView list(Activity a, int id, int size) {
        return list(a.getWindow().getDecorView(), id, size);
    }

    /** The row's view as laid out on the screen. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps the positive button of the DialogX message dialog shown last. */
    protected static void confirm() {
        waitFor("a message dialog", () -> messageDialog() != null && messageDialog().getDialogImpl() != null);
        messageDialog().getDialogImpl().btnSelectPositive.performClick();
        settle();
    }

    private static MessageDialog messageDialog() {
        MessageDialog found = null;
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (d instanceof MessageDialog) found = (MessageDialog) d;
        return found;
    }

    protected static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        assertNotNull(e);
        e.setText(text);
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The pages of the picture preview shown last (ImagePreview's full-screen dialog). */
    protected static ViewPager2 preview() {
        waitFor("a preview", () -> dialog() != null && dialog().isShowing());
        return (ViewPager2) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
    }
}
