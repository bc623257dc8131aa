/*
 * Holds shared colors, sizes, MIME type strings and numeric settings as static fields that the GUI
 * classes read directly, with no methods or instances. The density panel in this document reads
 * three of them: HUSTOTA_FRAME_DIMENSION for the frame's minimum size, HUSTOTA_BUTTON_DIMENSION
 * for its buttons, and SLIDER_DEFAULT_VALUE for its slider. Several dimensions are built from the
 * int constants declared above them, so changing one of those ints resizes every dimension that
 * uses it.
 */
package statistika.gui;

import java.awt.Color;
import java.awt.Dimension;

public class GuiConstants {
    
    public static final Color BG_COLOR = new Color(238, 236, 225);
    public static final Color BORDER_COLOR = Color.BLACK;
    
    public static final Color HISTOGRAM_COLUMN_COLOR = new Color(194, 214, 155);
        
    /**
     * Same 100x25 size as HUSTOTA_BUTTON_DIMENSION, but a separate object.
     */
    public static final Dimension MAIN_BUTTON_DIMENSION = new Dimension(100, 25);
    public static final Dimension ANOVA_FRAME_DIMENSION = new Dimension(800, 700);
    public static final Dimension HUSTOTA_FRAME_DIMENSION = new Dimension(800, 500);
    
    /**
     * Standard MIME type strings, in the form Swing's JEditorPane.setContentType accepts.
     */
    public static final String CONTENT_HTML = "text/html";
    public static final String CONTENT_RTF = "text/rtf";
    public static final String CONTENT_PLAIN = "text/plain";
    
    /**
     * In DecimalFormat pattern syntax, '#' is an optional digit and the final '0' forces one
     * digit, so zero prints as "0" and no decimal places are shown.
     */
    public static final String CELE_CISLO_MASK = "#######0";
    
    public static final int NUM_OF_GRAPH_BUTTONS = 6;
    /**
     * Equals the number of entries in REGRESE_LINES_COLOR, which is five.
     */
    public static final int NUM_OF_REGRESE_ATEMPTS = 5;

    public static final int PANEL_WIDTH = 350;
    public static final int PANEL_HEIGHT_TOP = 200;
    public static final int PANEL_HEIGHT_BOTTOM = 150;
    
    public static final int GRAPH_HEIGHT = 300;
    public static final int GRAPH_WIDTH = 350;
    /**
     * Unlike the fields around them, these two are not final, so any class can reassign them at
     * runtime and later reads see the new value.
     */
    public static int FRAME_WIDTH = 800;
    public static int FRAME_HEIGHT = 600;
    
    public static final int ROW_HEADER_WIDTH = 100;
    public static final int COLUMN_SOUCET_WIDTH = 60;
    public static final int ROW_HEIGHT = 20;
    public static final int FIELD_WIDTH = 80;
    public static final int FIELD_HEIGHT = 25;
    public static final Dimension REGRESE_RIGHT_PANEL_DIMENSION = new Dimension(210, 325);
    
    public static final Color HEADER_COLOR = new Color(253,233,217);
    
    /**
     * Same RGB value as HEADER_COLOR and CHARAKTERISTIKY_TABLE_HEADER_2.
     */
    public static final Color PANEL_BG_COLOR = new Color(253,233,217);
    /**
     * Same RGB value as ODHAD_LABEL_COLOR and CHARAKTERISTIKY_TABLE_HEADER_1.
     */
    public static final Color GRAPH_BG_COLOR = new Color(234,241,221);
    /**
     * Same RGB value as HISTOGRAM_COLUMN_COLOR.
     */
    public static final Color MEZITRIDNI_COLOR = new Color(194,214,155);
    public static final Color VNITRNI_COLOR = new Color(250,191,143);
    public static final Color TABLE_BG_COLOR = Color.WHITE;
    
    public static final Color ODHAD_FIELD_COLOR = new Color(242,219,219);
    public static final Color ODHAD_LABEL_COLOR = new Color(234,241,221);
    public static final Color KORELACE_REALIZACE_BG_COLOR = new Color(255,255,0);
    
