package solnenix.api.swing.plaf.a03;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * The popup menu of ComboBoxes in the A03 look-and-feel.
 *
 */
public class A03ComboPopup extends BasicComboPopup {
    
    public A03ComboPopup(JComboBox combo) {
        super(combo);
    }
    
    @Override
    protected void configurePopup() {
        super.configurePopup();
        // This runs after super.configurePopup, so this border replaces the one the base popup
        // sets.
        this.setBorder(A03BorderFactory.getPopupMenuBorder());
    }
}
