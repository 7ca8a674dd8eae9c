/*
 * Draws the top edge of a bottom bar as a flat line that dips into a circular cradle under a
 * floating button. The cradle is centred on one menu slot, and `interpolation` blends it from flat
 * (0) to fully open (1). The cradle and its two corner arcs are drawn only after `setFabDiameter`
 * gives a non-zero diameter; until then the edge stays a straight line.
 */
package com.lorvelia.bottomnavbar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Custom BottomBar top edge with a cradle to fit a Floating Action Button.
 */
public class TopEdgeTreatment extends EdgeTreatment {

    private static final String TAG = TopEdgeTreatment.class.getSimpleName();
    /**
     * Number of equal-width slots the edge is split into. It is used as a divisor to find each
     * slot's width.
     */
    private int menuSize;
    /**
     * Zero-based slot that the cradle is centred on.
     */
    private int fabMenuIndex;
    private Float fabMargin;
    private Float roundedCornerRadius;
    private Float fabDiameter;
    private Float cradleVerticalOffset;
    private Float horizontalOffset;

    public TopEdgeTreatment(int menuSize, int fabMenuIndex, Float fabMargin, Float roundedCornerRadius, Float cradleVerticalOffset) {
        this.menuSize = menuSize;
        this.fabMenuIndex = fabMenuIndex;
        this.fabMargin = fabMargin;
        this.roundedCornerRadius = roundedCornerRadius;
        this.cradleVerticalOffset = cradleVerticalOffset;
        // The check runs after the fields are assigned, so a negative offset throws before the
        // object can be used.
        if (cradleVerticalOffset < 0F) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        horizontalOffset = 0F;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {

        super.getEdgePath(length, center, interpolation, shapePath);

        // With no diameter, the edge stays a single straight line to the far end.
        if (fabDiameter == null || fabDiameter == 0) {
            shapePath.lineTo(length, 0F);
            return;
        }

        // Gap on each side of the button is added to the radius. For example, diameter 56 and
        // margin 8 give a radius of (56+16)/2 = 36.
        Float cradleRadius = (fabDiameter + 2F * fabMargin) / 2F;
        Float roundedCornerRadius = this.roundedCornerRadius * interpolation;
        // For example, length 400 over 5 slots gives a slot width of 80, and index 2 centres the
        // cradle at 2*80+40 = 200.
        Float menuItemWidth = length / menuSize;
        Float fabCenter = (fabMenuIndex * menuItemWidth) + (menuItemWidth / 2F);
        // At interpolation 0 this equals cradleRadius, which the next check turns into a flat
        // line. At 1 it equals cradleVerticalOffset.
        Float verticalOffset = ((1F - interpolation) * cradleRadius) + (cradleVerticalOffset * interpolation);

        if (verticalOffset / cradleRadius >= 1F) {
            shapePath.lineTo(length, 0F);
            return;
        }
        Float distanceWithVerticalOffset = verticalOffset + roundedCornerRadius;
        Float distanceWithRoundedCorner = cradleRadius + roundedCornerRadius;
        // Stays positive because the earlier return guarantees verticalOffset < cradleRadius. For
        // example, radius 36, corner 8 and offset 0 give 44² − 8² = 1872, and the square root is
        // about 43.3.
        Float pow = (distanceWithRoundedCorner * distanceWithRoundedCorner) - (distanceWithVerticalOffset * distanceWithVerticalOffset);
        Float cornerRadiusOffsetWidth = (float) Math.sqrt(pow);
        Float startCradleCoordinateX = fabCenter - cornerRadiusOffsetWidth;
        Float endCradleCoordinateX = fabCenter + cornerRadiusOffsetWidth;

        Float cornerArcAngle = (float) Math.toDegrees(
                Math.atan(cornerRadiusOffsetWidth / distanceWithVerticalOffset));

        // With the numbers above, the corner arc spans about 79.5° and this is about 10.5°.
        Float verticalOffsetDegrees = 90F - cornerArcAngle;

        shapePath.lineTo(startCradleCoordinateX - roundedCornerRadius, 0F);
        shapePath.addArc(startCradleCoordinateX - roundedCornerRadius, 0F,
                startCradleCoordinateX + roundedCornerRadius, 2 * roundedCornerRadius,
                270F, cornerArcAngle);

        // Sweeps a negative angle (about −159° in the example), going from the left contact point
        // under the circle's bottom to the mirrored right point.
        shapePath.addArc(fabCenter - cradleRadius, -cradleRadius - verticalOffset,
                fabCenter + cradleRadius, cradleRadius - verticalOffset,
                180F - verticalOffsetDegrees, (2 * verticalOffsetDegrees) - 180F);

        shapePath.addArc(endCradleCoordinateX - roundedCornerRadius, 0F,
                endCradleCoordinateX + roundedCornerRadius, 2 * roundedCornerRadius,
                270F - cornerArcAngle, cornerArcAngle);
        shapePath.lineTo(length, 0F);
    }

    /**
     * Fab zone's diameter.
     */
    public float getFabDiameter() {
        // Call `setFabDiameter` before this getter, since the field starts null and is unboxed to
        // float here.
        return fabDiameter;
    }

    public void setFabDiameter(Float fabDiameter) {
        this.fabDiameter = fabDiameter;
    }
}
