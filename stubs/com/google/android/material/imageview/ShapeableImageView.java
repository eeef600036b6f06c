/*
 * Draws no shape, unlike Material's.
 */
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for Material Components' ShapeableImageView, which is not served here: a plain ImageView. */
public class ShapeableImageView extends ImageView {
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
