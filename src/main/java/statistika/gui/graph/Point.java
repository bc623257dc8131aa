package statistika.gui.graph;

/**
 * A point of a graph, in coordinate units or in panel pixels, as the caller uses it.
 */
public class Point {

    public Float X;
    public Float Y;

    public Point(Float X, Float Y) {
        this.X = X;
        this.Y = Y;
    }
}
