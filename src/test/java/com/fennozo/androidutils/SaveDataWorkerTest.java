package com.fennozo.androidutils;

import static org.junit.Assert.assertEquals;

import com.cocos.game.Logs;
import com.cocos.lib.CocosLocalStorage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveDataWorkerTest {
    @Test
    public void workerStoresTheValue() throws InterruptedException {
        Logs.start();
        SaveDataWorker.saveData("best_score", "4200");
        for (int i = 0; i < 100 && CocosLocalStorage.getItem("best_score") == null; i++) Thread.sleep(50);
        assertEquals("4200", CocosLocalStorage.getItem("best_score"));
    }
}
