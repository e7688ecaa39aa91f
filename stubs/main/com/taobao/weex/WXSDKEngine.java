// Stand-in for Weex (com.taobao.weex, not served by any registry here; the real SDK also needs its JS-engine native
// library). No renderer or JS engine is rebuilt. Modules are registered by name, and callModuleMethod calls a
// registered module's @JSMethod as a page's script would: it makes a new module, sets its mWXSDKInstance and invokes
// the method whose name and arguments fit (a String[] argument goes in as (Object) array). A uiThread method called
// off the main thread is posted there (and null returned). The navigator that the app sets is kept for getActivityNavBarSetter,
// the adapters given to initialize for getIWXImgLoaderAdapter/getIWXHttpAdapter (what a renderer would ask them).
package com.taobao.weex;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> MODULES = new ConcurrentHashMap<>();
    private static IActivityNavBarSetter navBarSetter;
    private static InitConfig config;

    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
    }

    public static IWXImgLoaderAdapter getIWXImgLoaderAdapter() {
        return config.imgAdapter;
    }

    public static IWXHttpAdapter getIWXHttpAdapter() {
        return config.httpAdapter;
    }

    public static void registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        MODULES.put(moduleName, moduleClass);
    }

    public static void setActivityNavBarSetter(IActivityNavBarSetter setter) {
        navBarSetter = setter;
    }

    public static IActivityNavBarSetter getActivityNavBarSetter() {
        return navBarSetter;
    }

    public static Object callModuleMethod(WXSDKInstance instance, String module, String method, final Object... args)
            throws ReflectiveOperationException {
        Class<? extends WXModule> moduleClass = MODULES.get(module);
        if (moduleClass == null) throw new ClassNotFoundException("module not registered: " + module);
        for (final Method m : moduleClass.getMethods()) {
            JSMethod js = m.getAnnotation(JSMethod.class);
            if (js == null || !m.getName().equals(method) || !fits(m.getParameterTypes(), args)) continue;
            final WXModule target = moduleClass.getDeclaredConstructor().newInstance();
            target.mWXSDKInstance = instance;
            if (!js.uiThread() || Looper.myLooper() == Looper.getMainLooper()) return m.invoke(target, args);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
            return null;
        }
        throw new NoSuchMethodException(module + "." + method);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) return false;
        }
        return true;
    }
}
