/*
 * Cubic Bézier evaluator for property animations: the start and end points come from the animator,
 * the two control points are fixed at construction, and each frame gets a new PointF on the curve
 * between them.
 */
package com.evleto.live.ui.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * @desc 三阶贝塞尔曲线坐标计算
 */

public class BezierEvaluator implements TypeEvaluator {

    private PointF point1;
    private PointF point2;

    public BezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    @Override
    public Object evaluate(float v, Object startValue, Object endValue) {
        // The animator's start and end values must be PointF, or the casts throw
        // ClassCastException.
        return interpolate(v, (PointF) startValue,(PointF) endValue);
    }

    public PointF interpolate(float t, PointF p0, PointF p3){
        float factor = 1 - t;
        PointF point = new PointF();

        // Bernstein weights that always sum to 1, so t=0 returns p0 and t=1 returns p3; at t=0.5
        // they are 0.125, 0.375, 0.375 and 0.125.
        float t0 = factor * factor * factor;
        float t1 = 3 * factor * factor * t;
        float t2 = 3 * factor * t * t;
        float t3 = t * t * t;

        point.x = (t0  * p0.x + t1 * point1.x + t2 * point2.x + t3 * p3.x);
        point.y = (t0  * p0.y + t1 * point1.y + t2 * point2.y + t3 * p3.y);

        return point;
    }
}
