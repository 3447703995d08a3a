/*
 * Keeps all of Basic's tab layout and painting, and adds TabComponent, a panel a program places on
 * a tab. The panel finds out from its place in the component tree whether its tab is the selected
 * one. createUI returns a new delegate for each tabbed pane, so no state is shared between panes.
 */
package solnenix.api.swing.plaf.a03;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * UI of Tabbed Panes in the A03 look-and-feel.
 *
 */
public class A03TabbedPaneUI extends BasicTabbedPaneUI {

    /**
     * UIManager calls this through the "TabbedPaneUI" entry that A03LookAndFeel registers.
     */
    public static ComponentUI createUI(JComponent c) {
        return new A03TabbedPaneUI();
    }

    /**
     * A tab component that a program sets with JTabbedPane.setTabComponentAt and fills with its
     * title and buttons. The A03 tab icons inside it look darker on the selected tab.
     */
    public static class TabComponent extends JPanel {

        /**
         * @return Whether the tab this component stands in is its tabbed pane's selected tab.
         */
        public boolean isSelected() {
            // The search climbs parent by parent to the nearest JTabbedPane, however deep the
            // panel sits. While the panel is not inside a tabbed pane, the result is null.
            JTabbedPane tabbedPane = (JTabbedPane) SwingUtilities
                    .getAncestorOfClass(JTabbedPane.class, this);
            return tabbedPane != null
                    && tabbedPane.indexOfTabComponent(this) == tabbedPane.getSelectedIndex();
        }
    }
}
