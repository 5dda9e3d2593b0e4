package com.bytedance.retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.annotation.Nullable;

class Platform {
    
    /**
     * Platform singleton instance.
     */
    private static final Platform platform = createPlatform();
    
    /**
     * Retrofit class is present flag.
     */
    private static final boolean retrofitAvailable = detectRetrofit();
    
    /**
     * determination platform.
     * @return platform object
     */
    private static Platform createPlatform() {
        try {
            // Android is chosen only if android.os.Build can be loaded; any other JVM gets the
            // base Platform.
            Class.forName("android.os.Build");
            return new Android();
        } catch (ClassNotFoundException e) {
            return new Platform();
        }
    }
    
    /**
     * Determination whether Retrofit class is present.
     * @return Retrofit is available
     */
    private static boolean detectRetrofit() {
        try {
            // Constructing a Builder forces retrofit2.Retrofit to be linked; when that class is
            // missing, NoClassDefFoundError is caught and the flag becomes false. Other linkage
            // errors are not caught.
            new retrofit2.Retrofit.Builder();
            return true;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }
    
    static Platform getPlatform() {
        return platform;
    }
    
    static boolean isRetrofitAvailable() {
        return retrofitAvailable;
    }
    
    /**
     * create default CallAdapter.Factory List.
     * @param callbackExecutor callback executor
     * @return CallAdapter.Factory List
     */
    List<? extends CallAdapter.Factory> createCallAdapterFactories(@Nullable Executor callbackExecutor) {
        if (callbackExecutor != null) {
            return Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor));
        }
        return Collections.singletonList(DefaultCallAdapterFactory.INSTANCE);
    }
    
    /**
     * get default CallAdapter.Factory count.
     * @return default CallAdapter.Factory count
     */
    int getCallAdapterCount() {
        // This must equal the size of the list from createCallAdapterFactories, which is always
        // one.
        return 1;
    }
    
    /**
     * Returns an executor on which {@code Callback} methods are invoked, {@code null} if there are none.
     */
    @Nullable
    public Executor getCallbackExecutor() {
        return null;
    }
    
    /**
     * create default Converter.Factory List.
     * @return Converter.Factory List
     */
    List<? extends Converter.Factory> createConverterFactories() {
        return Collections.emptyList();
    }
    
    /**
     * get default Converter.Factory count.
     * @return default Converter.Factory count
     */
    int getConverterFactoryCount() {
        // This matches the empty list from createConverterFactories.
        return 0;
    }
    
    /**
     * get default method.
     * @param method java method
     * @return default method boolean flag
     */
    boolean isDefaultMethod(Method method) {
        return false;
    }
    
    /**
     * java instance invoke default method.
     * @param method java method
     * @param declaringClass Class class
     * @param proxy java instance
     * @param args method parameters
     * @return method call object
     * @throws Throwable always, as this platform does not support it
     */
    @Nullable
    Object invokeDefaultMethod(Method method,
                               Class<?> declaringClass,
                               Object proxy,
                               @Nullable Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }
    
    static class Android extends Platform {
        
        @Override List<? extends CallAdapter.Factory> createCallAdapterFactories(@Nullable Executor callbackExecutor) {
            // On Android a null executor raises AssertionError instead of falling back to
            // DefaultCallAdapterFactory, so callers must pass a non-null executor such as
            // getCallbackExecutor().
            if (callbackExecutor == null) {
                throw new AssertionError();
            }
            return Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor));
        }
    
        @Override int getCallAdapterCount() {
            return 1;
        }
        
        
        @Override public Executor getCallbackExecutor() {
            // Each call returns a new executor with its own Handler.
            return new MainThreadExecutor();
        }
        
        @Override List<? extends Converter.Factory> createConverterFactories() {
            return Collections.emptyList();
        }
    
        @Override int getConverterFactoryCount() {
            return 0;
        }
        
        @Override
        boolean isDefaultMethod(Method method) {
            // Android does not override invokeDefaultMethod, so a method reported as default here
            // still reaches the base version, which throws UnsupportedOperationException.
            return method.isDefault();
        }
        
        static class MainThreadExecutor implements Executor {
            /**
             * The Handler is bound to the main looper whatever thread builds it, so posted
             * callbacks run later on the main thread, in posting order.
             */
            private final Handler handler = new Handler(Looper.getMainLooper());
            
            @Override public void execute(Runnable r) {
                handler.post(r);
            }
        }
    }
}
