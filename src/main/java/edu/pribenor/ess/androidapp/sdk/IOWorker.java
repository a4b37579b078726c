/*
 * Runs a looper thread that executes Callables posted to it and posts their outcomes back through
 * a Handler on the main looper. Callers must start the thread first: both handlers exist only once
 * run has executed, so posting earlier fails on a null ioHandler. runTask with one argument drops
 * the result and only prints errors, runTask with a callback forwards the value or the exception,
 * and dispatchTask unwraps a Result into onComplete or onError.
 */
package edu.pribenor.ess.androidapp.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import edu.pribenor.ess.androidapp.ui.login.data.Result;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class IOWorker extends Thread implements Handler.Callback {
    public static String TAG = "IOWorker";
    public Handler ioHandler;
    public Handler mainHandler;
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void run() {
        // The looper must be prepared before the Handler is built on it; loop then blocks this
        // thread processing posts until the looper quits.
        Looper.prepare();
        this.ioHandler = new Handler(Looper.myLooper(), this);
        this.mainHandler = new Handler(Looper.getMainLooper());
        Looper.loop();
    }

    public Looper getLooper() {
        return Looper.myLooper();
    }

    public Handler getIoHandler() {
        return ioHandler;
    }

    public interface Callback<R> {
        void onComplete(R result);

        void onError(Exception e);
    }

    public <R> void runTask(Callable<R> callable) {
        Runnable task = () -> {
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Posted runnables run on this thread's looper one at a time in post order; the
        // Handler.Callback is not consulted for them.
        ioHandler.post(task);
    }

    /**
     * The result goes to onComplete; if the callable throws, the exception goes to onError instead.
     * Both run on the main thread.
     */
    public <R> void runTask(Callable<R> callable, Callback<R> callback) {
        Runnable doInBackground = () -> {
            R result = null;
            try {
                result = callable.call();
            } catch (Exception e) {
                e.printStackTrace();
                mainHandler.post(() -> callback.onError(e));
                return;
            }
            final R finalResult = result;
            mainHandler.post(() -> callback.onComplete(finalResult));

        };
        ioHandler.post(doInBackground);
    }

    public <R> void dispatchTask(Callable<Result<R>> callable, Callback<R> callback) {
        Runnable task = () -> {
            try {
                Result<R> result = callable.call();
                // A null result or any other Result subtype matches neither branch, so no callback
                // is called.
                if (result instanceof Result.Success) {
                    mainHandler.post(() -> {
                        callback.onComplete(((Result.Success<R>) result).getData());
                    });
                } else if (result instanceof Result.Error) {
                    mainHandler.post(() -> {
                        callback.onError(((Result.Error) result).getError());
                    });
                }
            } catch (Exception e) {
                // Exceptions thrown by the callable reach onError on the main thread.
                mainHandler.post(() -> {
                    callback.onError(e);
                });
            }
        };
        ioHandler.post(task);
    }

    @Override
    public boolean handleMessage(final Message msg) {
        Log.e(TAG, "handleMessage: " + msg.describeContents());
        executor.execute(msg.getCallback());
        return true;
    }
}
