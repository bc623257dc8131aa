package statistika.gui.graph;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import statistika.gui.GuiConstants;

/**
 * A histogram panel: its columns are the points of getPointList() in coordinate units, drawn by
 * the AnimationHistogramTools that a subclass makes in initTools. When editable, a click on a
 * column adds one value to it.
 */
public abstract class AnimationHistogram extends JPanel implements Graph {

    private static final long serialVersionUID = 4206937853212487467L;

    protected CoordinateSystem cooSystem;
    protected AnimationHistogramTools graphTools;

    private final ArrayList<Point> pointList = new ArrayList<Point>();
    private final boolean mainStepsLabel;
    private final JPanel parent;
    private boolean drawDistribution = false;
    private Point animatePoint = null;

    public AnimationHistogram(float startX, float endX, float mainStepX, float startY,
                float endY, float mainStepY, boolean isXStepsLabel,
                boolean isYStepsLabel, boolean isEditable,
                JPanel parent, String OSA_X_MAIN_LABEL, String OSA_Y_MAIN_LABEL) {
        this.parent = parent;
        mainStepsLabel = isXStepsLabel || isYStepsLabel;
        initTools(new CoordinateSystem(startX, endX, mainStepX, mainStepX, startY, endY, mainStepY, mainStepY));
        graphTools.setOSA_X_MAIN_LABEL(OSA_X_MAIN_LABEL);
        graphTools.setOSA_Y_MAIN_LABEL(OSA_Y_MAIN_LABEL);
        setBackground(GuiConstants.GRAPH_BG_COLOR);
        setPreferredSize(new Dimension(GuiConstants.GRAPH_WIDTH, GuiConstants.GRAPH_HEIGHT));
        if (isEditable) {
            addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    addValue(new Point(Float.valueOf(e.getX()), Float.valueOf(e.getY())));
                }
            });
        }
    }

    /** Adds one value to the column that holds the click, given in panel pixels. */
    private void addValue(Point click) {
        for (Point point : getPointList()) {
            if (graphTools.isPointsClose(click, point)) {
                point.Y = point.Y + 1;
                animatePoint = point;
                fireGraphChange();
                repaint();
                return;
            }
        }
    }

    /** Keeps the coordinate system; a subclass makes its graphTools here. */
    protected void initTools(CoordinateSystem cooSystem) {
        this.cooSystem = cooSystem;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        for (Point point : getPointList()) {
            graphTools.drawPointByPanel(new Point(Float.valueOf(graphTools.rescaleXFromCooToPanel(point.X)),
                    Float.valueOf(graphTools.rescaleYFromCooToPanel(point.Y))), g2d);
        }
        // The cell added last is drawn on its column while that column is still shown.
        if (animatePoint != null && getPointList().contains(animatePoint)) {
            graphTools.drawAnimatePointByCoo(animatePoint, g2d);
        }
        if (drawDistribution) {
            graphTools.drawNormalDistribution(g2d);
        }
        graphTools.drawCoordiations(g2d);
    }

    /** Tells the parent panel that the graph changed. */
    public void fireGraphChange() {
        parent.repaint();
    }

    @Override
    public CoordinateSystem getCooSystem() {
        return cooSystem;
    }

    public ArrayList<Point> getPointList() {
        return pointList;
    }

    /** Puts these points in place of the live list's and redraws. */
    public abstract void setPointList(ArrayList<Point> pointList);

    public void setDrawDistribution(boolean drawDistribution) {
        this.drawDistribution = drawDistribution;
        repaint();
    }

    @Override
    public boolean isMainStepsLabel() {
        return mainStepsLabel;
    }
}
