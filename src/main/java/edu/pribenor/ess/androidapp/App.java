package edu.pribenor.ess.androidapp;

import android.app.Application;
import android.content.res.Resources;

import edu.pribenor.ess.androidapp.sdk.IOWorker;
import edu.pribenor.ess.androidapp.ui.login.data.model.LoggedInUser;

/**
 * The application object: reachable from anywhere, it holds the signed-in user and the IO worker.
 */
public class App extends Application {
    private static App sharedInstance;
    private IOWorker ioWorker;
    private LoggedInUser activeUser;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedInstance = this;
    }

    public static App getSharedInstance() {
        return sharedInstance;
    }

    public static Resources getAppResources() {
        return sharedInstance.getResources();
    }

    /**
     * Starts the worker on first use and returns only once its handlers exist, so the first post
     * cannot find a null ioHandler.
     */
    public static IOWorker getIoWorker() {
        synchronized (sharedInstance) {
            if (sharedInstance.ioWorker == null) {
                IOWorker worker = new IOWorker();
                worker.start();
                while (worker.getIoHandler() == null || worker.mainHandler == null) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                sharedInstance.ioWorker = worker;
            }
            return sharedInstance.ioWorker;
        }
    }

    public LoggedInUser getActiveUser() {
        return activeUser;
    }

    public void setActiveUser(LoggedInUser activeUser) {
        this.activeUser = activeUser;
    }
}
