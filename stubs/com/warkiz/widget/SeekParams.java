// Stand-in for IndicatorSeekBar: the values reported on each progress change.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
