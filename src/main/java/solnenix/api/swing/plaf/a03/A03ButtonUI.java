/*
 * Paints A03 buttons by filling the content area with a vertical gradient chosen by enabled and
 * pressed state, then handing off to BasicButtonUI for the rest, which in turn calls the paintText
 * override here for the label. A disabled button gets a half-transparent composite before anything
 * is drawn. That composite stays in force through the inherited painting, so the gradient, icon
 * and text all fade together, and the previous composite is put back only after super.paint
 * returns.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

import sun.swing.SwingUtilities2;

/**
 * Buttons in the A03 look-and-feel .
 */
public class A03ButtonUI extends BasicButtonUI {

    /**
     * Creates a ButtonUI instance for a component.
     *
     * @param c A component to create a UI for.
     * @return A ComponentUI instance for a component.
     */
    public static ComponentUI createUI(JComponent c) {
        // A new instance for each component; the class has no fields, so nothing is shared between
        // buttons.
        return new A03ButtonUI();
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        Graphics2D g2d = (Graphics2D) g;
        AbstractButton button = (AbstractButton) c;
        int x = 0;
        int y = 0;
        int width = c.getWidth();
        int height = c.getHeight();

        // Load the old composite, and set the new one.
        Composite oldcomposite = g2d.getComposite();

        if (!button.isEnabled()) {
            // Disabled buttons are drawn half transparent.
            g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
        }

        // Before we can paint the border, we need to paint the gradient of the button.
        if (button.isContentAreaFilled()) {

            // The rectangle is one pixel short in each direction, so for an 80 by 24 button it
            // covers 79 by 23 from the origin and leaves the last column and row unfilled.
            Rectangle2D rr = new Rectangle2D.Double(x, y, width - 1, height - 1);
            Paint paint;

            if (button.isEnabled()) {

                if (button.getModel().isPressed()) {

                    Color color1 = UIManager.getColor("gradientTopVl");
                    Color color2 = UIManager.getColor("gradientTopBottomVl");
                    Color color3 = UIManager.getColor("gradientBottomTopVl");
                    Color color4 = UIManager.getColor("gradientBottomVl");
                    // The two middle stops sit a thousandth apart, so the gradient jumps almost at
                    // once from the upper pair of colours to the lower pair; on a 24 pixel high
                    // button that edge falls near y = 9.6.
                    paint = new LinearGradientPaint(0, 0, 0, height,
                            new float[]{0f, 0.4f, 0.401f, 1f},
                            new Color[]{color1, color2, color3, color4});

                } else {

                    Color color1 = UIManager.getColor("gradientTop");
                    Color color2 = UIManager.getColor("gradientTopBottom");
                    Color color3 = UIManager.getColor("gradientBottomTop");
                    Color color4 = UIManager.getColor("gradientBottom");
                    // The released state uses the same kind of split placed a little lower: at
                    // height 24 the edge falls near y = 10.7.
                    paint = new LinearGradientPaint(
                            0, 0, 0, height,
                            new float[]{0f, 0.44444445f, 0.44544443f, 1f},
                            new Color[]{color1, color2, color3, color4});
                }

            } else {

                Color color1 = UIManager.getColor("gradientTop");
                Color color3 = UIManager.getColor("gradientBottomTop");
                // Disabled buttons get a plain two-colour fade with no split, running from the
                // bottom-top colour at y = 0 to the top colour at the bottom edge.
                paint = new GradientPaint(0, 0, color3, 0, height, color1);
            }

            // Fill the gradient area.
            g2d.setPaint(paint);
            g2d.fill(rr);
        }

        // Continue with the original paint method.
        super.paint(g, c);
        g2d.setComposite(oldcomposite);
    }

    @Override
    protected void paintText(Graphics g, JComponent c, Rectangle textRect, String text) {
        AbstractButton button = (AbstractButton) c;
        ButtonModel model = button.getModel();
        // Font metrics are needed because the drawing calls take a baseline, so each y adds the
        // ascent to the top of textRect.
        FontMetrics fm = SwingUtilities2.getFontMetrics(c, g);
        int mnemonicIndex = button.getDisplayedMnemonicIndex();

        if (model.isEnabled()) {
            /*** paint the text normally */
            g.setColor(UIManager.getColor("controlText"));
            SwingUtilities2.drawStringUnderlineCharAt(c, g, text, mnemonicIndex,
                    textRect.x + getTextShiftOffset(),
                    textRect.y + fm.getAscent() + getTextShiftOffset());
        } else {
            // draw the shadow text
            g.setColor(UIManager.getColor("controlLtHighlight"));
            // The shadow is drawn first, one pixel right and down, in the highlight colour, so the
            // foreground pass on top leaves a bright edge showing below and to the right.
            SwingUtilities2.drawStringUnderlineCharAt(c, g, text, mnemonicIndex,
                    textRect.x + getTextShiftOffset() + 1,
                    textRect.y + getTextShiftOffset() + fm.getAscent() + 1);
            // draw the foreground text
            g.setColor(UIManager.getColor("controlShadow"));
            SwingUtilities2.drawStringUnderlineCharAt(c, g, text, mnemonicIndex,
                    textRect.x + getTextShiftOffset(),
                    textRect.y + getTextShiftOffset() + fm.getAscent());
        }

    }
}
