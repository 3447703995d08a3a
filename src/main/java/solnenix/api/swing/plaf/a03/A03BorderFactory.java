package solnenix.api.swing.plaf.a03;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;

/**
 * Makes the borders of the A03 look-and-feel. Each is a UIResource, so Swing takes it off when
 * the look and feel changes.
 */
public class A03BorderFactory {

    private A03BorderFactory() {
    }

    /**
     * @return The border of popup menus: a plain line in the "border" color.
     */
    public static Border getPopupMenuBorder() {
        return new BorderUIResource.LineBorderUIResource(UIManager.getColor("border"));
    }

    /**
     * @return The border of internal frames and their desktop icons: a plain line in the
     *         "border" color.
     */
    public static Border getInternalFrameBorder() {
        return new BorderUIResource.LineBorderUIResource(UIManager.getColor("border"));
    }
}
