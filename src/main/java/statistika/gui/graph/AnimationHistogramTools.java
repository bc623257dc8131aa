package statistika.gui.graph;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import statistika.mathutil.BasicOperation;

/**
 * Drawing for an AnimationHistogram. The plotting area lies 40 px in from each edge of the panel.
 * Coo: coordinate units; Panel: pixels from the top-left corner, Y down; Gauss: pixels from the
 * bottom-left corner, Y up.
 */
public abstract class AnimationHistogramTools {

    protected static final int MARGIN = 40;

    protected Graph graph;

    String OSA_X_MAIN_LABEL = "";
    String OSA_Y_MAIN_LABEL = "";

    public AnimationHistogramTools(Graph graph) {
        this.graph = graph;
    }

    /** Draws one column whose top centre is given in panel pixels. */
    public abstract void drawPointByPanel(Point point, Graphics2D g2d);

    /** Draws one value's cell, given in coordinate units. */
    public abstract void drawAnimatePointByCoo(Point point, Graphics2D g2d);

    /** Whether closePoint (coordinate units) belongs where mainPoint (panel pixels) lies. */
    public abstract boolean isPointsClose(Point mainPoint, Point closePoint);

    public abstract void drawNormalDistribution(Graphics2D g2d);

    public abstract void drawCoordiations(Graphics2D g2d);

    public int rescaleXFromCooToPanel(float x) {
        Axis xAxis = graph.getCooSystem().getXAxis();
        return Math.round(MARGIN + (x - xAxis.getStartPoint()) * (graph.getWidth() - 2 * MARGIN) / graph.getCooSystem().getXRange());
    }

    public int rescaleYFromCooToPanel(float y) {
        Axis yAxis = graph.getCooSystem().getYAxis();
        return Math.round(graph.getHeight() - MARGIN - (y - yAxis.getStartPoint()) * (graph.getHeight() - 2 * MARGIN) / graph.getCooSystem().getYRange());
    }

    public float rescaleXFromPanelToCoo(float x) {
        Axis xAxis = graph.getCooSystem().getXAxis();
        return xAxis.getStartPoint() + (x - MARGIN) * graph.getCooSystem().getXRange() / (graph.getWidth() - 2 * MARGIN);
    }

    public int rescaleXFromGaussToPanel(float x) {
        return Math.round(x);
    }

    public int rescaleYFromGaussToPanel(float y) {
        return Math.round(graph.getHeight() - y);
    }

    /** A tick of the given length across the X axis at each position. */
    public void drawXSteps(ArrayList<Float> xSteps, int graphStepLineLength, Graphics2D g2d) {
        int y = rescaleYFromGaussToPanel(MARGIN);
        for (Float xStep : xSteps) {
            int x = rescaleXFromCooToPanel(xStep);
            g2d.drawLine(x, y - graphStepLineLength / 2, x, y + graphStepLineLength / 2);
        }
    }

    /** A tick of the given length across the Y axis at each position. */
    public void drawYSteps(ArrayList<Float> ySteps, int graphStepLineLength, Graphics2D g2d) {
        int x = rescaleXFromGaussToPanel(MARGIN);
        for (Float yStep : ySteps) {
            int y = rescaleYFromCooToPanel(yStep);
            g2d.drawLine(x - graphStepLineLength / 2, y, x + graphStepLineLength / 2, y);
        }
    }

    /** The numbers under the X axis ticks, centred on them. */
    public void drawXLabels(ArrayList<Float> xSteps, Graphics2D g2d) {
        if (!graph.isMainStepsLabel()) {
            return;
        }
        FontMetrics fm = g2d.getFontMetrics();
        int y = rescaleYFromGaussToPanel(MARGIN) + 5 + fm.getAscent();
        for (Float xStep : xSteps) {
            String label = BasicOperation.formatNumber(xStep);
            g2d.drawString(label, rescaleXFromCooToPanel(xStep) - fm.stringWidth(label) / 2, y);
        }
    }

    /** The numbers left of the Y axis ticks, ending before them. */
    public void drawYLabels(ArrayList<Float> ySteps, Graphics2D g2d) {
        if (!graph.isMainStepsLabel()) {
            return;
        }
        FontMetrics fm = g2d.getFontMetrics();
        int x = rescaleXFromGaussToPanel(MARGIN) - 5;
        for (Float yStep : ySteps) {
            String label = BasicOperation.formatNumber(yStep);
            g2d.drawString(label, x - fm.stringWidth(label), rescaleYFromCooToPanel(yStep) + fm.getAscent() / 2);
        }
    }

    /** The X axis title, centred along the bottom edge. */
    public void drawXLabel(String string, Graphics2D g2d) {
        int x = (graph.getWidth() - g2d.getFontMetrics().stringWidth(string)) / 2;
        g2d.drawString(string, x, graph.getHeight() - 3);
    }

    /** The Y axis title, turned to read upwards and centred along the left edge. */
    public void drawYLabel(String string, Graphics2D g2d) {
        double theta = -Math.PI / 2;
        g2d.rotate(theta);
        // In the turned frame (x, y) lands on the screen at (y, -x).
        int width = g2d.getFontMetrics().stringWidth(string);
        g2d.drawString(string, -(graph.getHeight() + width) / 2, g2d.getFontMetrics().getAscent());
        g2d.rotate(-theta);
    }

    public String getOSA_X_MAIN_LABEL() {
        return OSA_X_MAIN_LABEL;
    }

    public void setOSA_X_MAIN_LABEL(String oSA_X_MAIN_LABEL) {
        OSA_X_MAIN_LABEL = oSA_X_MAIN_LABEL;
    }

    public String getOSA_Y_MAIN_LABEL() {
        return OSA_Y_MAIN_LABEL;
    }

    public void setOSA_Y_MAIN_LABEL(String oSA_Y_MAIN_LABEL) {
        OSA_Y_MAIN_LABEL = oSA_Y_MAIN_LABEL;
    }
}
