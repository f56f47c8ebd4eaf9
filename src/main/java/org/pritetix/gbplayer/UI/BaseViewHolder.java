/*
 * Base RecyclerView holder: onBind records the bound position and then calls the subclass's
 * clear(), so getCurrentPosition reports the position from the most recent onBind.
 */
package org.pritetix.gbplayer.UI;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void clear();

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
