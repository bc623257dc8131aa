/*
 * Moves a slider one value at a time from its minimum to its maximum on a background thread, one
 * step each 200 ms, then stops itself.
 */
package statistika.hustotapravdepodobnosti.components;

import javax.swing.JSlider;

public class HustotaPravdepodobnostiAnimationController implements Runnable{

	HustotaHistogram hustotaHistogram;
	JSlider slider;

	private static int DELAY = 200;

	Integer animationStep = null;
	volatile Thread animator;

	public HustotaPravdepodobnostiAnimationController(HustotaHistogram panel, JSlider slider) {
		hustotaHistogram = panel;
		this.slider = slider;
	}

	@Override
    public void run() {
        // The loop exits once animator no longer points to this thread, after stopAnimation or a
        // new startAnimation.
        while (Thread.currentThread() == animator) {
        	if(animationStep != null){
        		if(animationStep <= slider.getMaximum()){
	        		slider.setValue(animationStep);
	        		animationStep++;
        		} else {
        			// Runs on the pass after the maximum has been set.
        			stopAnimation();
        		}
        	}
            try {
                Thread.sleep(DELAY);
            } catch (InterruptedException ex) {
                break;
            }
        }
    }

    public void startAnimation() {
        animator = new Thread(this);
        // Set before start, so the first pass sees the minimum.
        animationStep = slider.getMinimum();
        animator.start();
    }

    public void stopAnimation() {
    	animator = null;
    }

}
