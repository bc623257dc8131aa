/*
 * Lays out the density view, with a histogram on the left that takes all spare space and a control
 * column on the right holding a label, a class-count slider and animate and reset buttons. The
 * constructor loads the resource bundle first, because every text comes from it. It then builds
 * the components and finally wraps the histogram and slider in the animation controller. Moving
 * the slider updates the label on every step, but the histogram is rebuilt only when dragging
 * ends.
 */
package statistika.hustotapravdepodobnosti;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.hustotapravdepodobnosti.components.HustotaHistogram;
import statistika.hustotapravdepodobnosti.components.HustotaPravdepodobnostiAnimationController;

public class HustotaPravdepodobnostiPanel extends JPanel {
    
    private static final long serialVersionUID = -4334022662336016913L;
    /**
     * Loaded from "resources.gui_labels" with this class's loader. getString throws
     * MissingResourceException for any key the bundle lacks.
     */
    public ResourceBundle rb = null;

    HustotaHistogram histogram;
    StatistikaLabel sliderLabel;
    JSlider nSlider;
    JButton animovatButton;
    JButton resetButton;
    JButton popisButton;
    
    HustotaPravdepodobnostiAnimationController animationController;
    
    
    public HustotaPravdepodobnostiPanel(Locale locale){
        rb = ResourceBundle.getBundle("resources.gui_labels", locale, this.getClass().getClassLoader());
        initGui();
        // Must follow initGui, which creates histogram and nSlider. The button listeners read this
        // field only when clicked, so assigning it last still works.
        animationController = new HustotaPravdepodobnostiAnimationController(histogram, nSlider);
    }
    
    private void initGui() {
        this.setLayout(new GridBagLayout());
                
        GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0);
        // Requests an x axis from -5 to 25 in steps of 5 with labels on both axes. The y range 0
        // to 25 is replaced during construction, because setRandomList calls setPointList, which
        // rebuilds the y axis.
        histogram = new HustotaHistogram(-5, 25, 5, 0, 25, 25,true,true,true,this,rb.getString("HUSTOTA_DATA_POPIS"), rb.getString("HUSTOTA_CETNOST_POPIS"), rb.getString("HUSTOTA_HUSTOTA_POPIS"));
        histogram.setDrawDistribution(true);
        // Weight 1 in both directions gives the histogram all spare space.
        gbc.weightx = 1;
        gbc.weighty = 1;
        this.add(histogram, gbc);
        
        // Weights go back to 0 so the control column keeps its preferred size and stays anchored
        // to the top of column 1.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.NORTH;
        this.add(getControllPanel(), gbc);
        
    }
    
    private JPanel getControllPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5,5,5,5),0,0);
        // The initial text uses SLIDER_DEFAULT_VALUE directly, because the change listener has not
        // yet fired.
        sliderLabel = new StatistikaLabel(rb.getString("HUSTOTA_SLIDER_LABEL") + GuiConstants.SLIDER_DEFAULT_VALUE);
        sliderLabel.setOpaque(false);
        gbc.anchor = GridBagConstraints.NORTH;
        panel.add(sliderLabel,gbc);
        
        
        
        // The minimum of 3 keeps the divisor numOfHistogramClass - 1 in
        // HustotaHistogram.setPointList at 2 or more.
        nSlider = new JSlider(3, 100, GuiConstants.SLIDER_DEFAULT_VALUE);
        // Only the two end values, 3 and 100, get text labels.
        Hashtable<Integer, StatistikaLabel> labels = new Hashtable<Integer, StatistikaLabel>();
        StatistikaLabel sl = new StatistikaLabel("3");
        sl.setOpaque(false);
        labels.put(3, sl);
        sl = new StatistikaLabel("100");
        labels.put(100, sl);
        sl.setOpaque(false);
        nSlider.setSnapToTicks(true);
        nSlider.setPaintLabels(true);
        nSlider.setPaintTicks(true);
        nSlider.setLabelTable(labels);
        nSlider.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e){
                if (e.getSource()instanceof JSlider){
                    JSlider slider = (JSlider)e.getSource();
                    sliderLabel.setText(rb.getString("HUSTOTA_SLIDER_LABEL") + slider.getValue());
                    // Drag steps arrive with getValueIsAdjusting true, so only the release
                    // rebuilds the histogram. A programmatic setValue, such as reset, arrives with
                    // it false and rebuilds at once.
                    if (!slider.getValueIsAdjusting()){
                        histogram.setNumOfHistogramClass(slider.getValue());
                    }
                }
                
            }
        });
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.gridx = gbc.gridx;
        // Each control goes one row lower in column 0.
        gbc.gridy++;
        panel.add(nSlider, gbc);
        
        animovatButton = new JButton(rb.getString("HUSTOTA_ANIMOVAT_BUTTON"));
        animovatButton.setPreferredSize(GuiConstants.HUSTOTA_BUTTON_DIMENSION);
        animovatButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                animationController.startAnimation();
                
            }
            
        });
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridx = gbc.gridx;
        gbc.gridy++;
        panel.add(animovatButton, gbc);
        
        resetButton = new JButton(rb.getString("HUSTOTA_RESET_BUTTON"));
        resetButton.setPreferredSize(GuiConstants.HUSTOTA_BUTTON_DIMENSION);
        resetButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                // setValue fires the change listener, which rebuilds the histogram with 10
                // classes. If the slider already shows 10, the model fires no event and nothing is
                // rebuilt.
                animationController.stopAnimation();
                nSlider.setValue(GuiConstants.SLIDER_DEFAULT_VALUE);
            }
        });
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridx = gbc.gridx;
        gbc.gridy++;
        panel.add(resetButton, gbc);
        
        gbc.weightx = 0;
        // The glue in the last row takes all remaining height with weighty 1, which keeps the
        // controls packed at the top.
        gbc.weighty = 1;
        gbc.gridx = gbc.gridx;
        gbc.gridy++;
        gbc.anchor = GridBagConstraints.NORTH;
        panel.add(Box.createVerticalGlue(), gbc);
        
        return panel;
    }

   
}
