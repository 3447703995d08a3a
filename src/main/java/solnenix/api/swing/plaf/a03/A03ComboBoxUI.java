/*
 * Swaps in the A03 arrow button, popup and list renderer for combo boxes and leaves all other
 * behaviour to BasicComboBoxUI.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

/**
 * UI of ComboBoxes in the A03 look-and-feel.
 */
public class A03ComboBoxUI extends BasicComboBoxUI {

    public static ComponentUI createUI(JComponent c) {
        return new A03ComboBoxUI();
    }

    @Override
    protected JButton createArrowButton() {

        return new A03ArrowButton(SwingConstants.SOUTH) {
            @Override
            public void paint(Graphics g) {
                // The background is reset on every paint from the combo box's current enabled
                // state, because A03ArrowButton.paint fills its whole area with getBackground
                // before drawing the arrow; after the combo box is enabled or disabled, a repaint
                // is all the button needs.
                if (comboBox.isEnabled()) {
                    setBackground(UIManager.getColor("ComboBox.background"));
                } else {
                    setBackground(UIManager.getColor("ComboBox.disabledBackground"));
                }
                super.paint(g);
            }
        };
    }

    @Override
    protected ComboPopup createPopup() {
        return new A03ComboPopup(comboBox);
    }

    @Override
    protected ListCellRenderer createRenderer() {
        return new A03ListCellRenderer();
    }
}
