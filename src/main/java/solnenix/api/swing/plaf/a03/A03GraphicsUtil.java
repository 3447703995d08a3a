/*
 * Holds stateless drawing routines that paint straight onto the Graphics they are given.
 * paintTriangle builds an arrow head one pixel row or column at a time. paintMenuItem asks
 * MenuItemLayoutHelper for the rectangles of each part, then paints the parts in order:
 * background, check icon, item icon, text, accelerator, arrow. It takes the colors and fonts from
 * its caller and puts the caller's color and font back on g at the end.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sun.swing.MenuItemLayoutHelper;
import sun.swing.SwingUtilities2;

/**
 * Static drawing helpers shared by the A03 look-and-feel delegates and icons.
 */
public class A03GraphicsUtil {

    private A03GraphicsUtil() {
    }

    /**
     * Fills a solid triangle with the current paint of g. The base is size pixels long, the
     * height is size / 2, and the bounding box starts at (x, y).
     *
     * @param direction The direction the tip points to: SwingConstants.NORTH, EAST, SOUTH or
     *                  WEST.
     */
    public static void paintTriangle(Graphics g, int x, int y, int size, int direction) {
        // Odd sizes lose a pixel here. With size 7 the height is 3, and sizes 0 and 1 give height
        // 0, so nothing is drawn.
        int height = size / 2;
        // Row i counts from the tip; each row is one pixel longer at both ends than the one
        // before, so the last row is the full base.
        for (int i = 0; i < height; i++) {
            // Worked through for size 8 (height 4), inset runs 3, 2, 1, 0 and length runs 2, 4, 6,
            // 8, so the rows are centred on one another.
            int inset = height - 1 - i;
            int length = size - 2 * inset;
            switch (direction) {
                case SwingConstants.NORTH:
                    g.fillRect(x + inset, y + i, length, 1);
                    break;
                case SwingConstants.SOUTH:
                    // SOUTH uses the same rows as NORTH but counts y up from the bottom, which
                    // puts the tip at y + height - 1.
                    g.fillRect(x + inset, y + height - 1 - i, length, 1);
                    break;
                case SwingConstants.WEST:
                    // WEST and EAST draw one-pixel columns, with x and y swapped against NORTH and
                    // SOUTH. Any other direction value falls through the switch and draws nothing.
                    g.fillRect(x + i, y + inset, 1, length);
                    break;
                case SwingConstants.EAST:
                    g.fillRect(x + height - 1 - i, y + inset, 1, length);
                    break;
            }
        }
    }

    /**
     * Draws the outline of the rectangle from (x, y) to (x + w, y + h) in the current color, with
     * corners rounded by r, so the corner pixels are left out.
     */
    public static void drawRoundRectangle(Graphics g, int x, int y, int w, int h, int r) {
        // The same r is used as the arc width and the arc height, so all four corners get the same
        // rounding.
        g.drawRoundRect(x, y, w, h, r, r);
    }

    /**
     * Draws one pixel at each corner of the rectangle from (x, y) to (x + w, y + h) in the current
     * color.
     */
    public static void drawCornerDots(Graphics g, int x, int y, int w, int h) {
        g.fillRect(x, y, 1, 1);
        g.fillRect(x + w, y, 1, 1);
        g.fillRect(x, y + h, 1, 1);
        g.fillRect(x + w, y + h, 1, 1);
    }

