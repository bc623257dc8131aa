package statistika.gui.graph;

import java.util.ArrayList;

/**
 * One axis of a coordinate system: its range and the steps at which ticks and numbers stand.
 */
public class Axis {

    private final float startPoint;
    private final float endPoint;
    private final float mainStep;
    private final float sideStep;

    public Axis(float startPoint, float endPoint, float mainStep, float sideStep) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.mainStep = mainStep;
        this.sideStep = sideStep;
    }

    public float getStartPoint() {
        return startPoint;
    }

    public float getEndPoint() {
        return endPoint;
    }

    public float getMainStep() {
        return mainStep;
    }

    public float getSideStep() {
        return sideStep;
    }

    public ArrayList<Float> getMainLabel() {
        return getLabel(mainStep);
    }

    public ArrayList<Float> getSideLabel() {
        return getLabel(sideStep);
    }

    /**
     * The positions from the start to the end by the step, both ends included: -5..25 by 5 gives
     * -5, 0, 5, ..., 25. An axis without a length or step gives its start alone.
     */
    private ArrayList<Float> getLabel(float step) {
        ArrayList<Float> label = new ArrayList<>();
        int numOfSteps = step > 0 ? Math.round((endPoint - startPoint) / step) : 0;
        for (int i = 0; i <= numOfSteps; i++) {
            label.add(startPoint + i * step);
        }
        return label;
    }
}
