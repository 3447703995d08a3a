/*
 * Keeps check-box menu items non-opaque while this UI is installed and gives back the opacity they
 * had when it is uninstalled. All item painting goes to the shared A03GraphicsUtil.paintMenuItem,
 * with the look-and-feel's controlText colour and Menu.font.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * UI of CheckBox Menu Items in the A03 look-and-feel.
 *
 */
public class A03CheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {

    /**
     * Set only in installDefaults and read in uninstallDefaults, so the two must run in that
     * order.
     */
    private boolean oldOpaque;

    public static ComponentUI createUI(JComponent c) {
        return new A03CheckBoxMenuItemUI();
    }

    @Override
    protected void installDefaults() {
        super.installDefaults();
        // Read after the basic defaults are installed, so it records the opacity those defaults
        // left rather than any earlier value.
        oldOpaque = menuItem.isOpaque();
        menuItem.setOpaque(false);
    }

    @Override
    protected void uninstallDefaults() {
        super.uninstallDefaults();
        menuItem.setOpaque(oldOpaque);
    }

    /**
     * Paints the menu item through the shared A03 menu item painting code.
     */
    @Override
    protected void paintMenuItem(
            Graphics g, JComponent c,
            Icon checkIcon, Icon arrowIcon,
            Color background, Color foreground, int defaultTextIconGap) {
        A03GraphicsUtil.paintMenuItem(
                g, c, checkIcon, arrowIcon,
                background, foreground,
                UIManager.getColor("controlText"),
                UIManager.getFont("Menu.font"),
                acceleratorFont, defaultTextIconGap);
    }
}
