/*
 * Exercises the probability-density demo through its user controls: one test starts the whole
 * application and reuses its frame, the others build a fresh panel and work its slider, buttons
 * and histogram directly. The helpers search the Swing tree by type, poll for states that a
 * timer-driven animation reaches later, read class counts from the histogram's points and deliver
 * synthetic clicks.
 */
package statistika.hustotapravdepodobnosti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import statistika.gui.graph.Point;
import statistika.hustotapravdepodobnosti.components.HustotaHistogram;
import statistika.hustotapravdepodobnosti.components.HustotaHistogramTools;

/** The demo's jobs, as a user runs them. */
class HustotaPravdepodobnostiTest {

    static final Locale CS = new Locale("cs", "CZ");
    static JFrame frame;

    /**
     * Starts the application once and caches its frame, so every test that needs the running
     * program shares one window; the frame is the open one whose component tree holds a
     * HustotaPravdepodobnostiPanel.
     */
    static synchronized JFrame startedFrame() throws Exception {
        if (frame == null) {
            HustotaPravdepodobnostiController.main(new String[0]);
            for (Frame f : Frame.getFrames()) {
                if (!all(f, HustotaPravdepodobnostiPanel.class).isEmpty()) frame = (JFrame) f;
            }
        }
        return frame;
    }

