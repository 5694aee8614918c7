/*
 * Checks that three back-to-back saveData calls each store their own key and value in
 * CocosLocalStorage, rather than the later calls overwriting or dropping the earlier ones.
 */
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
    public void eachBackToBackSaveStoresItsOwnValue() throws InterruptedException {
        Logs.start();
        SaveDataWorker.saveData("level", "7");
        SaveDataWorker.saveData("stars", "3");
        SaveDataWorker.saveData("gems", "42");
        // The saves finish later, so the test polls up to 100 times at 50 ms, about five seconds,
        // until gems, the last key, appears. It then expects the two earlier keys to be stored as
        // well.
        for (int i = 0; i < 100 && CocosLocalStorage.getItem("gems") == null; i++) Thread.sleep(50);
        assertEquals("7", CocosLocalStorage.getItem("level"));
        assertEquals("3", CocosLocalStorage.getItem("stars"));
        assertEquals("42", CocosLocalStorage.getItem("gems"));
    }
}
