/*
 * Extends AnimationHistogram to show a fixed list of random floats split into a chosen number of
 * classes. The y axis is sized from a scaled normal density. The HustotaHistogramTools created in
 * initTools converts the random list into points. setPointList then rescales the y axis and stores
 * the points. Changing either the class count or the random list rebuilds the points and repaints.
 */
package statistika.hustotapravdepodobnosti.components;

import java.util.ArrayList;

import javax.swing.JPanel;

import statistika.gui.graph.AnimationHistogram;
import statistika.gui.graph.CoordinateSystem;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class HustotaHistogram extends AnimationHistogram{
    
    private static final long serialVersionUID = -5525235758197759823L;
    private int numOfHistogramClass = 10;
    HustotaHistogramTools hustotaHistogramTools;
    /**
     * The source data that every rebuild uses, including one triggered by setNumOfHistogramClass.
     */
    ArrayList<Float> randomList = new ArrayList<Float>();
    
    public HustotaHistogram(float startX, float endX, float mainStepX, float startY, 
                float endY, float mainStepY, boolean isXStepsLabel, 
                boolean isYStepsLabel, boolean isEditable, 
                JPanel parent, String OSA_X_MAIN_LABEL, String OSA_Y_MAIN_LABEL, String OSA_Y_SECOND_LABEL){
        super(startX, endX, mainStepX, startY, endY, mainStepY, isXStepsLabel, isYStepsLabel, isEditable, parent, OSA_X_MAIN_LABEL, OSA_Y_MAIN_LABEL);
        // The cast relies on the overridden initTools having already stored a
        // HustotaHistogramTools in graphTools.
        hustotaHistogramTools = (HustotaHistogramTools)graphTools;
        hustotaHistogramTools.setOSA_Y_MAIN_LABEL(OSA_Y_MAIN_LABEL);
        hustotaHistogramTools.setOSA_Y_SECOND_LABEL(OSA_Y_SECOND_LABEL);
        setRandomList(HustotaHistogramTools.getRandomDataList());
    }

    @Override
    public void setPointList(ArrayList<Point> pointList) {
        // The class width is the x range divided by classes minus one; for example, a range of 30
        // and 10 classes gives 30/9, about 3.33. The density at the mean, times the value count,
        // times that width, gives the expected peak count; the axis top is that peak plus 20%, and
        // it is never below 0.
        int maxY = 0;
        float classWidth = getCooSystem().getXRange() / (getNumOfHistogramClass() -1);
        float ratio = HustotaHistogramTools.NUM_OF_RANDOM_VALUES * classWidth;
        int maxNormalValue = Math.round(BasicOperation.getNormalDistributionValue(HustotaHistogramTools.NORMAL_MEAN, HustotaHistogramTools.NORMAL_MEAN, HustotaHistogramTools.NORMAL_SIGMA)  * ratio );
        if (maxNormalValue > maxY) maxY = maxNormalValue;
        maxY = (int)(maxY * 1.2);
        // Keeps the x axis and makes the y axis run from 0 to maxY, with both steps equal to maxY.
        cooSystem = new CoordinateSystem(cooSystem.getXAxis().getStartPoint(), cooSystem.getXAxis().getEndPoint(), cooSystem.getXAxis().getMainStep(), cooSystem.getXAxis().getSideStep(), 0, maxY, maxY, maxY);
       
        getPointList().clear();
        getPointList().addAll(pointList);
        fireGraphChange();
        repaint();
    }
    
    @Override
    protected void initTools(CoordinateSystem cooSystem) {
        super.initTools(cooSystem);
        graphTools = new HustotaHistogramTools(this);
    }
    
    public int getNumOfHistogramClass() {
        return numOfHistogramClass;
    }

    public void setNumOfHistogramClass(int numOfHistogramClass) {
        // Assigned before rebuilding, because setPointList reads it through
        // getNumOfHistogramClass.
        this.numOfHistogramClass = numOfHistogramClass;
        ArrayList<Point>list = hustotaHistogramTools.getPointListFromRandomList(randomList);
        setPointList(list);
        repaint();
    }
    
    public void setRandomList(ArrayList<Float> randomList){
        // The points are built from the argument before the field is replaced, so a later
        // class-count change rebuilds from the new list.
        ArrayList<Point>list = hustotaHistogramTools.getPointListFromRandomList(randomList);
        this.randomList = randomList; 
        setPointList(list);
    }

    public ArrayList<Float> getRandomList() {
        return randomList;
    }
   
}
