package com.fennozo.androidutils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cocos.lib.CocosLocalStorage;

public class SaveDataWorker extends Worker {

    private static final String TAG = "SaveDataWorker";
    private static Context mContext;
    private static String mkey;
    private static String mvalue;

    public SaveDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        Log.d(TAG, "SaveDataWorker");
        // mContext is only set here, and saveData needs it to get the WorkManager instance.
        mContext = context;
    }

    public static void saveData(String key, String value) {
        Log.d(TAG, "Save data: " + key);
        // Both the key and the value are shared statics, so doWork reads whatever was stored most
        // recently.
        mkey = key;
        mvalue = value;
        WorkRequest saveDataRequest =
                new OneTimeWorkRequest.Builder(SaveDataWorker.class)
                        .build();
        WorkManager
                .getInstance(mContext)
                .enqueue(saveDataRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "do work: " + mkey);
        // Writes the key and value held when the work runs, not when it was enqueued.
        CocosLocalStorage.setItem(mkey, mvalue);
        return Result.success();
    }
}