    /**
     * Paints a menu item: the selection background where it is armed, the check icon, the item's
     * icon, the text, the accelerator and the arrow icon. The item is laid out as
     * BasicMenuItemUI lays it out, so the painting agrees with its preferred size.
     *
     * @param background The selection background, used when the item is armed.
     * @param foreground The selection foreground, used for the text when the item is armed.
     * @param textColor  The color of the text otherwise.
     */
    public static void paintMenuItem(Graphics g, JComponent c, Icon checkIcon, Icon arrowIcon,
            Color background, Color foreground, Color textColor, Font font, Font acceleratorFont,
            int defaultTextIconGap) {
        JMenuItem mi = (JMenuItem) c;
        ButtonModel model = mi.getModel();
        Color oldColor = g.getColor();
        Font oldFont = g.getFont();

        // The view rectangle begins as the whole item. calculateInnerArea then shrinks it by the
        // border insets, so the layout places parts inside the border.
        Rectangle viewRect = new Rectangle(0, 0, mi.getWidth(), mi.getHeight());
        SwingUtilities.calculateInnerArea(mi, viewRect);
        // The property prefix is the UI class ID less its "UI" suffix, as the delegates name it.
        String prefix = mi.getUIClassID().replaceFirst("UI$", "");
        MenuItemLayoutHelper lh = new MenuItemLayoutHelper(mi, checkIcon, arrowIcon, viewRect,
                defaultTextIconGap, UIManager.getString("MenuItem.acceleratorDelimiter"),
                mi.getComponentOrientation().isLeftToRight(), font, acceleratorFont,
                MenuItemLayoutHelper.useCheckAndArrow(mi), prefix);
        // The rectangles in lr are in the item's own coordinates, so the icons and strings below
        // are painted at them directly with no translation.
        MenuItemLayoutHelper.LayoutResult lr = lh.layoutMenuItem();

        // A JMenu is highlighted while its model is selected, not only while it is armed. Other
        // items are highlighted only while armed.
        boolean armed = model.isArmed() || (mi instanceof JMenu && model.isSelected());
        if (armed) {
            g.setColor(background);
            // The fill covers the whole item, border area included, and not only the inner view
            // rectangle.
            g.fillRect(0, 0, mi.getWidth(), mi.getHeight());
        }

        // The check and arrow icons are painted only where the layout helper gave them columns,
        // which keeps painting in step with the layout.
        if (checkIcon != null && lh.useCheckAndArrow()) {
            checkIcon.paintIcon(mi, g, lr.getCheckRect().x, lr.getCheckRect().y);
        }
        // The disabled icon is chosen from the model's enabled state. A null icon skips the icon
        // step.
        Icon icon = !model.isEnabled() ? mi.getDisabledIcon() : mi.getIcon();
        if (icon != null) {
            icon.paintIcon(mi, g, lr.getIconRect().x, lr.getIconRect().y);
        }

        // The disabled color wins over both the armed color and the plain color, whatever the
        // arming state.
        if (!model.isEnabled()) {
            g.setColor(UIManager.getColor("MenuItem.disabledForeground"));
        } else {
            g.setColor(armed ? foreground : textColor);
        }
        if (!lh.getText().isEmpty()) {
            g.setFont(font);
            // The text rectangle gives the top of the text, while drawing needs the baseline, so
            // the font's ascent is added. The displayed mnemonic index picks the character to
            // underline.
            SwingUtilities2.drawStringUnderlineCharAt(mi, g, lh.getText(),
                    mi.getDisplayedMnemonicIndex(), lr.getTextRect().x,
                    lr.getTextRect().y + SwingUtilities2.getFontMetrics(mi, font).getAscent());
        }
        // The accelerator is drawn in its own font at its own rectangle, again moved down by that
        // font's ascent to reach the baseline.
        if (!lh.getAccText().isEmpty()) {
            g.setFont(acceleratorFont);
            SwingUtilities2.drawString(mi, g, lh.getAccText(), lr.getAccRect().x,
                    lr.getAccRect().y + lh.getAccFontMetrics().getAscent());
        }

        if (arrowIcon != null && lh.useCheckAndArrow()) {
            arrowIcon.paintIcon(mi, g, lr.getArrowRect().x, lr.getArrowRect().y);
        }
        // The caller's color and font are put back, so other code painting on g afterwards is
        // unaffected.
        g.setColor(oldColor);
        g.setFont(oldFont);
    }
}