    /**
     * Depth-first search that checks each component and then descends into it when it is a
     * container, so nested panels are searched at any depth.
     */
    static <T> List<T> all(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
            if (c instanceof Container) found.addAll(all((Container) c, type));
        }
        return found;
    }

    /**
     * Polls every 50 ms for at most 100 rounds (about five seconds), then asserts once more so
     * that a timeout fails the test.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Each point's Y is one class's count, so the list gives the counts in class order.
     */
    static List<Float> counts(HustotaHistogram histogram) {
        List<Float> counts = new ArrayList<>();
        for (Point p : histogram.getPointList()) counts.add(p.Y);
        return counts;
    }

    @Test
    void startShowsTheSampleInTenClassesWithTheCurveAndAxes() throws Exception {
        JFrame frame = startedFrame();
        assertTrue(frame.isShowing());
        HustotaPravdepodobnostiPanel panel = all(frame, HustotaPravdepodobnostiPanel.class).get(0);
        HustotaHistogram histogram = panel.histogram;
        assertEquals(10, histogram.getNumOfHistogramClass());
        assertEquals(10000, histogram.getRandomList().size());
        float total = 0;
        for (float count : counts(histogram)) total += count;
        // The counts sum only to about 10000, because a value on a class boundary counts in two
        // classes and one too far out counts in none.
        assertEquals(10000, total, 10);
        assertEquals(-5, histogram.getCooSystem().getXAxis().getStartPoint());
        assertEquals(25, histogram.getCooSystem().getXAxis().getEndPoint());
        assertEquals(5319, histogram.getCooSystem().getYAxis().getEndPoint());
        assertEquals("Počet tříd: 10", panel.sliderLabel.getText());
        assertEquals(3, panel.nSlider.getMinimum());
        assertEquals(100, panel.nSlider.getMaximum());
        assertEquals("Animovat", panel.animovatButton.getText());
        assertEquals("Reset", panel.resetButton.getText());

        // Paints on the event thread into an off-screen image of the histogram's size and counts
        // pixels of exactly Color.RED.
        BufferedImage image = new BufferedImage(histogram.getWidth(), histogram.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        SwingUtilities.invokeAndWait(() -> histogram.paint(g));
        int red = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (image.getRGB(x, y) == Color.RED.getRGB()) red++;
        assertTrue(red > 300, "red curve and density axis: " + red);
    }

    @Test
    void napovedaOpensTheHelpImage() throws Exception {
        JFrame frame = startedFrame();
        JButton napoveda = null;
        for (JButton b : all(frame, JButton.class)) if (b.getText().equals("Nápověda")) napoveda = b;
        // Clicking through invokeAndWait means the dialog has been shown before the window scan
        // below.
        SwingUtilities.invokeAndWait(napoveda::doClick);
        JDialog help = null;
        for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) help = (JDialog) w;
        ImageIcon icon = (ImageIcon) all(help.getContentPane(), JLabel.class).get(0).getIcon();
        // A complete load with a positive width shows that the help image was found under
        // resources/ on the classpath.
        assertEquals(MediaTracker.COMPLETE, icon.getImageLoadStatus());
        assertTrue(icon.getIconWidth() > 0);
        SwingUtilities.invokeAndWait(help::dispose);
        assertTrue(frame.isShowing());
    }

    @Test
    void sliderLabelFollowsTheDragAndReleaseRegroupsTheSameSample() {
        HustotaPravdepodobnostiPanel panel = new HustotaPravdepodobnostiPanel(CS);
        ArrayList<Float> sample = panel.histogram.getRandomList();
        // While the slider is still adjusting, only the label follows the value.
        panel.nSlider.setValueIsAdjusting(true);
        panel.nSlider.setValue(20);
        assertEquals("Počet tříd: 20", panel.sliderLabel.getText());
        assertEquals(10, panel.histogram.getNumOfHistogramClass());

        // On release the histogram regroups into 20 classes, and assertSame shows that it keeps
        // the same sample list instead of drawing a new one.
        panel.nSlider.setValueIsAdjusting(false);
        assertEquals(20, panel.histogram.getNumOfHistogramClass());
        assertSame(sample, panel.histogram.getRandomList());
        // round(f(10) · 10000 · 30/19) · 1.2
        assertEquals(2520, panel.histogram.getCooSystem().getYAxis().getEndPoint());
    }

    @Test
    void animovatStepsTheSliderFromItsMinimumToItsMaximumAndStops() throws Exception {
        HustotaPravdepodobnostiPanel panel = new HustotaPravdepodobnostiPanel(CS);
        // A maximum of 6 keeps the run short; the listener records every value, starting with the
        // jump from the default 10 down to the minimum 3.
        panel.nSlider.setMaximum(6);
        List<Integer> values = new CopyOnWriteArrayList<>();
        panel.nSlider.addChangeListener(e -> values.add(panel.nSlider.getValue()));
        panel.animovatButton.doClick();
        waitFor(() -> values.contains(6));
        // The extra half second shows that the animation stops at the maximum rather than changing
        // the value again.
        Thread.sleep(500);
        assertEquals(List.of(3, 4, 5, 6), values);
        assertEquals(6, panel.histogram.getNumOfHistogramClass());
    }

    @Test
    void resetStopsTheAnimationAndReturnsToTenClasses() throws Exception {
        HustotaPravdepodobnostiPanel panel = new HustotaPravdepodobnostiPanel(CS);
        panel.animovatButton.doClick();
        // Waiting for at least 5 makes reset interrupt a run in progress; the later pause would
        // let a still-running animation move the slider off 10.
        waitFor(() -> panel.nSlider.getValue() >= 5);
        Thread.sleep(100);
        panel.resetButton.doClick();
        Thread.sleep(500);
        assertEquals(10, panel.nSlider.getValue());
        assertEquals(10, panel.histogram.getNumOfHistogramClass());
    }

    @Test
    void clickAddsOneValueToTheColumnUnderIt() {
        HustotaPravdepodobnostiPanel panel = new HustotaPravdepodobnostiPanel(CS);
        HustotaHistogram histogram = panel.histogram;
        // A panel outside a frame has no layout size, and the pixel conversions divide by the
        // width and height less the two 40 px margins.
        histogram.setSize(480, 380);
        HustotaHistogramTools tools = new HustotaHistogramTools(histogram);
        List<Float> before = counts(histogram);
        int x = tools.rescaleXFromCooToPanel(histogram.getPointList().get(4).X);
        click(histogram, x);
        List<Float> expected = new ArrayList<>(before);
        expected.set(4, before.get(4) + 1);
        assertEquals(expected, counts(histogram));

        click(histogram, 5); // left of the X axis: no column there
        assertEquals(expected, counts(histogram));

        // With the editable flag off, AnimationHistogram adds no mouse listener, so the same click
        // changes no count.
        HustotaHistogram readOnly = new HustotaHistogram(-5, 25, 5, 0, 25, 25, true, true, false, new JPanel(), "x", "y", "h");
        readOnly.setSize(480, 380);
        List<Float> readOnlyBefore = counts(readOnly);
        click(readOnly, x);
        assertEquals(readOnlyBefore, counts(readOnly));
    }

    /**
     * A single left-button click at (x, 200), dispatched straight to the component on the calling
     * thread, so the listener has run before this returns.
     */
    static void click(Component c, int x) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, 200, 1, false, MouseEvent.BUTTON1));
    }
}
