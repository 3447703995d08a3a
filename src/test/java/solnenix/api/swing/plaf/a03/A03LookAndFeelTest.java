/*
 * Installs A03LookAndFeel once for the class, then builds ordinary components and checks their
 * delegates, icons and painted pixels. The helpers lay a component out by hand, paint it over its
 * background color into a TYPE_INT_RGB image, and compare pixels either exactly or within 3 per
 * channel. Expected colors are read back through UIManager, so they follow the values
 * A03LookAndFeel puts in. UIManager is shared by every test, so a test that changes it puts the
 * old value back in a finally block.
 */
package solnenix.api.swing.plaf.a03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.BasicTreeUI;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Installs the A03 look-and-feel as a program does, paints ordinary components headless and
 * checks what a person would see.
 */
public class A03LookAndFeelTest {

    @BeforeClass
    public static void install() throws Exception {
        // The look and feel is named by class name, the way a program would set it. Components
        // built afterwards take their delegates from it.
        UIManager.setLookAndFeel("solnenix.api.swing.plaf.a03.A03LookAndFeel");
    }

    @Test
    public void newComponentsGetTheA03Delegates() {
        // Each component gets its delegate from UIManager in its constructor, so a plain new
        // instance shows which class is mapped.
        assertTrue(new JButton().getUI() instanceof A03ButtonUI);
        assertTrue(new JCheckBoxMenuItem().getUI() instanceof A03CheckBoxMenuItemUI);
        assertTrue(new JComboBox<String>().getUI() instanceof A03ComboBoxUI);
        assertTrue(new JDesktopPane().getUI() instanceof A03DesktopPaneUI);
        // The desktop icon is a separate component with its own DesktopIconUI entry.
        assertTrue(new JInternalFrame().getDesktopIcon().getUI() instanceof A03DesktopIconUI);
        assertTrue(new JTabbedPane().getUI() instanceof A03TabbedPaneUI);
    }

    @Test
    public void buttonFillFollowsTheGradientsAndADisabledButtonIsFadedAndEmbossed() {
        JButton button = new JButton("MMMM");
        // The sharp break sits at 4/9 of the height, and at 4/10 while pressed.
        BufferedImage plain = paint(button, 80, 100);
        // Worked through for a height of 100, the break at 4/9 lies near row 44. Row 43 is just
        // above it and row 46 just below. Column 5 is left of the text.
        assertNear(UIManager.getColor("gradientTopBottom"), plain.getRGB(5, 43));
        assertNear(UIManager.getColor("gradientBottomTop"), plain.getRGB(5, 46));

        // The model needs both armed and pressed, as during a mouse press inside the button, to be
        // painted pressed. The break then moves to row 40, between rows 38 and 41.
        button.getModel().setArmed(true);
        button.getModel().setPressed(true);
        BufferedImage pressed = paint(button, 80, 100);
        assertNear(UIManager.getColor("gradientTopBottomVl"), pressed.getRGB(5, 38));
        assertNear(UIManager.getColor("gradientBottomTopVl"), pressed.getRGB(5, 41));

        button.getModel().setPressed(false);
        button.setEnabled(false);
        BufferedImage disabled = paint(button, 80, 100);
        // The disabled fill at row 3 is expected to be an even mix of the button background and
        // gradientBottomTop.
        assertNear(mix(0.5, button.getBackground(), 0.5, UIManager.getColor("gradientBottomTop")),
                disabled.getRGB(5, 3));
        // The embossed text has a highlight copy lighter than the fill beside the darker one.
        int lighter = 0;
        int darker = 0;
        // Columns 10 to 69 hold the text. Each pixel there is compared with column 5 of the same
        // row, so the gradient's change from row to row cancels out. A difference above 10 in
        // summed brightness counts as lighter or darker.
        for (int y = 0; y < 100; y++) {
            for (int x = 10; x < 70; x++) {
                int difference = brightness(disabled.getRGB(x, y)) - brightness(disabled.getRGB(5, y));
                lighter += difference > 10 ? 1 : 0;
                darker += difference < -10 ? 1 : 0;
            }
        }
        assertTrue(lighter > 0 && darker > 0);
    }

