package statistika.gui;

import javax.swing.JLabel;

/**
 * The statistics GUI's label: opaque, on the GUI's background colour.
 */
public class StatistikaLabel extends JLabel {

    private static final long serialVersionUID = -1906226514370339183L;

    public StatistikaLabel(String text) {
        super(text);
        setOpaque(true);
        setBackground(GuiConstants.BG_COLOR);
    }
}
