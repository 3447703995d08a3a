/*
 * Builds the icon of an iconified internal frame from an A03 title pane for that frame, which
 * fills the icon through the centre of a BorderLayout.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDesktopIconUI;

/**
 * UI of Desktop Icons in the A03 look-and-feel.
 *
 */
public class A03DesktopIconUI extends BasicDesktopIconUI {

    public static ComponentUI createUI(JComponent c) {
        return new A03DesktopIconUI();
    }

    @Override
    protected void installComponents() {
        iconPane = new A03InternalFrameTitlePane(frame);
        desktopIcon.setLayout(new BorderLayout());
        desktopIcon.add(iconPane, BorderLayout.CENTER);
        // Uses the same border as internal frames, so the icon matches the frame it stands for.
        desktopIcon.setBorder(A03BorderFactory.getInternalFrameBorder());
    }
}