    @Test
    public void checkBoxMenuItemShowsItsCheckArmedBackgroundTextAndAccelerator() {
        JCheckBoxMenuItem checked = new JCheckBoxMenuItem("Item", true);
        // An accelerator is set so the item also paints accelerator text at its right end.
        checked.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK));
        Icon check = A03IconFactory.getCheckBoxMenuItemIcon();
        BufferedImage image = paint(checked);
        assertTrue(shows(image, check, checked));
        JCheckBoxMenuItem unchecked = new JCheckBoxMenuItem("Item", false);
        // The unchecked item is searched for the checked item's icon, and must not show it. The
        // check icon paints the checked state from the component it is given.
        assertFalse(shows(paint(unchecked), check, checked));

        int width = image.getWidth();
        Color text = UIManager.getColor("controlText");
        // controlText must appear in the left half (the item text) and in the last quarter (the
        // accelerator).
        assertTrue(count(image, text, 0, width / 2) > 0);
        assertTrue(count(image, text, width * 3 / 4, width) > 0);
        Color selection = UIManager.getColor("CheckBoxMenuItem.selectionBackground");
        // While the item is not armed, no pixel may have the selection background color.
        assertEquals(0, count(image, selection, 0, width));

        checked.setArmed(true);
        // Armed, the selection background must cover more than half of all pixels, since
        // paintMenuItem fills the whole item.
        assertTrue(count(paint(checked), selection, 0, width) > width * image.getHeight() / 2);

        checked.setArmed(false);
        checked.setEnabled(false);
        BufferedImage disabled = paint(checked);
        // Disabled, no pixel keeps controlText, and MenuItem.disabledForeground appears instead.
        assertEquals(0, count(disabled, text, 0, width));
        assertTrue(count(disabled, UIManager.getColor("MenuItem.disabledForeground"), 0, width) > 0);
    }

    @Test
    public void comboBoxHasASouthArrowFollowingItsStateAndA03PopupAndRenderer() {
        JComboBox<String> combo = new JComboBox<>(new String[]{"One", "Two"});
        // A size and a hand layout give the arrow button its bounds, which the search below and
        // the painting need.
        combo.setSize(120, 24);
        layout(combo);
        A03ArrowButton arrow = null;
        for (Component child : combo.getComponents()) {
            if (child instanceof A03ArrowButton) {
                arrow = (A03ArrowButton) child;
            }
        }
        assertEquals(SwingConstants.SOUTH, arrow.getDirection());
        // The base look and feel gives both states the same color, so this test sets its own.
        UIManager.put("ComboBox.disabledBackground", Color.RED);
        try {
            // Pixel (0, 0) of the arrow button is its fill, which follows the combo box's enabled
            // state.
            assertNear(UIManager.getColor("ComboBox.background"), paint(arrow, 16, 16).getRGB(0, 0));
            combo.setEnabled(false);
            assertNear(Color.RED, paint(arrow, 16, 16).getRGB(0, 0));
        } finally {
            // Putting null removes the override, so later tests see the base value again.
            UIManager.put("ComboBox.disabledBackground", null);
        }

        // BasicComboBoxUI gives its popup as accessible child 0.
        BasicComboPopup popup = (BasicComboPopup) combo.getUI().getAccessibleChild(combo, 0);
        // Showing the popup sets its invoker, which installs the popup's UI again.
        popup.setInvoker(combo);
        // The popup border is checked after the UI is installed again. It only survives because
        // getPopupMenuBorder returns a border that is not a UIResource.
        assertEquals(UIManager.getColor("border"), ((LineBorder) popup.getBorder()).getLineColor());
        assertTrue(combo.getRenderer() instanceof A03ListCellRenderer);
    }

    @Test
    public void desktopPaneCrossesTwoDiagonalGradients() {
        JDesktopPane desktop = new JDesktopPane();
        // The desktop is painted at 200 by 200, so the corners are (0, 0) and (199, 0) and the
        // centre is (100, 100).
        BufferedImage image = paint(desktop, 200, 200);
        Color background = desktop.getBackground();
        Color control = UIManager.getColor("control");
        Color middle = UIManager.getColor("gradientBottomTop");
        // Each half-transparent layer takes half of what lies below it.
        assertNear(mix(0.5, mix(0.5, background, 0.5, control), 0.5, middle), image.getRGB(0, 0));
        assertNear(mix(0.5, mix(0.5, background, 0.5, middle), 0.5, control), image.getRGB(199, 0));
        assertNear(mix(0.25, background, 0.75, middle), image.getRGB(100, 100));
    }

    @Test
    public void iconifiedFrameShowsA03TitlePaneThatDimsAndRestores() throws Exception {
        // A one-element array lets the test flip the value that the anonymous subclass reads.
        boolean[] selected = {true};
        JInternalFrame frame = new JInternalFrame("Title", true, true, true, true) {
            // Headless, setSelected refuses a frame that is not showing.
            @Override
            public boolean isSelected() {
                return selected[0];
            }
        };
        JDesktopPane desktop = new JDesktopPane();
        desktop.setSize(400, 300);
        frame.setBounds(10, 10, 200, 100);
        frame.setVisible(true);
        desktop.add(frame);
        // Iconifying takes the frame out of the desktop and puts its desktop icon in its place.
        frame.setIcon(true);

        JInternalFrame.JDesktopIcon desktopIcon = frame.getDesktopIcon();
        assertSame(desktop, desktopIcon.getParent());
        // The desktop icon's first child is expected to be the A03 title pane. The cast fails if
        // it is not.
        A03InternalFrameTitlePane titlePane = (A03InternalFrameTitlePane) desktopIcon.getComponent(0);
        // On an iconified frame, the iconify button shows the minimize icon and restores the frame
        // when clicked.
        JButton restore = button(titlePane, A03IconFactory.getInternalFrameMinimizeIcon());
        assertNotNull(button(titlePane, A03IconFactory.getInternalFrameMaximizeIcon()));
        assertNotNull(button(titlePane, A03IconFactory.getInternalFrameCloseIcon()));

        BufferedImage image = paint(desktopIcon, desktopIcon.getWidth(), desktopIcon.getHeight());
        // The left edge at mid-height must be the border color.
        assertNear(UIManager.getColor("border"), image.getRGB(0, image.getHeight() / 2));
        // The title text is looked for between x = 20 and the restore button, with that strip
        // converted into the desktop icon's coordinates.
        Rectangle title = SwingUtilities.convertRectangle(titlePane,
                new Rectangle(20, 0, restore.getX() - 20, titlePane.getHeight()), desktopIcon);
        assertTrue(count(image, UIManager.getColor("InternalFrame.activeTitleForeground"),
                title.x, title.x + title.width) > 0);
        Rectangle bounds = SwingUtilities.convertRectangle(titlePane, restore.getBounds(), desktopIcon);
        // A lower darkest brightness means darker, so the restore button must be darker while the
        // frame is selected.
        int selectedDarkest = darkest(image, bounds);
        selected[0] = false;
        image = paint(desktopIcon, desktopIcon.getWidth(), desktopIcon.getHeight());
        assertTrue(selectedDarkest < darkest(image, bounds));

        // doClick(0) presses and releases at once, with no delay.
        restore.doClick(0);
        assertFalse(frame.isIcon());
        assertSame(desktop, frame.getParent());
    }

    @Test
    public void arrowButtonPointsEachWayAndStaysPlainWhenSmall() {
        JPanel parent = new JPanel();
        for (int direction : new int[]{SwingConstants.NORTH, SwingConstants.EAST,
                SwingConstants.SOUTH, SwingConstants.WEST}) {
            A03ArrowButton arrow = new A03ArrowButton(direction);
            parent.add(arrow);
            BufferedImage image = paint(arrow, 16, 16);
            boolean vertical = direction == SwingConstants.NORTH || direction == SwingConstants.SOUTH;
            // The tip is the shortest line of the triangle and the base the longest.
            int[] lines = new int[16];
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    if (image.getRGB(x, y) != arrow.getBackground().getRGB()) {
                        lines[vertical ? y : x]++;
                    }
                }
            }
            int first = 0;
            int last = 15;
            while (lines[first] == 0) {
                first++;
            }
            while (lines[last] == 0) {
                last--;
            }
            boolean tipFirst = direction == SwingConstants.NORTH || direction == SwingConstants.WEST;
            assertEquals(tipFirst, lines[first] < lines[last]);
            // The first and last painted lines must average to 7, centring the triangle in 16
            // pixels.
            assertEquals(7, (first + last) / 2);

            BufferedImage small = paint(arrow, 8, 16);
            // At 8 pixels wide the arrow draws nothing, so all 8 × 16 pixels are background.
            assertEquals(8 * 16, count(small, arrow.getBackground(), 0, 8));
        }
    }

    @Test
    public void checkBoxesAndRadioButtonsShowA03IconsInEveryState() {
        AbstractButton[] buttons = {new JCheckBox(), new JRadioButton(), new JCheckBoxMenuItem(),
            new JRadioButtonMenuItem()};
        Icon[] icons = {A03IconFactory.getCheckBoxIcon(), A03IconFactory.getRadioButtonIcon(),
            A03IconFactory.getCheckBoxMenuItemIcon(), A03IconFactory.getRadioButtonMenuItemIcon()};
        for (int i = 0; i < buttons.length; i++) {
            AbstractButton button = buttons[i];
            for (boolean isSelected : new boolean[]{true, false}) {
                for (boolean enabled : new boolean[]{true, false}) {
                    // Every mix of selected and enabled is tried, and the message names the case
                    // that fails.
                    button.setSelected(isSelected);
                    button.setEnabled(enabled);
                    assertTrue(button + " " + isSelected + " " + enabled,
                            shows(paint(button), icons[i], button));
                }
            }
        }
    }

    @Test
    public void treesSubmenusSortedHeadersAndFileChoosersTakeA03Icons() {
        BasicTreeUI tree = (BasicTreeUI) new JTree().getUI();
        assertSame(A03IconFactory.getTreeExpandedIcon(), tree.getExpandedIcon());
        assertSame(A03IconFactory.getTreeCollapsedIcon(), tree.getCollapsedIcon());

        JMenu menu = new JMenu("Menu");
        JMenu submenu = new JMenu("Submenu");
        menu.add(submenu);
        // The submenu sits inside another menu. That is what gives it an arrow column.
        assertTrue(shows(paint(submenu), A03IconFactory.getMenuArrowIcon(), submenu));

        JTable table = new JTable(new Object[][]{{"b"}, {"a"}}, new String[]{"Name"});
        table.setAutoCreateRowSorter(true);
        // The first toggle sorts ascending and the second descending. The header renderer reflects
        // the current order.
        table.getRowSorter().toggleSortOrder(0);
        assertSame(A03IconFactory.getAscendingSortIcon(), headerIcon(table));
        table.getRowSorter().toggleSortOrder(0);
        assertSame(A03IconFactory.getDescendingSortIcon(), headerIcon(table));

        JFileChooser chooser = new JFileChooser();
        // The relative paths are resolved against the working directory, so this expects to run
        // where a pom.xml file and a src directory exist.
        assertSame(A03IconFactory.getFileIcon(), chooser.getIcon(new File("pom.xml")));
        assertSame(A03IconFactory.getDirectoryIcon(), chooser.getIcon(new File("src")));
    }

    @Test
    public void tabIconsAreDarkerOnTheSelectedTab() {
        JTabbedPane tabs = new JTabbedPane();
        JLabel[][] labels = new JLabel[2][];
        for (int i = 0; i < 2; i++) {
            // The title is null because the tab component stands in for it.
            tabs.addTab(null, new JPanel());
            A03TabbedPaneUI.TabComponent tab = new A03TabbedPaneUI.TabComponent();
            labels[i] = new JLabel[]{new JLabel(A03IconFactory.getTabCloseIcon()),
                new JLabel(A03IconFactory.getTabMaximizeIcon())};
            tab.add(labels[i][0]);
            tab.add(labels[i][1]);
            tabs.setTabComponentAt(i, tab);
        }
        Rectangle all = new Rectangle(0, 0, 16, 16);
        for (int selected = 0; selected < 2; selected++) {
            tabs.setSelectedIndex(selected);
            for (int icon = 0; icon < 2; icon++) {
                // Each icon on the selected tab must paint a darker darkest pixel than the same
                // icon on the other tab.
                assertTrue(darkest(paint(labels[selected][icon], 16, 16), all)
                        < darkest(paint(labels[1 - selected][icon], 16, 16), all));
            }
        }
    }

    @Test
    public void fileDirectoryScrollPaneCornerAndFilterIconsPaintWhereTheyArePlaced() {
        for (Icon icon : new Icon[]{A03IconFactory.getFileIcon(), A03IconFactory.getDirectoryIcon(),
                A03IconFactory.getScrollPaneBiduleIcon(), A03IconFactory.getFilterIcon()}) {
            // A 40-pixel label places the icon at (12, 12); anti-aliasing may reach a pixel past.
            BufferedImage image = paint(new JLabel(icon), 40, 40);
            // The rectangle is 18 pixels wide, a 16-pixel icon at 12 plus one pixel of slack on
            // each side. Every changed pixel must fall inside it.
            Rectangle inside = new Rectangle(11, 11, 18, 18);
            int painted = 0;
            for (int y = 0; y < 40; y++) {
                for (int x = 0; x < 40; x++) {
                    // The label's background is taken from corner pixel (0, 0), which no icon
                    // reaches.
                    if (image.getRGB(x, y) != image.getRGB(0, 0)) {
                        assertTrue(inside.contains(x, y));
                        painted++;
                    }
                }
            }
            // More than 10 painted pixels are required, so an icon that paints nothing fails.
            assertTrue(painted > 10);
        }
    }

    /** Lays c out at w by h and paints it over its background color. */
    private static BufferedImage paint(JComponent c, int w, int h) {
        c.setSize(w, h);
        layout(c);
        // A TYPE_INT_RGB image starts black. Filling it with the background first makes unpainted
        // pixels equal the background, which the checks compare against.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(c.getBackground());
        g.fillRect(0, 0, w, h);
        // paint, not paintComponent, so the border and the children are drawn too.
        c.paint(g);
        g.dispose();
        return image;
    }

    private static BufferedImage paint(JComponent c) {
        // The component is painted at its preferred size.
        return paint(c, c.getPreferredSize().width, c.getPreferredSize().height);
    }

    /** Headless components have no peer to validate them, so they are laid out by hand. */
    private static void layout(Component c) {
        if (c instanceof Container) {
            ((Container) c).doLayout();
            for (Component child : ((Container) c).getComponents()) {
                layout(child);
            }
        }
    }

    /**
     * Whether image holds icon, as icon paints itself for c over c's background, anywhere. The
     * icon is painted at each place in turn, since anti-aliased curves shift with the position.
     */
    private static boolean shows(BufferedImage image, Icon icon, JComponent c) {
        // Worked through for a 100 by 20 image and a 16 by 16 icon, there are 85 × 5 positions to
        // try. Each try repaints only that rectangle of expected and compares only that rectangle,
        // so the one image can be reused.
        int w = icon.getIconWidth();
        int h = icon.getIconHeight();
        BufferedImage expected = new BufferedImage(image.getWidth(), image.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        for (int top = 0; top + h <= image.getHeight(); top++) {
            for (int left = 0; left + w <= image.getWidth(); left++) {
                Graphics2D g = expected.createGraphics();
                g.setColor(c.getBackground());
                g.fillRect(left, top, w, h);
                icon.paintIcon(c, g, left, top);
                g.dispose();
                if (matches(image, expected, new Rectangle(left, top, w, h))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(BufferedImage image, BufferedImage expected, Rectangle r) {
        for (int y = r.y; y < r.y + r.height; y++) {
            for (int x = r.x; x < r.x + r.width; x++) {
                if (image.getRGB(x, y) != expected.getRGB(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Counts the pixels of color in the columns from x1 up to x2. */
    private static int count(BufferedImage image, Color color, int x1, int x2) {
        int n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = x1; x < x2; x++) {
                n += image.getRGB(x, y) == color.getRGB() ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * An empty rectangle leaves Integer.MAX_VALUE.
     */
    private static int darkest(BufferedImage image, Rectangle r) {
        int darkest = Integer.MAX_VALUE;
        for (int y = r.y; y < r.y + r.height; y++) {
            for (int x = r.x; x < r.x + r.width; x++) {
                darkest = Math.min(darkest, brightness(image.getRGB(x, y)));
            }
        }
        return darkest;
    }

    /**
     * The sum of the channels runs from 0 to 765.
     */
    private static int brightness(int rgb) {
        Color c = new Color(rgb);
        return c.getRed() + c.getGreen() + c.getBlue();
    }

    /**
     * The weights are meant to add up to 1. For example, mix(0.5, white, 0.5, black) gives 127.5
     * per channel, which rounds to 128.
     */
    private static Color mix(double wa, Color a, double wb, Color b) {
        return new Color((int) Math.round(wa * a.getRed() + wb * b.getRed()),
                (int) Math.round(wa * a.getGreen() + wb * b.getGreen()),
                (int) Math.round(wa * a.getBlue() + wb * b.getBlue()));
    }

    /**
     * A slack of 3 per channel absorbs rounding in blending and gradients.
     */
    private static void assertNear(Color expected, int rgb) {
        Color actual = new Color(rgb);
        assertTrue(expected + " but was " + actual,
                Math.abs(expected.getRed() - actual.getRed()) <= 3
                && Math.abs(expected.getGreen() - actual.getGreen()) <= 3
                && Math.abs(expected.getBlue() - actual.getBlue()) <= 3);
    }

    /**
     * The button is matched on icon identity, and null is returned when no button holds that icon.
     */
    private static JButton button(Container titlePane, Icon icon) {
        for (Component child : titlePane.getComponents()) {
            if (child instanceof JButton && ((JButton) child).getIcon() == icon) {
                return (JButton) child;
            }
        }
        return null;
    }

    private static Icon headerIcon(JTable table) {
        // The default header renderer is asked for column 0 with row -1, the header row. The icon
        // it sets shows the current sort order.
        return ((JLabel) table.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(
                table, "Name", false, false, -1, 0)).getIcon();
    }
}
