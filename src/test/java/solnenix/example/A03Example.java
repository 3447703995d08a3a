/*
 * Installs the A03 look-and-feel on the Swing event thread and then builds one demo frame. The
 * look-and-feel is set before any component is constructed, because Swing components take their UI
 * delegates from the current look-and-feel when they are created. show lays out a row of controls
 * at the top, a 2x2 grid of desktop, tree, table and tabs in the centre, and arrow buttons at the
 * bottom. menuBar, desktop and tabs each build one piece and hand it back to show.
 */
package solnenix.example;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import solnenix.api.swing.plaf.a03.A03ArrowButton;
import solnenix.api.swing.plaf.a03.A03IconFactory;
import solnenix.api.swing.plaf.a03.A03LookAndFeel;
import solnenix.api.swing.plaf.a03.A03TabbedPaneUI;

/**
 * Installs the A03 look-and-feel and opens one window that shows each of its parts.
 */
public class A03Example {

    public static void main(String[] args) {
        // All UI building is deferred to the event dispatch thread, and main returns at once.
        SwingUtilities.invokeLater(A03Example::show);
    }

    private static void show() {
        try {
            UIManager.setLookAndFeel(new A03LookAndFeel());
        } catch (Exception e) {
            // If the look-and-feel cannot be installed, the demo stops here instead of showing
            // components in the default one.
            throw new IllegalStateException(e);
        }
        JFrame frame = new JFrame("A03 look and feel");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setJMenuBar(menuBar());

        JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        controls.add(new JButton("Button"));
        JButton disabled = new JButton("Disabled");
        disabled.setEnabled(false);
        controls.add(disabled);
        controls.add(new JComboBox<>(new String[]{"One", "Two", "Three"}));
        JComboBox<String> disabledCombo = new JComboBox<>(new String[]{"Disabled"});
        disabledCombo.setEnabled(false);
        controls.add(disabledCombo);
        controls.add(new JCheckBox("Check box", true));
        ButtonGroup radios = new ButtonGroup();
        for (String text : new String[]{"Radio one", "Radio two"}) {
            // getButtonCount is 0 only before the first add, so "Radio one" starts selected and
            // "Radio two" does not.
            JRadioButton radio = new JRadioButton(text, radios.getButtonCount() == 0);
            radios.add(radio);
            controls.add(radio);
        }
        JButton choose = new JButton("Open file...");
        // Each click creates a fresh chooser that is modal to the frame, and the chosen file is
        // ignored.
        choose.addActionListener(e -> new JFileChooser().showOpenDialog(frame));
        controls.add(choose);

        JPanel arrows = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (int direction : new int[]{SwingConstants.NORTH, SwingConstants.EAST,
                SwingConstants.SOUTH, SwingConstants.WEST}) {
            arrows.add(new A03ArrowButton(direction));
        }
        arrows.add(new JLabel("Filter", A03IconFactory.getFilterIcon(), SwingConstants.LEFT));

        JPanel parts = new JPanel(new GridLayout(2, 2));
        parts.add(desktop());
        JTree tree = new JTree();
        // Row 0 is the root of JTree's default model, so expanding row 1 opens the root's first
        // child.
        tree.expandRow(1);
        parts.add(new JScrollPane(tree));
        JTable table = new JTable(new Object[][]{{"b", 2}, {"a", 3}, {"c", 1}},
                new String[]{"Name", "Size"});
        table.setAutoCreateRowSorter(true);
        // setAutoCreateRowSorter must come first, or getRowSorter returns no sorter here. One
        // toggle on column 0 sorts ascending by Name, so the rows show a, b, c.
        table.getRowSorter().toggleSortOrder(0);
        JScrollPane tableScroll = new JScrollPane(table);
        // This corner beside the column header is visible only while a vertical scroll bar is
        // shown, which is why the policy below is ALWAYS.
        tableScroll.setCorner(JScrollPane.UPPER_RIGHT_CORNER,
                new JLabel(A03IconFactory.getScrollPaneBiduleIcon()));
        tableScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        parts.add(tableScroll);
        parts.add(tabs());

        frame.add(controls, BorderLayout.NORTH);
        frame.add(parts, BorderLayout.CENTER);
        frame.add(arrows, BorderLayout.SOUTH);
        frame.setSize(900, 640);
        frame.setVisible(true);
    }

    private static JMenuBar menuBar() {
        JMenu menu = new JMenu("Menu");
        JCheckBoxMenuItem accelerated = new JCheckBoxMenuItem("Checked", true);
        // Ctrl+K toggles the item and is drawn beside its text as the accelerator.
        accelerated.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK));
        menu.add(accelerated);
        menu.add(new JCheckBoxMenuItem("Unchecked"));
        JCheckBoxMenuItem disabled = new JCheckBoxMenuItem("Disabled", true);
        disabled.setEnabled(false);
        menu.add(disabled);
        // The item is in no ButtonGroup, so it toggles on its own like a check box.
        menu.add(new JRadioButtonMenuItem("Radio item", true));
        JMenu submenu = new JMenu("Submenu");
        submenu.add(new JCheckBoxMenuItem("Inside"));
        menu.add(submenu);
        JMenuBar bar = new JMenuBar();
        bar.add(menu);
        return bar;
    }

    private static JDesktopPane desktop() {
        JDesktopPane desktop = new JDesktopPane();
        for (int i = 1; i <= 2; i++) {
            JInternalFrame internal = new JInternalFrame("Frame " + i, true, true, true, true);
            // Each frame is offset by 20 px, so frame 2 at (40,40) overlaps frame 1 at (20,20).
            internal.setBounds(20 * i, 20 * i, 200, 120);
            internal.setVisible(true);
            desktop.add(internal);
            // Only frame 2 is iconified, after it joins the desktop, so one open frame and one
            // icon are shown.
            if (i == 2) {
                try {
                    internal.setIcon(true);
                } catch (java.beans.PropertyVetoException e) {
                    // setIcon can be vetoed by a listener, and a veto here is treated as
                    // unexpected.
                    throw new IllegalStateException(e);
                }
            }
        }
        return desktop;
    }

    private static JTabbedPane tabs() {
        JTabbedPane tabs = new JTabbedPane();
        for (int i = 1; i <= 3; i++) {
            JLabel content = new JLabel("Content of tab " + i, SwingConstants.CENTER);
            // The title is null because the custom tab component set below draws the label
            // instead.
            tabs.addTab(null, content);
            A03TabbedPaneUI.TabComponent tab = new A03TabbedPaneUI.TabComponent();
            tab.setOpaque(false);
            tab.add(new JLabel("Tab " + i));
            tab.add(new JLabel(A03IconFactory.getTabMaximizeIcon()));
            JButton close = new JButton(A03IconFactory.getTabCloseIcon());
            close.setMargin(new Insets(0, 0, 0, 0));
            // The tab is removed by component rather than index, so the button still closes its
            // own tab after earlier tabs are gone and the indices have shifted.
            close.addActionListener(e -> tabs.remove(content));
            tab.add(close);
            // The index is looked up after addTab, and at this point it equals i - 1.
            tabs.setTabComponentAt(tabs.indexOfComponent(content), tab);
        }
        return tabs;
    }
}
