// Stand-in for the Croller rotary knob: a plain view that draws nothing.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Croller extends View {
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
