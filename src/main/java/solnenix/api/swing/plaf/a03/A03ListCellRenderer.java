package solnenix.api.swing.plaf.a03;

import javax.swing.DefaultListCellRenderer;

/**
 * Renders the items of ComboBoxes in the A03 look-and-feel. It is a UIResource, because
 * BasicComboBoxUI replaces only such a renderer when the look and feel changes.
 */
public class A03ListCellRenderer extends DefaultListCellRenderer.UIResource {
}
