/*
 * Clips the view's children to a slanted or lightning-notched outline and can stroke a border over
 * them. XML attributes are read once at construction into fields. Those fields feed two separate
 * paths. One is a clip path that the creator given to ShapeOfView builds from the view's width and
 * height. The other is a border path that updatePath rebuilds and dispatchDraw strokes after the
 * children. The border path is always a notched outline, with the notch on the left for position 3
 * and on the right otherwise, whatever the clip shape is. The clip creator also sets the border
 * gradient, so the stroke's colour depends on that creator having run.
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.florent37.shapeofview.ShapeOfView;
import com.github.florent37.shapeofview.manager.ClipPathManager;
import com.github.florent37.shapeofview.R;

public class LightningView extends ShapeOfView {

    /**
     * Selects which clip outline the creator builds. Values 1 to 4 are handled, and any other
     * value falls through the switch and returns an empty path. Position 3 also switches the
     * border to its left-notched form.
     */
    private int diagonalPosition = 2;
    /**
     * Angle in degrees. Its sign picks the orientation through getDiagonalDirection, and its
     * absolute value sets how deep the slant cuts.
     */
    private float diagonalAngle = 0;
    /**
     * Stroke paint for the border. Its shader is set only by the creator for positions 3 and 4
     * with a positive angle, and it stays set after the position or angle changes.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shapeRect = new RectF();
    private final Path shapePath = new Path();
    /**
     * Corner radii in pixels. When a border path is built, negative values are made positive and
     * oversized ones are clamped.
     */
    private float topLeftRadius = 0.0F, topRightRadius = 0.0F, bottomRightRadius = 0.0F, bottomLeftRadius = 0.0F;
    /**
     * Border stroke width in pixels. Zero turns the stroke off, and half of it insets the border
     * rectangle.
     */
    private float borderWidth = 0.0F;


    public LightningView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LightningView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Each attribute falls back to the current field value, so missing attributes keep the
     * defaults above, and the typed array is recycled once read. The paint style and the clip
     * creator are installed even when attrs is null, so every constructor ends with a working
     * shape.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LightningView);

            diagonalAngle = a.getFloat(R.styleable.LightningView_shape_angle, diagonalAngle);
            diagonalPosition = a.getInteger(R.styleable.LightningView_shape_position, diagonalPosition);
            topLeftRadius = a.getDimensionPixelSize(R.styleable.LightningView_shape_topLeftRadius, (int) topLeftRadius);
            topRightRadius = a.getDimensionPixelSize(R.styleable.LightningView_shape_topRightRadius, (int) topRightRadius);
            bottomLeftRadius = a.getDimensionPixelSize(R.styleable.LightningView_shape_bottomLeftRadius, (int) bottomLeftRadius);
            bottomRightRadius = a.getDimensionPixelSize(R.styleable.LightningView_shape_bottomRightRadius, (int) bottomRightRadius);
            borderWidth = a.getDimensionPixelSize(R.styleable.LightningView_shape_borderWidth, (int) borderWidth);

            a.recycle();
        }

        strokePaint.setStyle(Paint.Style.STROKE);

        super.setClipPathCreator(new ClipPathManager.ClipPathCreator() {
            @Override
            public Path createClipPath(int width, int height) {
                Path path = new Path();
                // Only the magnitude is used for the depth, because the sign is read separately as
                // the orientation.
                float pathWidth = Math.abs(diagonalAngle);
                final float rectWidth = width;
                final float rectHeight = height;
                final boolean isRightOriented = getDiagonalDirection() == 1;

                // offset of the diagonal edge, derived from the angle
                final float pos = (float) (rectWidth * Math.tan(Math.toRadians(pathWidth)));

                // Worked example: a width of 200 px and an angle of 10 degrees give pos = 200 ×
                // tan(10°) ≈ 35.3 px. In case 1 the right edge then stops 35.3 px above the bottom
                // padding, and the bottom edge rises to meet it. An angle of -10 gives the same
                // depth with the slope reversed, and 0 gives a plain padded rectangle.
                switch (diagonalPosition) {
                    case 1:
                        if (isRightOriented) { //right oriented
                            path.moveTo(getPaddingLeft(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), height - pos - getPaddingBottom());
                            path.lineTo(getPaddingLeft(), height - getPaddingBottom());
                            path.close();
                        } else { // left oriented
                            path.moveTo(width - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(getPaddingLeft(), height - pos - getPaddingBottom());
                            path.lineTo(getPaddingLeft(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), getPaddingTop());
                            path.close();
                        }
                        break;
                    // Case 2 moves the cut to the top edge. The top-right corner drops by pos when
                    // right oriented, and the top-left corner drops when left oriented.
                    case 2:
                        if (isRightOriented) { //right oriented
                            path.moveTo(width - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(width - getPaddingRight(), pos + getPaddingTop());
                            path.lineTo(getPaddingLeft(), getPaddingTop());
                            path.lineTo(getPaddingLeft(), height - getPaddingBottom());
                            path.close();
                        } else { // left oriented
                            path.moveTo(width - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(width - getPaddingRight(), getPaddingTop());
                            path.lineTo(getPaddingLeft(), pos + getPaddingTop());
                            path.lineTo(getPaddingLeft(), height - getPaddingBottom());
                            path.close();
                        }
                        break;
                    case 3:
                        if (isRightOriented) { //right oriented

                            // The zigzag sits on the left side. The bottom edge runs to the left
                            // padding, then the outline goes in 30 dp to half the full height and
                            // back out to the left edge. Close then draws the slanted segment up
                            // to the start point, which is also 30 dp in. Half the height here
                            // ignores padding.
                            float newWidth = dpToPx(30);
                            path.moveTo(getPaddingLeft() + newWidth, getPaddingTop());
                            path.lineTo(width - getPaddingRight(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(getPaddingLeft(), height - getPaddingBottom());
                            path.lineTo(getPaddingLeft() + newWidth, rectHeight / 2);
                            path.lineTo(getPaddingLeft(), rectHeight / 2);
                            path.close();
                            // The three-colour gradient runs from the notch's upper point down to
                            // the bottom-left and mirrors beyond that. It colours the border
                            // stroke only, not the clip.
                            LinearGradient linearGradient = new LinearGradient(getPaddingLeft() + newWidth, getPaddingTop(), getPaddingLeft(), rectHeight, new int[]{Color.parseColor("#2CD0FF"), Color.parseColor("#00F6FF"), Color.parseColor("#0665FF")}, new float[]{0, 0.3f, 1}, Shader.TileMode.MIRROR);
                            strokePaint.setShader(linearGradient);
                        } else { // left oriented
                            // The left-oriented case 3 moves the bottom-left corner right by pos,
                            // so the left edge slants.
                            path.moveTo(getPaddingLeft(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(getPaddingLeft() + pos, height - getPaddingBottom());
                            path.close();
                        }
                        break;
                    case 4:
                        if (isRightOriented) { //right oriented

                            // This mirrors case 3 on the right side: the outline goes in 30 dp to
                            // half the height, back out to the right edge, then in again to the
                            // bottom.
                            float newWidth = dpToPx(30);
                            path.moveTo(getPaddingLeft(), getPaddingTop());
                            path.lineTo(width - getPaddingRight(), getPaddingTop());
                            path.lineTo(width - newWidth - getPaddingRight(), rectHeight / 2);
                            path.lineTo(width - getPaddingRight(), rectHeight / 2);
                            path.lineTo(width - newWidth - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(getPaddingLeft(), height - getPaddingBottom());
                            path.close();
                            // A vertical two-colour gradient from the top padding to the full
                            // height, again used only by the border stroke.
                            LinearGradient linearGradient = new LinearGradient(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), rectHeight, Color.parseColor("#FF67A7"), Color.parseColor("#B706FF"), Shader.TileMode.MIRROR);
                            strokePaint.setShader(linearGradient);

                        } else { // left oriented
                            // The left-oriented case 4 pulls the top-right corner in by pos, so
                            // the right edge slants.
                            path.moveTo(getPaddingLeft(), getPaddingTop());
                            path.lineTo(width - getPaddingRight() - pos, getPaddingTop());
                            path.lineTo(width - getPaddingRight(), height - getPaddingBottom());
                            path.lineTo(getPaddingLeft(), height - getPaddingBottom());
                            path.close();
                        }
                        break;
                }

                return path;
            }

            @Override
            public boolean requiresBitmap() {
                return false;
            }
        });
    }

    /**
     * Rebuilds the border path from the current size and radii before calling the base class. For
     * example, a 200×100 view with a 4 px border gives the rectangle (2, 2, 198, 98), so the
     * stroke's outer edge touches the view bounds.
     */
    @Override
    public void updatePath() {
        shapeRect.set(
                borderWidth / 2.0F,
                borderWidth / 2.0F,
                (float) this.getWidth() - borderWidth / 2.0F,
                (float) this.getHeight() - borderWidth / 2.0F
        );

        shapePath.set(createPath(
                this.shapeRect,
                this.topLeftRadius,
                this.topRightRadius,
                this.bottomRightRadius,
                this.bottomLeftRadius
        ));

        super.updatePath();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the stroke lands on top of them. With no border the
        // path is still rebuilt but never drawn.
        super.dispatchDraw(canvas);

        if (borderWidth > 0) {
            strokePaint.setStrokeWidth(borderWidth);
            canvas.drawPath(shapePath, strokePaint);
        }
    }

    /**
     * Always passes false for mirrored, so both builders draw their corners with arcs rather than
     * quadratic curves.
     */
    private Path createPath(RectF rect, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        boolean useMirrored = false;
        if (diagonalPosition == 3) {
            return buildMirroredPath(useMirrored, rect, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        } else {
            return buildPath(useMirrored, rect, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);

        }
    }

    /**
     * Builds the right-notched border. Radii are clamped to half the smaller side so that opposite
     * corners cannot overlap. For example, a 196×96 rectangle gives halfMin 48, so a radius of 60
     * becomes 48. Only the two left radii are drawn, because the right side carries the notch.
     */
    private Path buildPath(boolean mirrored, RectF rect, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        Path path = new Path();
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        float right = rect.right;
        float halfMin = Math.min(rect.width() / 2.0F, rect.height() / 2.0F);
        topLeftRadius = Math.abs(topLeftRadius);
        topRightRadius = Math.abs(topRightRadius);
        bottomLeftRadius = Math.abs(bottomLeftRadius);
        bottomRightRadius = Math.abs(bottomRightRadius);
        topLeftRadius = topLeftRadius > halfMin ? halfMin : topLeftRadius;
        topRightRadius = topRightRadius > halfMin ? halfMin : topRightRadius;
        bottomLeftRadius = bottomLeftRadius > halfMin ? halfMin : bottomLeftRadius;
        bottomRightRadius = bottomRightRadius > halfMin ? halfMin : bottomRightRadius;
        float newWidth = dpToPx(30);
        path.moveTo(left + topLeftRadius, top);
        path.lineTo(right, top);
        // The notch tip sits 30 dp inside the right edge at half of rect.bottom, not at the
        // rectangle's centre. In the 4 px border example this is y = 49 rather than 50.
        path.lineTo(right - newWidth, bottom / 2);
        path.lineTo(right, bottom / 2);
        path.lineTo(right - newWidth, bottom);
        path.lineTo(left + topLeftRadius, bottom);
        float sweepAngle;
        float diameter;

        if (mirrored) {
            path.quadTo(left, bottom, left, bottom - bottomLeftRadius);
        } else {
            // A positive radius sweeps a quarter arc from the bottom point of its oval to the left
            // point. At zero radius the oval shrinks to the corner itself, so the path simply
            // reaches the square corner.
            sweepAngle = bottomLeftRadius > 0.0F ? 90.0F : -270.0F;
            diameter = bottomLeftRadius * 2.0F;
            path.arcTo(new RectF(left, bottom - diameter, left + diameter, bottom), 90.0F, sweepAngle);
        }

        // Left line
        path.lineTo(left, top + topLeftRadius);

        if (mirrored) {
            path.quadTo(left, top, left + topLeftRadius, top);
        } else {
            sweepAngle = topLeftRadius > 0.0F ? 90.0F : -270.0F;
            diameter = topLeftRadius * 2.0F;
            // Starting at 180 and sweeping 90 runs from the oval's left point up to its top point.
            // This ends at left + topLeftRadius on the top edge, which is where the path began.
            path.arcTo(new RectF(left, top, left + diameter, top + diameter), 180.0F, sweepAngle);
        }
        path.close();
        return path;
    }

    /**
     * Builds the left-notched border used for position 3. The top edge starts 30 dp in, the
     * top-right and bottom-right corners are arcs, and the bottom edge runs to the left corner.
     * The outline then goes in to the notch tip at half of rect.bottom and back out, before close
     * draws the slanted segment to the start. Only the right radii shape this outline.
     */
    private Path buildMirroredPath(boolean mirrored, RectF rect, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        Path path = new Path();
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        float right = rect.right;
        float halfMin = Math.min(rect.width() / 2.0F, rect.height() / 2.0F);
        // the radius as passed in, before it is made non-negative
        final float requestedTopRightRadius = topRightRadius;
        topLeftRadius = Math.abs(topLeftRadius);
        topRightRadius = Math.abs(topRightRadius);
        bottomLeftRadius = Math.abs(bottomLeftRadius);
        bottomRightRadius = Math.abs(bottomRightRadius);
        topLeftRadius = topLeftRadius > halfMin ? halfMin : topLeftRadius;
        topRightRadius = topRightRadius > halfMin ? halfMin : topRightRadius;
        bottomLeftRadius = bottomLeftRadius > halfMin ? halfMin : bottomLeftRadius;
        bottomRightRadius = bottomRightRadius > halfMin ? halfMin : bottomRightRadius;
        float newWidth = dpToPx(30);
        path.moveTo(left + newWidth, top);
        path.lineTo(right - topRightRadius, top);
        float sweepAngle;
        float diameter;

        if (mirrored) {
            path.quadTo(right, top, right, top + topRightRadius);
        } else {
            // The clamped absolute value decides both the sweep and the diameter.
            sweepAngle = topRightRadius > 0.0F ? 90.0F : -270.0F;
            diameter = topRightRadius * 2.0F;

            // Starting at -90, the top of the oval, the arc sweeps to its right point. It lands on
            // the right edge at top + topRightRadius.
            path.arcTo(new RectF(right - diameter, top, right, top + diameter), -90.0F, sweepAngle);
        }

        // Right line
        path.lineTo(right, bottom - bottomRightRadius);
        if (mirrored) {
            path.quadTo(right, bottom, right - bottomRightRadius, bottom);
        } else {
            sweepAngle = bottomRightRadius > 0.0F ? 90.0F : -270.0F;
            diameter = bottomRightRadius * 2.0F;
            // Starting at 0, the oval's right point, the arc sweeps to its bottom point. It ends
            // on the bottom edge at right - bottomRightRadius.
            path.arcTo(new RectF(right - diameter, bottom - diameter, right, bottom), 0, sweepAngle);
        }
        path.lineTo(left, bottom);

        path.lineTo(left + newWidth, bottom / 2);
        path.lineTo(left, bottom / 2);

        path.close();
        return path;
    }

    /**
     * Calls updatePath so that the border path and the base class pick up the new position at
     * once.
     */
    public void setDiagonalPosition(int diagonalPosition) {
        this.diagonalPosition = diagonalPosition;
        updatePath();
    }

    public int getDiagonalPosition() {
        return diagonalPosition;
    }


    /**
     * Positive angles map to 1, the right-oriented branches. Zero and negative angles map to 2, so
     * an angle of 0 takes the left-oriented branches, which with pos 0 draw plain rectangles for
     * every position from 1 to 4.
     */
    public int getDiagonalDirection() {
        return diagonalAngle > 0 ? 1 : 2;
    }

    public float getDiagonalAngle() {
        return diagonalAngle;
    }

    /**
     * Calls updatePath, as the position setter does, so that a new angle changes both the slant
     * and the orientation.
     */
    public void setDiagonalAngle(float diagonalAngle) {
        this.diagonalAngle = diagonalAngle;
        updatePath();
    }
}
