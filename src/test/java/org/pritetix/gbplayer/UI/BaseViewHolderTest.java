/*
 * Checks that BaseViewHolder.onBind stores the new position before it calls clear(), so an
 * override of clear() already reads that position.
 */
package org.pritetix.gbplayer.UI;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseViewHolderTest {

    @Test
    public void storesThePositionBeforeClearing() {
        // A one-element array lets the anonymous class write the value; -1 would remain if clear()
        // never ran.
        int[] int_Seen = {-1};
        BaseViewHolder holder = new BaseViewHolder(new View(RuntimeEnvironment.getApplication())) {
            @Override
            protected void clear() {
                int_Seen[0] = getCurrentPosition();
            }
        };
        holder.onBind(4);
        assertEquals(4, int_Seen[0]);
    }
}
