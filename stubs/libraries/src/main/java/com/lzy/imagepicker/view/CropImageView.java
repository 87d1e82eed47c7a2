// Stand-in for lzy imagepicker CropImageView: only its crop frame shapes (this stand-in does not crop).
package com.lzy.imagepicker.view;

public final class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
