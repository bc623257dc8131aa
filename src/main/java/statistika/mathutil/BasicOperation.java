package statistika.mathutil;

import java.text.DecimalFormat;
import java.util.Random;

import statistika.gui.GuiConstants;

/**
 * Maths helpers shared by the statistics demos.
 */
public class BasicOperation {

    private static final Random RANDOM = new Random();

    /** A new random draw from the normal distribution N(mean, sigma²). */
    public static float getRandomValueFromNormalDistribution(float mean, float sigma) {
        return (float) (mean + sigma * RANDOM.nextGaussian());
    }

    /** The density of the normal distribution N(mean, sigma²) at x. */
    public static float getNormalDistributionValue(float x, float mean, float sigma) {
        double z = (x - mean) / sigma;
        return (float) (Math.exp(-z * z / 2) / (sigma * Math.sqrt(2 * Math.PI)));
    }

    /** Rounds half up to the given number of decimal places. */
    public static float round(float value, int decimals) {
        double scale = Math.pow(10, decimals);
        return (float) (Math.round(value * scale) / scale);
    }

    /** Whole numbers as CELE_CISLO_MASK prints them, others with up to three decimals. */
    public static String formatNumber(Float number) {
        return new DecimalFormat(GuiConstants.CELE_CISLO_MASK + ".###").format(number);
    }
}
