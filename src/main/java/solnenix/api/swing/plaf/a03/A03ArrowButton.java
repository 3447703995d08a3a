package solnenix.api.swing.plaf.a03;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * A general directional button that may be used as a JComboBox button or in
 * other similar applications.
 *
 */
public class A03ArrowButton extends JButton {

    protected int direction;

    /**
     * Creates an instance of A03ArrowButton.
     *
     * @param direction The direction this button will face. Possible values are
     *                  <ul>
     *                  <li>SwingConstants.NORTH</li>
     *                  <li>SwingConstants.EAST</li>
     *                  <li>SwingConstants.SOUTH</li>
     *                  <li>SwingConstants.WEST</li>
     *                  </ul>
     */
    public A03ArrowButton(int direction) {
        this.direction = direction;
    }

    /**
     * Gets the current direction of the arrow button.
     *
     * @return The direction of the arrow button
     */
    public int getDirection() {
        return direction;
    }

    /**
     * Sets the current direction of the arrow button.
     *
     * @param direction The direction of this arrow button. Permitted values are
     *                  <ul>
     *                  <li>SwingConstants.NORTH</li>
     *                  <li>SwingConstants.EAST</li>
     *                  <li>SwingConstants.SOUTH</li>
     *                  <li>SwingConstants.WEST</li>
     *                  </ul>
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(16, 16);
    }

    @Override
    public Dimension getMinimumSize() {
        return new Dimension(5, 5);
    }

    @Override
    public Dimension getMaximumSize() {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * This keeps the arrow out of the keyboard focus cycle.
     */
    @Override
    public boolean isFocusTraversable() {
        return false;
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(getBackground());
        int w = getWidth();
        int h = getHeight();
        g.fillRect(0, 0, w, h);

        // Below 9 pixels in either dimension only the background is painted, because the 9-pixel
        // triangle would not fit.
        if (h < 9 || w < 9) {
            return;
        }

        // The triangle is centred on the button. At the preferred 16x16 the centre is (8, 8), and
        // NORTH moves the origin to (8 - 9/2, 8 - 9/4) = (4, 6) with integer division.
        int size = 9;
        int x = w / 2;
        int y = h / 2;

        Graphics2D g2d = (Graphics2D) g;
        // The current paint is saved here and restored after the triangle, so the gradient does
        // not leak into later drawing on the same Graphics.
        Paint oldpaint = g2d.getPaint();

        // For any direction other than the four compass constants, these gradient points stay at
        // zero.
        float x1 = 0, y1 = 0, x2 = 0, y2 = 0;

        switch (direction) {
            case NORTH:
                x -= (size / 2);
                y -= (size / 4);
                // With size 9 the gradient runs from (x+1, y+1) to (x+7, y+4), since 9/5 = 1, 36/5
                // = 7 and 9/2 = 4.
                x1 = x + size / 5;
                y1 = y + size / 5;
                x2 = x + size * 4 / 5;
                y2 = y + size / 2;
                break;
            case EAST:
                x -= (size / 4);
                y -= (size / 2);
                x1 = x;
                y1 = y;
                x2 = x + size / 4;
                y2 = y + size * 4 / 5;
                break;
            case SOUTH:
                x -= (size / 2);
                y -= (size / 4);
                x1 = x;
                y1 = y;
                x2 = x + size * 3 / 4;
                y2 = y + size / 2;
                break;
            case WEST:
                x -= (size / 4);
                y -= (size / 2);
                x1 = x;
                y1 = y;
                x2 = x + size / 4;
                y2 = y + size * 4 / 5;
                break;
        }

        Color color1 = UIManager.getColor("Arrow.gradientDk");
        Color color2 = UIManager.getColor("Arrow.gradientHl");
        
        // Brightness follows the parent's enabled state, not the button's own, so the arrow
        // darkens when its container is disabled.
        if (getParent().isEnabled()) {
            color1 = color1.brighter();
            color2 = color2.brighter();
        }
        
        GradientPaint gp = new GradientPaint(x1, y1, color1, x2, y2, color2);
        g2d.setPaint(gp);
        A03GraphicsUtil.paintTriangle(g, x, y, size, direction);
        g2d.setPaint(oldpaint);
    }
}
