package statistika.gui.graph;

/**
 * The X and Y axes of a graph in coordinate units.
 */
public class CoordinateSystem {

    private final Axis xAxis;
    private final Axis yAxis;

    public CoordinateSystem(float startX, float endX, float mainStepX, float sideStepX,
                float startY, float endY, float mainStepY, float sideStepY) {
        xAxis = new Axis(startX, endX, mainStepX, sideStepX);
        yAxis = new Axis(startY, endY, mainStepY, sideStepY);
    }

    public Axis getXAxis() {
        return xAxis;
    }

    public Axis getYAxis() {
        return yAxis;
    }

    public float getXRange() {
        return xAxis.getEndPoint() - xAxis.getStartPoint();
    }

    public float getYRange() {
        return yAxis.getEndPoint() - yAxis.getStartPoint();
    }

    /** Both axes have a length. */
    public boolean isTwoDSystem() {
        return getXRange() != 0 && getYRange() != 0;
    }

    /** Only the X axis has a length. */
    public boolean isXSystem() {
        return getXRange() != 0 && getYRange() == 0;
    }
}
