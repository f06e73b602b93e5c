package com.anythink.network;

import android.os.Looper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Plays the host's listeners in tests: records each callback that the code makes, in order. */
public class Calls {
    public final List<String> names = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();

    /** A listener of the given interfaces whose every callback is recorded here. */
    public <T> T of(Class<T> type, Class<?>... more) {
        Class<?>[] types = new Class<?>[more.length + 1];
        types[0] = type;
        System.arraycopy(more, 0, types, 1, more.length);
        return type.cast(Proxy.newProxyInstance(Calls.class.getClassLoader(), types, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, a);
            names.add(method.getName());
            args.add(a == null ? new Object[0] : a);
            return null;
        }));
    }

    public int count(String name) {
        int n = 0;
        for (String s : names) if (s.equals(name)) n++;
        return n;
    }

    /** The user closes an ad view: clicks its close control (the view under it described as "close"). */
    public static void close(View view) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** The arguments of the last call of that name, or null. */
    public Object[] args(String name) {
        for (int i = names.size() - 1; i >= 0; i--) if (names.get(i).equals(name)) return args.get(i);
        return null;
    }

    /** Runs what the code posted to the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