    public static final Color ODHAD_LINE_COLOR = Color.BLACK;
    /**
     * Five colors indexed 0 to 4: blue, green, red, a purple and a yellow.
     */
    public static final Color[] REGRESE_LINES_COLOR = 
                                                    new Color[]{
                                                                new Color(0,0,255),
                                                                new Color(0,255,0),
                                                                new Color(255,0,0),
                                                                new Color(153,0,102),
                                                                new Color(255,255,51)
                                                               };
    
    public static final Color CHARAKTERISTIKY_TABLE_HEADER_1 = new Color(234,241,221);
    public static final Color CHARAKTERISTIKY_TABLE_HEADER_2 = new Color(253,233,217);
    
    /**
     * The widths reuse the ints above, giving 100x25, 150x25 and 60x25.
     */
    public static final Dimension FIRST_ROW_DIMENSION = new Dimension(ROW_HEADER_WIDTH, FIELD_HEIGHT);
    public static final Dimension SECOND_ROW_DIMENSION = new Dimension(150, FIELD_HEIGHT);
    public static final Dimension THIRD_ROW_DIMENSION = new Dimension(COLUMN_SOUCET_WIDTH, FIELD_HEIGHT);
    public static final Dimension TAB1_DIMENSION = new Dimension(650, 110);
    public static final Dimension TAB2_DIMENSION = new Dimension(150, 110);
    
    public static final Dimension CHARAKTERYSTIKY_PANEL_DIMENSION = new Dimension(PANEL_WIDTH, 360);
    
    /**
     * These bounds are separate from the density panel's slider, which is built with a range of 3
     * to 100 and starts at SLIDER_DEFAULT_VALUE.
     */
    public static final int SLIDER_MIN = 0;
    public static final int SLIDER_MAX = 27;
    public static final int SLIDER_INIT = 8;
    public static final int MAJOR_SPACING = 1;
    public static final int MINOR_SPACING = 1;
    
    public static final Dimension INTERVAL_LIST_MIN_DIMENSION = new Dimension(120, 300);
    
    public static final Color ROZDELENI_PRUMERU_PDF_COLOR = Color.RED;
    
    public static final int CHARAKTERISTIKY_PANEL_ROW_HEIGHT = 20;
    public static final Dimension CHARAKTERISTIKY_PANEL_SECOND_ROW_DIMENSION = new Dimension(150, CHARAKTERISTIKY_PANEL_ROW_HEIGHT);
    public static final Dimension CHARAKTERISTIKY_PANEL_THIRD_ROW_DIMENSION = new Dimension(COLUMN_SOUCET_WIDTH, CHARAKTERISTIKY_PANEL_ROW_HEIGHT);
    /**
     * Minimum, preferred and maximum sizes are all 300x200, so a component given all three keeps
     * that size in layouts that honor them.
     */
    public static final Dimension HISTOGRAM_MIN_DIMENSION = new Dimension(300, 200);
    public static final Dimension HISTOGRAM_PREF_DIMENSION = new Dimension(300, 200);
    public static final Dimension HISTOGRAM_MAX_DIMENSION = new Dimension(300, 200);
    public static final Dimension CHARAKTERISTIKY_PANEL_MIN_DIMENSION = new Dimension(160, 250);
    public static final Dimension CHARAKTERISTIKY_PANEL_PREF_DIMENSION = new Dimension(160, 250);
    public static final Dimension CHARAKTERISTIKY_PANEL_MAX_DIMENSION = new Dimension(160, 250);
    public static final Dimension HUSTOTA_BUTTON_DIMENSION = new Dimension(100, 25);
    
    /**
     * Initial and reset value of the density slider, and shown in its label. It must stay within
     * the slider's range of 3 to 100, and it matches HustotaHistogram's default class count of 10.
     */
    public static final int SLIDER_DEFAULT_VALUE = 10;
    
}
