// Stand-in for the flask colour picker: only the wheel-type names remain.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        /**
         * Only FLOWER exists here; the library also has CIRCLE.
         */
        FLOWER
    }
}
