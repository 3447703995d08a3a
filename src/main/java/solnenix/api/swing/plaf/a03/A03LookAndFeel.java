/*
 * Extends Metal and maps six UI class IDs to A03 delegates, adds the A03 color keys to the
 * defaults table, and finally replaces a set of icons. BasicLookAndFeel.getDefaults calls
 * initClassDefaults and initComponentDefaults, and Metal then lets its theme add entries. The
 * icons put in getDefaults come after all of that, so they win over Metal's entries under the same
 * keys. Components made after UIManager.setLookAndFeel read their delegates, colors and icons from
 * this table.
 */
package solnenix.api.swing.plaf.a03;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The A03 look-and-feel. A program installs it with UIManager.setLookAndFeel. It extends Metal,
 * so the components that A03 does not draw itself keep a working look.
 */
public class A03LookAndFeel extends MetalLookAndFeel {

    @Override
    public String getName() {
        // The name and the ID are the same string.
        return "A03";
    }

    @Override
    public String getID() {
        return "A03";
    }

    @Override
    public String getDescription() {
        return "The A03 look and feel: soft gradients and rounded outlines over Metal.";
    }

    @Override
    protected void initClassDefaults(UIDefaults table) {
        // Metal's entries go in first so that these six keys override them. Every other class ID
        // keeps its Metal delegate.
        super.initClassDefaults(table);
        // UIManager loads each delegate class by these fully qualified names and calls its static
        // createUI. A renamed class or package needs the strings changed too.
        String prefix = "solnenix.api.swing.plaf.a03.";
        // putDefaults reads the array as alternating key and value pairs.
        table.putDefaults(new Object[]{
            "ButtonUI", prefix + "A03ButtonUI",
            "CheckBoxMenuItemUI", prefix + "A03CheckBoxMenuItemUI",
            "ComboBoxUI", prefix + "A03ComboBoxUI",
            "DesktopIconUI", prefix + "A03DesktopIconUI",
            "DesktopPaneUI", prefix + "A03DesktopPaneUI",
            "TabbedPaneUI", prefix + "A03TabbedPaneUI",
        });
    }

    @Override
    protected void initComponentDefaults(UIDefaults table) {
        // These color keys are A03's own, read by name through UIManager.getColor, for example
        // "border" in A03BorderFactory. Wrapping the colors in ColorUIResource marks them as
        // look-and-feel values.
        super.initComponentDefaults(table);
        // The pressed "Vl" gradients are a little darker than the plain ones.
        table.putDefaults(new Object[]{
            "gradientTop", new ColorUIResource(0xF8F8F8),
            "gradientTopBottom", new ColorUIResource(0xE6E6E6),
            "gradientBottomTop", new ColorUIResource(0xD2D6DC),
            "gradientBottom", new ColorUIResource(0xEAECEF),
            "gradientTopVl", new ColorUIResource(0xE0E0E0),
            "gradientTopBottomVl", new ColorUIResource(0xCDCDCD),
            "gradientBottomTopVl", new ColorUIResource(0xB9BEC6),
            "gradientBottomVl", new ColorUIResource(0xD2D5DA),
            "Arrow.gradientDk", new ColorUIResource(0x303030),
            "Arrow.gradientHl", new ColorUIResource(0x9A9A9A),
            "border", new ColorUIResource(0x6A6A6A),
            "borderCorner", new ColorUIResource(0xB4B4B4),
            "outerBorder", new ColorUIResource(0xD0D0D0),
            "innerBorder", new ColorUIResource(0xF0F0F0),
        });
    }

    /**
     * The icons are put here, after super.getDefaults, because the Metal theme adds its own tree
     * and file view icons to the table after initComponentDefaults has run.
     */
    @Override
    public UIDefaults getDefaults() {
        // super.getDefaults has already run the init methods and the theme's additions by this
        // point.
        UIDefaults table = super.getDefaults();
        table.putDefaults(new Object[]{
            "CheckBox.icon", A03IconFactory.getCheckBoxIcon(),
            "RadioButton.icon", A03IconFactory.getRadioButtonIcon(),
            "CheckBoxMenuItem.checkIcon", A03IconFactory.getCheckBoxMenuItemIcon(),
            "RadioButtonMenuItem.checkIcon", A03IconFactory.getRadioButtonMenuItemIcon(),
            "Menu.arrowIcon", A03IconFactory.getMenuArrowIcon(),
            "Tree.collapsedIcon", A03IconFactory.getTreeCollapsedIcon(),
            "Tree.expandedIcon", A03IconFactory.getTreeExpandedIcon(),
            "Table.ascendingSortIcon", A03IconFactory.getAscendingSortIcon(),
            "Table.descendingSortIcon", A03IconFactory.getDescendingSortIcon(),
            "FileView.fileIcon", A03IconFactory.getFileIcon(),
            "FileView.directoryIcon", A03IconFactory.getDirectoryIcon(),
        });
        return table;
    }
}
