/*
 * Paints the desktop background as two crossing diagonal gradients, each drawn over the whole pane
 * at half opacity, running from the control colour at the ends to gradientBottomTop in the middle.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDesktopPaneUI;

/**
 * UI of Desktop Panes in the A03 look-and-feel.
 *
 */
public class A03DesktopPaneUI extends BasicDesktopPaneUI {

    public static ComponentUI createUI(JComponent c) {
        return new A03DesktopPaneUI();
    }

    @Override
    public void paint(Graphics g, JComponent c) {

        Graphics2D g2d = (Graphics2D) g;
        // The half-alpha composite is set once and covers both fills, so the second gradient
        // blends with the first instead of hiding it.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));

        LinearGradientPaint paint = new LinearGradientPaint(
                0, 0,
                c.getWidth(), c.getHeight(),
                new float[]{0, 0.5f, 1},
                new Color[]{
                    UIManager.getColor("control"),
                    UIManager.getColor("gradientBottomTop"),
                    UIManager.getColor("control")});

        g2d.setPaint(paint);
        g2d.fillRect(0, 0, c.getWidth(), c.getHeight());

        // Runs from bottom-left to top-right, crossing the first gradient; on a 400 by 300 pane
        // the middle stops of both fall on lines through the centre at (200, 150).
        paint = new LinearGradientPaint(
                0, c.getHeight(),
                c.getWidth(), 0,
                new float[]{0, 0.5f, 1},
                new Color[]{
                    UIManager.getColor("control"),
                    UIManager.getColor("gradientBottomTop"),
                    UIManager.getColor("control")});

        g2d.setPaint(paint);
        g2d.fillRect(0, 0, c.getWidth(), c.getHeight());
    }
}
