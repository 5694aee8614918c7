/*
 * Writes one key-value pair into Cocos local storage in the background. saveData enqueues a
 * one-time WorkManager request that carries both strings as input data, and doWork later reads
 * them back and stores them.
 */
package com.fennozo.androidutils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cocos.lib.CocosLocalStorage;
import com.cocos.lib.GlobalObject;

public class SaveDataWorker extends Worker {

    private static final String TAG = "SaveDataWorker";

    public SaveDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        Log.d(TAG, "SaveDataWorker");
    }

    public static void saveData(String key, String value) {
        Log.d(TAG, "Save data: " + key);
        // Each request carries its own key and value as its input data.
        WorkRequest saveDataRequest =
                new OneTimeWorkRequest.Builder(SaveDataWorker.class)
                        .setInputData(new Data.Builder().putString("key", key).putString("value", value).build())
                        .build();
        // Looks up WorkManager through the Cocos activity. enqueue returns at once, so the write
        // happens after saveData returns.
        WorkManager
                .getInstance(GlobalObject.getActivity())
                .enqueue(saveDataRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        String key = getInputData().getString("key");
        Log.d(TAG, "do work: " + key);
        CocosLocalStorage.setItem(key, getInputData().getString("value"));
        // Reports success unconditionally, so WorkManager never retries the write.
        return Result.success();
    }
}
