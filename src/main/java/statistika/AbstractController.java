package statistika;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import statistika.gui.GuiConstants;

/**
 * Base of each demo: puts the demo's main panel into a frame, with a help (Nápověda) button that
 * shows the demo's help image.
 */
public abstract class AbstractController extends JPanel {

    private static final long serialVersionUID = 2417938457713528651L;

    protected abstract JPanel getMainPanel(Locale locale);

    /** The help image's file name under resources/ on the classpath. */
    protected abstract String getNapovedaFileName();

    public void initGui(Locale locale, final JFrame frame) {
        final ResourceBundle rb = ResourceBundle.getBundle("resources.gui_labels", locale, this.getClass().getClassLoader());
        this.setLayout(new BorderLayout());
        this.add(getMainPanel(locale), BorderLayout.CENTER);

        JButton napovedaButton = new JButton(rb.getString("NAPOVEDA_BUTTON"));
        napovedaButton.setPreferredSize(GuiConstants.MAIN_BUTTON_DIMENSION);
        // The default margins leave too little of the button's width for the whole text.
        napovedaButton.setMargin(new Insets(0, 0, 0, 0));
        napovedaButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                JDialog napoveda = new JDialog(frame, rb.getString("NAPOVEDA_BUTTON"));
                napoveda.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                napoveda.add(new JLabel(new ImageIcon(AbstractController.this.getClass().getClassLoader().getResource("resources/" + getNapovedaFileName()))));
                napoveda.pack();
                napoveda.setLocationRelativeTo(frame);
                napoveda.setVisible(true);
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(napovedaButton);
        this.add(buttonPanel, BorderLayout.SOUTH);

        frame.add(this);
        frame.pack();
        frame.setVisible(true);
    }
}
