/*
 * Opens the on-device store before it builds the dependency graph, and reports whether the running
 * process is the app's main one.
 */
package bramerex.ru.fitnesskit.app;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import bramerex.ru.fitnesskit.app.dagger.AppComponent;
import bramerex.ru.fitnesskit.app.dagger.ApplicationAssembler;
import bramerex.ru.fitnesskit.db.DB;

public class FitnessKitApp extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // DB objects all read the static helper that init sets, so it has to exist before anything
        // touches the store.
        DB.init(this);
        appComponent = ApplicationAssembler.createAppComponent(this);
    }

    public ApplicationAssembler components() {
        return appComponent.applicationAssembler();
    }

    /**
     * This finds the current pid among the running processes and then compares that process's name
     * with the package name. A named secondary process returns false, and so does a pid that is
     * not in the list.
     */
    public boolean isMainProcess() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                return getPackageName().equals(process.processName);
            }
        }
        return false;
    }
}
