package statistika.gui.graph;

/**
 * A graph panel as its drawing tools see it: its coordinate system and its size in pixels.
 */
public interface Graph {

    CoordinateSystem getCooSystem();

    int getWidth();

    int getHeight();

    boolean isMainStepsLabel();
}
