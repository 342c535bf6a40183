/*
 * Builds a ViewPager.PageTransformer from three settings chained on one builder. Style 1 shrinks
 * pages as they move off centre. Every style then shifts each page sideways by its position times
 * (spacing - offset) dp, converted to pixels with the page's screen density.
 */
package com.garrodex.melon.qifour.View;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager切换效果。style 1：两侧页面缩小；offset（dp）把两侧页面向中间拉近，spacing（dp）留出间距
 */
public class PageTransformerBuilder {

    private int style;
    private int spacing;
    private int offset;

    public static PageTransformerBuilder create() {
        return new PageTransformerBuilder();
    }

    public PageTransformerBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public PageTransformerBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public PageTransformerBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public ViewPager.PageTransformer build() {
        // The values are copied into finals here, so setter calls made after build() do not change
        // a transformer that was already built.
        final int style = this.style;
        final int spacing = this.spacing;
        final int offset = this.offset;
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float density = page.getResources().getDisplayMetrics().density;
                if (style == 1) {
                    // Position 0 is the centred page: 0 gives scale 1, 0.5 gives 1 - 0.075 =
                    // 0.925, and ±1 gives 0.85. Math.max clamps anything further out to 0.85.
                    float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
                // Example: spacing 10, offset 30, density 2. The page at position 1 moves by 1 ×
                // (10 - 30) × 2 = -40 px, which pulls the right neighbour toward the centre. With
                // spacing equal to offset there is no shift.
                page.setTranslationX(position * (spacing - offset) * density);
            }
        };
    }
}
