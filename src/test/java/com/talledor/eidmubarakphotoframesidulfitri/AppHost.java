package com.talledor.eidmubarakphotoframesidulfitri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.ads.AppConfig;

/**
 * The host's part, as Android does it: the manifest's content providers are created and the
 * launcher activity is started from the launch intent.
 */
public class AppHost {
    private static final Map<Field, Object> SETTINGS = new HashMap<>();

    static {
        for (Class<?> settings : new Class<?>[]{AppConfig.class, AdManager.class}) {
            for (Field field : settings.getFields()) {
                try {
                    SETTINGS.put(field, field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Puts the app's settings back to their defaults; they are static, so they outlive a test. */
    public static void resetSettings() throws IllegalAccessException {
        for (Map.Entry<Field, Object> setting : SETTINGS.entrySet())
            setting.getKey().set(null, setting.getValue());
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static void createProviders() throws Exception {
        // On a device the public folders lie inside the external storage root; Robolectric keeps
        // them apart, and FileProvider keeps the roots it found for the whole process.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Context context = context();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers)
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
    }

    /** Starts the launcher activity and lets it settle. */
    public static <T extends Activity> T launch() throws Exception {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        @SuppressWarnings("unchecked")
        Class<T> launcher = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(launcher, intent);
    }

    public static <T extends Activity> T start(Class<T> activity, Intent intent) throws Exception {
        createProviders();
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return started;
    }

    /** Taps a list's row, as a person does. */
    public static void tap(RecyclerView list, int index) {
        list.scrollToPosition(index);
        settle();
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        settle();
    }

    /** The titles a frame or category list shows, in order. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtItem);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /** Runs the main looper while background work (images, filters, requests) posts back to it. */
    public static void settle() {
        waitFor(() -> false, 15);
    }

    public static boolean waitFor(BooleanSupplier done) {
        return waitFor(done, 250);
    }

    private static boolean waitFor(BooleanSupplier done, int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean())
                return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }
}
