/*
 * Draws a histogram of normally distributed samples together with a scaled normal curve and a
 * second y axis, using drawing and rescaling helpers inherited from AnimationHistogramTools.
 * getRandomDataList produces the samples, getPointListFromRandomList bins them into one point per
 * class centre, and the drawing overrides render those points as bars. Class width is the x range
 * divided by (number of classes - 1), so class centres fall on both ends of the x axis. The curve
 * and the second axis multiply density by sample count times class width, which puts them in the
 * same count units as the bars.
 */
package statistika.hustotapravdepodobnosti.components;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import statistika.gui.GuiConstants;
import statistika.gui.graph.AnimationHistogramTools;
import statistika.gui.graph.Graph;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class HustotaHistogramTools extends AnimationHistogramTools{

	/**
	 * The same object as the inherited graph, cast so the class count can be read.
	 */
	HustotaHistogram histogram = null;

	/**
	 * Sample count, mean and sigma are used both to generate the data and to draw the curve, so
	 * the curve fits the bars only while these stay shared.
	 */
	static int	NUM_OF_RANDOM_VALUES = 10000;
	static float	NORMAL_MEAN 		 = 10f;
	static float	NORMAL_SIGMA 		 = 3f;

	String 			OSA_Y_SECOND_LABEL   = "";

	public HustotaHistogramTools(Graph hustotaHistogram) {
		super(hustotaHistogram);

		this.histogram = (HustotaHistogram) hustotaHistogram;
	}


	@Override
	public void drawPointByPanel(Point point, Graphics2D g2d){
		// Example: an x range of 20 with 21 classes gives a class width of 1.0.
		float classWidth = histogram.getCooSystem().getXRange() / (histogram.getNumOfHistogramClass() - 1);
		// Pixels per coordinate unit along x.
		float Xsize = (graph.getWidth() - 2 * MARGIN) / graph.getCooSystem().getXRange();
		int yTmp = Math.round(point.Y);

		// The bar is centred on point.X and spans half a class width on each side, converted to
		// pixels.
		int xStart = point.X.intValue() - Math.round(Xsize * (classWidth / 2f));
		int xEnd   = point.X.intValue() + Math.round(Xsize * (classWidth / 2f));

		int rectWidth = xEnd - xStart;
		// Height runs from the bar top down to the panel y of the y axis start.
		int rectHeight = rescaleYFromCooToPanel(graph.getCooSystem().getYAxis().getStartPoint()) - yTmp;

		Color defaultColor = g2d.getColor();

		g2d.setColor(GuiConstants.HISTOGRAM_COLUMN_COLOR);
		g2d.fillRect(xStart, yTmp, rectWidth, rectHeight);
		g2d.setColor(defaultColor);
		// Outline the left, right and top edges over the fill, in the colour that was set before
		// the call.
		g2d.drawLine(xStart, rescaleYFromCooToPanel(graph.getCooSystem().getYAxis().getStartPoint()), xStart, yTmp);
		g2d.drawLine(xEnd, rescaleYFromCooToPanel(graph.getCooSystem().getYAxis().getStartPoint()), xEnd, yTmp);
		g2d.drawLine(xStart, point.Y.intValue(), xEnd, point.Y.intValue());
	}

	@Override
	public void drawAnimatePointByCoo(Point point, Graphics2D g2d){

		// A cell one unit wide, centred on point.X, spanning from point.Y - 1 to point.Y in
		// coordinate units.
		int yEnd = rescaleYFromCooToPanel(point.Y);
		int yStart = rescaleYFromCooToPanel(point.Y - 1);
		int xStart = rescaleXFromCooToPanel(point.X - 0.5f);
		int xEnd = rescaleXFromCooToPanel(point.X + 0.5f);

		int rectWidth = xEnd - xStart;
		int rectHeight = yEnd - yStart;

		Color defaultColor = g2d.getColor();

		g2d.setColor(GuiConstants.HISTOGRAM_COLUMN_COLOR);
		g2d.fillRect(xStart, yStart, rectWidth, rectHeight);
		g2d.setColor(defaultColor);
		g2d.drawLine(xStart, yStart, xStart, yEnd);
		g2d.drawLine(xEnd, yStart, xEnd, yEnd);
		g2d.drawLine(xStart, yStart, xEnd, yStart);
		g2d.drawLine(xStart, yEnd, xEnd, yEnd);
	}

	public ArrayList<Point> getPointListFromRandomList(ArrayList<Float> randomList){
		int startPoint = (int)graph.getCooSystem().getXAxis().getStartPoint();
		int endPoint   =   (int)graph.getCooSystem().getXAxis().getEndPoint();

		ArrayList<Point> pointList = new ArrayList<>();
		// Example: axis 0 to 20 with 21 classes gives step 1, so centres are 0, 1, …, 20; the axis
		// bounds are truncated to int first.
		float step = (float)(endPoint - startPoint) / (histogram.getNumOfHistogramClass() - 1);
		// One point per class; each pass scans the whole input.
		for (int i = 0; i < histogram.getNumOfHistogramClass(); i++) {
			int count = 0;
			for (Float point : randomList) {
				// A value within half a step of the centre is counted, inclusive, so a value such
				// as 0.5 lies on a boundary and is counted in both neighbouring classes; values
				// more than half a step outside the axis are dropped.
				if(step / 2f >= Math.abs(i * step + startPoint - point.floatValue())){
					count++;
				}
			}
			Point p = new Point(Float.valueOf((i * step + startPoint)) , Float.valueOf(count));
			pointList.add(p);
		}

		return pointList;
	}

	@Override
	public boolean isPointsClose(Point mainPoint, Point closePoint){
		// mainPoint is in panel pixels and is converted to coordinates; closePoint is compared in
		// coordinates.
		Point start = getNearStart(mainPoint);
		Point end = getNearEnd(mainPoint);

	    // Inside means left edge inclusive, right edge exclusive, and y anywhere between the y
	    // axis start and end.
	    boolean close = closePoint.X >= start.X;
	    close = closePoint.X.floatValue() < end.X.floatValue() ? close : false;
	    close = closePoint.Y.floatValue() >= start.Y.floatValue() ? close : false;
	    close = closePoint.Y.floatValue() <= end.Y.floatValue() ? close : false;

	    return close;
	}

	private Point getNearStart(Point mainPoint){
		float classWidth = histogram.getCooSystem().getXRange() / (histogram.getNumOfHistogramClass() - 1);
		// The centre is snapped to the nearest whole coordinate before half a class width is
		// subtracted.
		return new Point(Float.valueOf((Math.round(rescaleXFromPanelToCoo(mainPoint.X.floatValue())) - classWidth / 2.0f)),
				Float.valueOf(graph.getCooSystem().getYAxis().getStartPoint()));
	}

	private Point getNearEnd(Point mainPoint){
		float classWidth = histogram.getCooSystem().getXRange() / (histogram.getNumOfHistogramClass() - 1);
		return new Point(Float.valueOf((Math.round(rescaleXFromPanelToCoo(mainPoint.X.floatValue())) + classWidth / 2f)),
				Float.valueOf(graph.getCooSystem().getYAxis().getEndPoint()));
	}


	/**
	 * Builds a new list on each call.
	 */
	public static ArrayList<Float> getRandomDataList(){

		ArrayList<Float> randomList = new ArrayList<>();
		for (int i = 0; i < NUM_OF_RANDOM_VALUES; i++) {
			randomList.add(BasicOperation.getRandomValueFromNormalDistribution(NORMAL_MEAN, NORMAL_SIGMA));
		}

		return randomList;
	}

	@Override
	public void drawNormalDistribution(Graphics2D g2d) {
		int xStart = rescaleXFromCooToPanel(graph.getCooSystem().getXAxis().getStartPoint());
		int xEnd   = rescaleXFromCooToPanel(graph.getCooSystem().getXAxis().getEndPoint());
		float classWidth = histogram.getCooSystem().getXRange() / (histogram.getNumOfHistogramClass() - 1);
		float y1 = 0, y2 = 0;

		Color defaultColor = g2d.getColor();

		g2d.setColor(GuiConstants.ROZDELENI_PRUMERU_PDF_COLOR);

		// Joins the density at each pixel column and the next one with a one-pixel segment across
		// the whole x axis.
		for (int i = xStart; i < xEnd; i++) {
			y1 = BasicOperation.getNormalDistributionValue(rescaleXFromPanelToCoo(i), NORMAL_MEAN, NORMAL_SIGMA);
			y2 = BasicOperation.getNormalDistributionValue(rescaleXFromPanelToCoo(i + 1), NORMAL_MEAN, NORMAL_SIGMA);

			// Example: 10000 samples with class width 1.0 give ratio 10000, so a density of 0.1 is
			// plotted at count 1000.
			float ratio = (NUM_OF_RANDOM_VALUES * classWidth);

			g2d.drawLine(i, rescaleYFromCooToPanel(y1 * ratio), i + 1, rescaleYFromCooToPanel(y2 * ratio));

		}

		g2d.setColor(defaultColor);
	}


	@Override
	public void drawCoordiations(Graphics2D g2d) {

		int panelScaleXStart = rescaleXFromGaussToPanel(MARGIN);
		int panelScaleYStart = rescaleYFromGaussToPanel(MARGIN);
		int panelScaleXEnd = rescaleXFromCooToPanel(graph.getCooSystem().getXAxis().getEndPoint());
		int panelScaleYEnd = rescaleYFromCooToPanel(graph.getCooSystem().getYAxis().getEndPoint());

		//X
		if(graph.getCooSystem().isTwoDSystem() || graph.getCooSystem().isXSystem()){

			g2d.drawLine(panelScaleXStart, panelScaleYStart, panelScaleXEnd, panelScaleYStart);

			// Main steps get 9-pixel ticks, side steps 5-pixel ticks.
			drawXSteps(graph.getCooSystem().getXAxis().getMainLabel(), 9, g2d);
			drawXSteps(graph.getCooSystem().getXAxis().getSideLabel(), 5, g2d);

			drawXLabels(graph.getCooSystem().getXAxis().getMainLabel(), g2d);
		}

		//Y
		if(graph.getCooSystem().isTwoDSystem() || !graph.getCooSystem().isXSystem()){

			g2d.drawLine(panelScaleXStart, panelScaleYStart, panelScaleXStart, panelScaleYEnd);

			drawYSteps(graph.getCooSystem().getYAxis().getMainLabel(), 9, g2d);
			drawYSteps(graph.getCooSystem().getYAxis().getSideLabel(), 5, g2d);

			drawYLabels(graph.getCooSystem().getYAxis().getMainLabel(), g2d);
		}

		Color defaultColor = g2d.getColor();

		//mala osa
		g2d.setColor(GuiConstants.ROZDELENI_PRUMERU_PDF_COLOR);

		// The second axis is a vertical line at the right end of the x axis.
		g2d.drawLine(panelScaleXEnd, panelScaleYStart, panelScaleXEnd, panelScaleYEnd);

		drawSecondYSteps(graph.getCooSystem().getYAxis().getMainLabel(), 9, g2d);

		drawSecondYLabels(g2d);

		drawSecondYLabel(OSA_Y_SECOND_LABEL, g2d);

		// Restores the colour so the axis titles are drawn in the caller's colour.
		g2d.setColor(defaultColor);


		drawXLabel(getOSA_X_MAIN_LABEL(), g2d);
		drawYLabel(getOSA_Y_MAIN_LABEL(), g2d);
	}



	private void drawSecondYLabel(String string, Graphics2D g2d){

	    // Rotating by -90° makes the text read from bottom to top.
	    double theta = -Math.PI / 2;
	    g2d.rotate(theta);
	    FontMetrics fm = g2d.getFontMetrics();
	    int centerX = (int)fm.getStringBounds(string, g2d).getCenterX();
	    int centerY = (int)fm.getStringBounds(string, g2d).getCenterY();

	    // The target point before rotation: 20 pixels in from the panel's right edge and y 300,
	    // each offset by half the text bounds so the text is centred there.
	    int xOld = (graph.getWidth() - 20) - centerY;
	    int yOld = 300 - centerX;

	    // With theta = -π/2 this gives x = -yOld and y = xOld, which the rotated transform maps
	    // back to the device point (xOld, yOld).
	    int x = (int)Math.round(xOld * Math.cos(theta) + yOld * Math.sin(theta));
	    int y = -(int)Math.round(xOld * Math.sin(theta) + yOld * Math.cos(theta));

	    // Rotate the coordinate by theta then print the label at the new
	    // coordinate

	    g2d.drawString(string, x, y);

	    // restore the rotation
	    g2d.rotate(-theta);

	}

	public void drawSecondYLabels(Graphics2D g2d){

		// Draws nothing when main step labels are turned off.
		if(!graph.isMainStepsLabel()){
			return;
		}

		float maxY = 0;
		float classWidth = graph.getCooSystem().getXRange() / (histogram.getNumOfHistogramClass() - 1);
		float ratio = (NUM_OF_RANDOM_VALUES * classWidth);
		// Peak density, at x equal to the mean, rounded to two decimals.
		float maxNormalValue = BasicOperation.round(BasicOperation.getNormalDistributionValue(NORMAL_MEAN, NORMAL_MEAN, NORMAL_SIGMA), 2);
		if(maxNormalValue > maxY){
			maxY = maxNormalValue;
		}

		//ensure that oversize normal distribution line is not out of lines
		maxY *= 1.2;
		// The label shows 1.2 times the peak density, but it is placed at the height of that
		// density times ratio, in count units.
		String max = BasicOperation.formatNumber(Float.valueOf(maxY));

		FontMetrics fm = g2d.getFontMetrics();
		float centerX = (float)fm.getStringBounds(max, g2d).getCenterX();

		int panelScaleXEnd = rescaleXFromCooToPanel(graph.getCooSystem().getXAxis().getEndPoint());
		//get y where some normal distribution line stops by 1.2
		int y1 = Math.round(rescaleYFromCooToPanel(maxY * ratio));
		//get x where gauss label starts and then subtract part of label which is shown within numeric label for y axis
		int labelX = Math.round(rescaleXFromGaussToPanel(20f) - centerX);

	    // Offset to the right of the second axis.
	    g2d.drawString(max, labelX + panelScaleXEnd, y1);
	}

	public void drawSecondYSteps(ArrayList<Float> ySteps, int graphStepLineLength, Graphics2D g2d){

		int maxY = 0;

		float classWidth = graph.getCooSystem().getXRange() / (histogram.getNumOfHistogramClass() - 1);
		float ratio = (NUM_OF_RANDOM_VALUES * classWidth);
		// Peak expected count per class, rounded to an int.
		int maxNormalValue = Math.round(BasicOperation.getNormalDistributionValue(NORMAL_MEAN, NORMAL_MEAN, NORMAL_SIGMA) * ratio);
		if(maxNormalValue > maxY){
			maxY = maxNormalValue;
		}

		// The compound assignment truncates back to int; for example, a peak of 1000 puts the tick
		// at 1200.
		maxY *= 1.2;
		int y1 = rescaleYFromCooToPanel(maxY);

		int panelScaleXEnd = rescaleXFromCooToPanel(graph.getCooSystem().getXAxis().getEndPoint());

		g2d.drawLine(panelScaleXEnd - graphStepLineLength / 2, y1, panelScaleXEnd + graphStepLineLength / 2, y1);

	}

	/**
	 * Title for the second y axis, drawn by drawCoordiations; empty by default.
	 */
	public String getOSA_Y_SECOND_LABEL() {
		return OSA_Y_SECOND_LABEL;
	}

	public void setOSA_Y_SECOND_LABEL(String oSA_Y_SECOND_LABEL) {
		OSA_Y_SECOND_LABEL = oSA_Y_SECOND_LABEL;
	}
}
