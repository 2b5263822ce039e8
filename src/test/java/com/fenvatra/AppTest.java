package com.fenvatra;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.animation.AnimationUtils;

import com.android.volley.RequestQueue;
import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Activity.SplashKey;
import com.fenvatra.Controller.AppController;
import com.facebook.internal.FacebookInitProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

/**
 * Base of the app's tests: the backend stand-in runs in this JVM (one per test run, data reset before each test),
 * the Robolectric device is an ordinary phone, and {@link #startApp()} starts the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTest {
    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        Backend.start(); // before Utils.Urls is loaded: it sets the base URL setting
    }

    @Before
    public void setUpDevice() {
        if (System.getenv("APP_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        Backend.reset();
        // Robolectric sets the device's clock back for each test, but the main thread's animation clock keeps the
        // last time it was read in the test before. A scroll that starts in a frame before anything reads it again
        // starts at that later time, and runs backwards (to its first page) when it is read mid-scroll: reading it
        // once here brings it back to this test's clock, as a device's clock never goes back.
        AnimationUtils.currentAnimationTimeMillis();
        // Android starts the providers the manifest declares before the app runs
        Robolectric.setupContentProvider(FacebookInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:14/UP1A.231005.007/A525FXXU6FWK1:user/release-keys");
        ShadowBuild.setModel("SM-A525F");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("a52q");
        ShadowBuild.setProduct("a52qnsxx");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setBoard("atoll");
        ShadowBuild.setTags("release-keys");
    }

    /** Launches SplashKey as the launcher does, grants what it asks for, and returns the MainActivity it opens. */
    protected MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // an installed app is signed
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{0x30, 0x01, 0x02})};
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Robolectric.buildActivity(SplashKey.class, launch).setup();
        Intent next = null;
        long end = System.currentTimeMillis() + 20000;
        while (next == null && System.currentTimeMillis() < end) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) sleep(50);
        }
        assertNotNull("the splash did not open the next screen", next);
        return (MainActivity) open(next);
    }

    /** Starts the activity an intent names (as Android would), and idles until its requests are answered. */
    protected Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, opened. */
    protected Activity openNextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return open(next);
    }

    /** Waits until the app's Volley requests are answered and the main looper has nothing left to do now. */
    protected void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            main.idle();
            if (pendingRequests() == 0 && main.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            sleep(20);
        }
    }

    private static int pendingRequests() {
        try {
            AppController controller = AppController.getInstance();
            if (controller == null) return 0;
            Field queueField = AppController.class.getDeclaredField("requestQueue");
            queueField.setAccessible(true);
            RequestQueue queue = (RequestQueue) queueField.get(controller);
            if (queue == null) return 0;
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Collection<?> requests = (Collection<?>) current.get(queue);
            synchronized (requests) {
                return requests.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** From now on until the test ends, the URLs of the requests the app queues on AppController's queue. */
    protected static List<String> queuedUrls() {
        try {
            Method getQueue = AppController.class.getDeclaredMethod("getRequestQueue");
            getQueue.setAccessible(true);
            List<String> urls = new CopyOnWriteArrayList<>();
            ((RequestQueue) getQueue.invoke(AppController.getInstance())).addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) urls.add(request.getUrl());
            });
            return urls;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The code that ends the last text message the backend sent, as the user reads it there (six Latin digits). */
    protected static String codeInLastMessage() {
        List<JSONObject> sent = Backend.store().records("sms");
        String text = sent.get(sent.size() - 1).optString("text");
        Matcher code = Pattern.compile("[0-9]{6}$").matcher(text);
        assertTrue("no code in Latin digits ends \"" + text + "\"", code.find());
        return code.group();
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
