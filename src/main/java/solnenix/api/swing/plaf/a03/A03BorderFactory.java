/*
 * Builds the look and feel's two line borders. Each call reads the "border" color from UIManager
 * at that moment and returns a new border. One border is a plain LineBorder and the other a
 * UIResource, which decides whether Swing may replace it when a UI is installed again.
 */
package solnenix.api.swing.plaf.a03;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.plaf.BorderUIResource;

/**
 * Makes the borders of the A03 look-and-feel, plain lines in the "border" color.
 */
public class A03BorderFactory {

    /**
     * Only the static factories are used, so the constructor is private and no instance is ever
     * made.
     */
    private A03BorderFactory() {
    }

    /**
     * This border is no UIResource: a popup menu installs its UI again when it is first shown,
     * which would swap a UIResource border for "PopupMenu.border". The popup is dropped with its
     * combo box's UI, so nothing needs to take the border off.
     *
     * @return The border of popup menus.
     */
    public static Border getPopupMenuBorder() {
        return new LineBorder(UIManager.getColor("border"));
    }

    /**
     * This border is a UIResource, so Swing takes it off when the look and feel changes.
     *
     * @return The border of internal frames and their desktop icons.
     */
    public static Border getInternalFrameBorder() {
        return new BorderUIResource.LineBorderUIResource(UIManager.getColor("border"));
    }
}
