/*
 * Supplies the title pane that shows an internal frame's buttons and title. The Basic defaults are
 * installed first, then the iconify, maximize, minimize and close icons are replaced with the A03
 * ones. The frame the pane was built for stays reachable through a public getter.
 */
package solnenix.api.swing.plaf.a03;

import javax.swing.JInternalFrame;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;

/**
 * The title pane of internal frames in the A03 look-and-feel, also shown in their desktop icons.
 */
public class A03InternalFrameTitlePane extends BasicInternalFrameTitlePane {

    public A03InternalFrameTitlePane(JInternalFrame frame) {
        super(frame);
    }

    /**
     * The A03 frame icons are set here and not in UIManager, because they must be painted inside
     * an A03InternalFrameTitlePane, and every internal frame's title pane reads UIManager.
     */
    @Override
    protected void installDefaults() {
        super.installDefaults();
        iconIcon = A03IconFactory.getInternalFrameIconifyIcon();
        maxIcon = A03IconFactory.getInternalFrameMaximizeIcon();
        minIcon = A03IconFactory.getInternalFrameMinimizeIcon();
        closeIcon = A03IconFactory.getInternalFrameCloseIcon();
    }

    /**
     * @return The internal frame this title pane belongs to.
     */
    public JInternalFrame getFrame() {
        // The frame field is protected in BasicInternalFrameTitlePane. This getter lets code
        // outside the subclass chain reach it.
        return frame;
    }
}
