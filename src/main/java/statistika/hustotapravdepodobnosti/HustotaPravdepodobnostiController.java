/*
 * Runs the density demo: getMainPanel supplies a HustotaPravdepodobnostiPanel for the locale it is
 * given, getNapovedaFileName names the help image, and main shows the demo standalone.
 */
package statistika.hustotapravdepodobnosti;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;

import statistika.AbstractController;
import statistika.gui.GuiConstants;

public class HustotaPravdepodobnostiController extends AbstractController{

    private static final long serialVersionUID = -3462540653395084811L;
    Locale locale;

    @Override
    protected JPanel getMainPanel(Locale locale) {
        return new HustotaPravdepodobnostiPanel(locale);
    }

    @Override
    protected String getNapovedaFileName() {
        return "Histogram_help.jpg";
    }
    
    public static void main(String args[]) {
        AbstractController controller = new HustotaPravdepodobnostiController();
        
        // The frame is configured first and is then handed to initGui together with a Czech
        // locale.
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setMinimumSize(GuiConstants.HUSTOTA_FRAME_DIMENSION);
        controller.initGui(new Locale("cs","CZ"), frame);
    }
}
