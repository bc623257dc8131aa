/*
 * Checks the rules under the demo: grouping into classes, the normal density and generator,
 * rounding and formatting, axis positions and the 40 px margin, each on a histogram from a freshly
 * built panel.
 */
package statistika.hustotapravdepodobnosti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import statistika.gui.graph.CoordinateSystem;
import statistika.gui.graph.Point;
import statistika.hustotapravdepodobnosti.components.HustotaHistogram;
import statistika.hustotapravdepodobnosti.components.HustotaHistogramTools;
import statistika.mathutil.BasicOperation;

/** The rules that the demo's jobs rest on. */
class HustotaRulesTest {

    /**
     * JUnit makes a new instance per test, so each test has its own panel; the tools read the
     * histogram's size and axes at every conversion.
     */
    HustotaHistogram histogram = new HustotaPravdepodobnostiPanel(HustotaPravdepodobnostiTest.CS).histogram;
    HustotaHistogramTools tools = new HustotaHistogramTools(histogram);

    @Test
    void groupingCountsValuesWithinHalfAStepOfEachCentreBothEndsIncluded() {
        histogram.setNumOfHistogramClass(7); // -5..25 in steps of 5
        ArrayList<Point> points = tools.getPointListFromRandomList(new ArrayList<>(List.of(2.5f, 10f, 10.1f, 40f)));
        assertEquals(0f, points.get(1).X);
        assertEquals(1f, points.get(1).Y); // 2.5 lies halfway between 0 and 5: counted in both
        assertEquals(1f, points.get(2).Y);
        assertEquals(2f, points.get(3).Y);
        // The total of 4 is 2.5 counted twice plus 10 and 10.1, with 40 counted nowhere.
        float total = 0;
        for (Point p : points) total += p.Y;
        assertEquals(4f, total); // 40 lies in no class
    }

    @Test
    void normalDistribution() {
        // With sigma 3 the peak is 1/(3·√(2π)) ≈ 0.13298, and one sigma away it falls by e^(-1/2)
        // to about 0.0807.
        assertEquals(0.1330f, BasicOperation.getNormalDistributionValue(10, 10, 3), 1e-4);
        assertEquals(0.0807f, BasicOperation.getNormalDistributionValue(13, 10, 3), 1e-4);
        assertEquals(BasicOperation.getNormalDistributionValue(7, 10, 3), BasicOperation.getNormalDistributionValue(13, 10, 3));

        // The deviation is the square root of the mean square less the squared mean.
        double sum = 0, squares = 0;
        for (float value : HustotaHistogramTools.getRandomDataList()) {
            sum += value;
            squares += value * value;
        }
        double mean = sum / 10000;
        assertEquals(10, mean, 0.15);
        assertEquals(3, Math.sqrt(squares / 10000 - mean * mean), 0.15);
    }

    @Test
    void roundAndFormatNumber() {
        // 0.13298 scales to 13.298 and rounds to 13; 0.135 scales to 13.5 and rounds up to 14.
        assertEquals(0.13f, BasicOperation.round(0.13298f, 2));
        assertEquals(0.14f, BasicOperation.round(0.135f, 2));
        // The separator is taken from the default locale, so the test holds in any locale.
        String comma = String.valueOf(new DecimalFormatSymbols().getDecimalSeparator());
        assertEquals("3192", BasicOperation.formatNumber(3192f));
        assertEquals("0", BasicOperation.formatNumber(0f));
        assertEquals("-5", BasicOperation.formatNumber(-5f));
        assertEquals("0" + comma + "156", BasicOperation.formatNumber(0.156f));
        assertEquals("0" + comma + "156", BasicOperation.formatNumber(0.15625f));
    }

    @Test
    void axisPositionsRunFromStartToEndByTheStep() {
        CoordinateSystem coo = new CoordinateSystem(-5, 25, 5, 5, 0, 5319, 5319, 5319);
        assertEquals(List.of(-5f, 0f, 5f, 10f, 15f, 20f, 25f), coo.getXAxis().getMainLabel());
        assertEquals(List.of(0f, 5319f), coo.getYAxis().getSideLabel());
        assertEquals(30f, coo.getXRange());
        assertTrue(coo.isTwoDSystem());
        assertFalse(coo.isXSystem());

        CoordinateSystem xOnly = new CoordinateSystem(0, 10, 2, 1, 0, 0, 0, 0);
        assertEquals(11, xOnly.getXAxis().getSideLabel().size());
        assertEquals(List.of(0f), xOnly.getYAxis().getMainLabel());
        assertTrue(xOnly.isXSystem());
        assertFalse(xOnly.isTwoDSystem());
    }

    @Test
    void pixelHelpersKeepA40PixelMargin() {
        // At 480×380 the plotting area is 400×300: X −5..25 maps to 40..440, so pixel 240 is 10,
        // and Y 0 sits at 380 − 40 = 340.
        histogram.setSize(480, 380);
        float yEnd = histogram.getCooSystem().getYAxis().getEndPoint();
        assertEquals(40, tools.rescaleXFromCooToPanel(-5));
        assertEquals(440, tools.rescaleXFromCooToPanel(25));
        assertEquals(10f, tools.rescaleXFromPanelToCoo(240), 1e-4);
        assertEquals(340, tools.rescaleYFromCooToPanel(0));
        assertEquals(40, tools.rescaleYFromCooToPanel(yEnd));
        assertEquals(190, tools.rescaleYFromCooToPanel(yEnd / 2));
        assertEquals(40, tools.rescaleXFromGaussToPanel(40));
        assertEquals(340, tools.rescaleYFromGaussToPanel(40));
    }
}
