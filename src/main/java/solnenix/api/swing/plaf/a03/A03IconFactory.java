/*
 * Draws the look-and-feel's small vector icons with Java2D: check boxes, radio buttons, tab and
 * internal-frame title buttons, tree handles, menu and sort arrows, and file, folder, filter and
 * scroll-corner glyphs. Each nested class implements Icon and UIResource with a fixed size and
 * paints in paintIcon, mostly with colors looked up in UIManager and often with A03GraphicsUtil
 * helpers. One shared instance of each is made when the class loads and is returned by the static
 * getters at the end. Many paint methods set anti-aliasing, composite, paint or a translate and
 * restore them before returning. The tab and title-bar icons pick their color from the selection
 * state of an enclosing component.
 */
package solnenix.api.swing.plaf.a03;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Path2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

/**
 * Holds no instance state; all access goes through the static getters below, which return the same
 * object on every call.
 */
public class A03IconFactory {

	/**
	 * Outlines a page with a folded top-right corner in the "border" color; the private
	 * constructor leaves the outer class as the only place an instance is made.
	 */
	static class FileIcon implements Icon, UIResource {

		private FileIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;

			// Anti-aliasing
			Composite oldcomposite = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					0.75f));
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 4, y1 = y + 3;
			// With the 16-pixel icon, w is 10 and h is 12; after the translate by (x + 4, y + 3)
			// the page spans 4 to 14 across and 3 to 15 down from the icon's origin.
			int w = getIconWidth() - 6, h = getIconHeight() - 4;

			Path2D path = new Path2D.Double();
			path.moveTo(0, 0);
			path.lineTo(0, h);
			path.lineTo(w, h);
			path.lineTo(w, 3);
			path.lineTo(w - 3, 0);
			path.lineTo(1, 0);
			path.moveTo(w - 3, 0);
			path.lineTo(w - 3, 3);
			path.lineTo(w, 3);

			g.translate(x1, y1);
			g.setColor(UIManager.getColor("border"));
			g2d.draw(path);
			g.translate(-x1, -y1);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
			g2d.setComposite(oldcomposite);

		}

	}

	/**
	 * Draws a folder at 75% opacity: the outline of a back panel with a tab, then a filled front
	 * panel drawn over it.
	 */
	static class DirectoryIcon implements Icon, UIResource {

		private DirectoryIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;

			// Anti-aliasing
			Composite oldcomposite = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					0.75f));
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 1, y1 = y + 3;
			// For the 16-pixel icon w is 13 and h is 11, so after the translate by (x + 1, y + 3)
			// the back panel spans 1 to 14 across and 3 to 14 down from the icon's origin.
			int w = getIconWidth() - 3, h = getIconHeight() - 5;

			Path2D path = new Path2D.Double();
			path.moveTo(0, 1);
			path.lineTo(0, h);
			path.lineTo(w, h);
			path.lineTo(w, 3);
			path.quadTo(w, 2, w - 1, 2);
			path.lineTo(6, 2);
			path.lineTo(6, 1);
			path.quadTo(6, 0, 6, 0);
			path.lineTo(1, 0);
			path.quadTo(0, 0, 0, 1);

			g.translate(x1, y1);
			g.setColor(UIManager.getColor("border"));
			g2d.draw(path);

			/*
			 * Filling rectangle with the control color
			 */
			Rectangle r = new Rectangle(2, 4, w, h - 2);
			// The front panel r sits 2 right and 4 down from the back panel's origin, 13 by 9 for
			// the 16-pixel icon; it is filled with "control" before being outlined so the fill
			// hides the back outline beneath it while its own edge stays visible.
			g.setColor(UIManager.getColor("control"));
			g2d.fill(r);
			g.setColor(UIManager.getColor("border"));
			g2d.draw(r);
			g.translate(-x1, -y1);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
			g2d.setComposite(oldcomposite);
		}

	}

	private static class CheckBoxIcon implements Icon, UIResource {

		@Override
		public int getIconHeight() {
			return 14;
		}

		@Override
		public int getIconWidth() {
			return 14;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			JCheckBox cb = (JCheckBox) c;
			int width = getIconWidth();
			int height = getIconHeight();

			Graphics2D g2d = (Graphics2D) g;
			Composite oldcomposite = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					cb.isEnabled() ? 0.5f : 0.15f));

			/*
			 * First rectangle
			 */
			g.setColor(UIManager.getColor("outerBorder"));
			// Each rectangle is inset one pixel per side from the one before: 13x13 at (x, y),
			// 11x11 at (x + 1, y + 1) and 9x9 at (x + 2, y + 2) for the 14-pixel icon.
			A03GraphicsUtil.drawRoundRectangle(g, x, y, width - 1, height - 1,
					2);

			/*
			 * First rectangle of corner marks
			 */
			g.setColor(UIManager.getColor("borderCorner"));
			// The corner dots share the second rectangle's bounds and are drawn just before it.
			A03GraphicsUtil.drawCornerDots(g, x + 1, y + 1, width - 3,
					height - 3);

			/*
			 * Second rectangle
			 */
			g.setColor(UIManager.getColor("border"));
			A03GraphicsUtil.drawRoundRectangle(g, x + 1, y + 1, width - 3,
					height - 3, 2);

			/*
			 * Third rectangle
			 */
			g.setColor(UIManager.getColor("innerBorder"));
			A03GraphicsUtil.drawRoundRectangle(g, x + 2, y + 2, width - 5,
					height - 5, 2);

			g2d.setComposite(oldcomposite);

			/*
			 * Nested checkbox menu item icon
			 */
			if (cb.isSelected()) {
				g.translate(-2, -2);
				// The check mark icon reads the button model's selection itself and takes its
				// opacity from c's enabled state.
				A03IconFactory.getCheckBoxMenuItemIcon().paintIcon(c, g, x + 4,
						y + 3);
				g.translate(2, 2);
			}

		}

	}

	private static class CheckBoxMenuItemIcon implements Icon, UIResource {

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			AbstractButton b = (AbstractButton) c;
			ButtonModel model = b.getModel();
			boolean isSelected = model.isSelected();
			if (isSelected) {

				Graphics2D g2d = (Graphics2D) g;
				Composite oldcomposite = g2d.getComposite();
				g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
						c.isEnabled() ? 1f : 0.55f));
				// dimension is 12 - 3 = 9, so the stroke starts at (1.35, 4.05), drops to (3.15,
				// 9) and curves through control (4.95, 4.5) to end at (9, 1.35), all relative to
				// (x, y) after the translate.
				int dimension = getIconWidth() - 3;

				g.translate(x, y);
				Object oldrenderinghint = g2d
						.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);

				// A 1-pixel stroke with round caps softens both ends of the check.
				Stroke stroke = new BasicStroke(1f, BasicStroke.CAP_ROUND,
						BasicStroke.JOIN_BEVEL);
				Stroke oldstroke = g2d.getStroke();
				g2d.setStroke(stroke);
				Paint oldpaint = g2d.getPaint();

				Path2D path = new Path2D.Float();
				path.moveTo(0.15f * dimension, 0.45f * dimension);
				path.lineTo(0.35f * dimension, dimension);
				path.quadTo(0.55f * dimension, 0.5f * dimension, dimension,
						0.15f * dimension);
				// The gradient runs from "controlHighlight" near the upper-right tip (8.55, 1.35)
				// to "controlDkShadow" near the base (3.15, 8.55), so the tip is light and the
				// base dark.
				GradientPaint gp = new GradientPaint(0.95f * dimension,
						0.15f * dimension, UIManager.getColor("controlHighlight"),
						0.35f * dimension, 0.95f * dimension,
						UIManager.getColor("controlDkShadow"));
				g2d.setPaint(gp);
				g2d.draw(path);

				// Paint, stroke, composite and hint are restored and the translate undone inside
				// the selected branch, matching changes that are made only there.
				g2d.setPaint(oldpaint);

				// Restore earlier stroke
				g2d.setStroke(oldstroke);
				g2d.setComposite(oldcomposite);

				// Restore render rendering hint
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						oldrenderinghint);
				g.translate(-x, -y);
			}
		}

		@Override
		public int getIconWidth() {
			return 12;
		}

		@Override
		public int getIconHeight() {
			return 12;
		}
	}

	private static class RadioButtonIcon implements Icon, UIResource {

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;
			Composite oldcomposite = g2d.getComposite();
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					c.isEnabled() ? 1f : 0.5f));
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			Color color1 = UIManager.getColor("gradientTop");
			Color color2 = UIManager.getColor("gradientBottomTop");
			Color color3 = UIManager.getColor("border");

			Paint oldpaint = g2d.getPaint();
			// The outer gradient runs from "gradientBottomTop" at (x + 1, y + 1) to "gradientTop"
			// at (x + 14, y + 14); fillArc over 0 to 360 degrees fills the whole 12x12 ellipse at
			// (x + 1, y + 1).
			GradientPaint gp = new GradientPaint(x + 1, y + 1, color2, x
					+ getIconWidth() - 2, y + getIconHeight() - 2, color1);
			g2d.setPaint(gp);
			g.fillArc(x + 1, y + 1, getIconWidth() - 4, getIconHeight() - 4, 0,
					360);

			// Draw the border of the outer ring of the movement.
			JRadioButton rb = (JRadioButton) c;
			// setColor on a Graphics2D replaces the gradient paint with a solid color, so the rim
			// is a flat "gradientBottomTop" line; the later setPaint calls switch back to
			// gradients.
			g.setColor(color2);
			g.drawArc(x + 1, y + 1, getIconWidth() - 4, getIconHeight() - 4, 0,
					360);

			if (rb.isSelected()) {
				// The inner dot is inset 2 more pixels, 8x8 at (x + 3, y + 3), and shades from
				// "gradientTop" to "border" between (x + 5, y + 5) and (x + 10, y + 10).
				gp = new GradientPaint(x + 5, y + 5, color1, x + getIconWidth()
						- 6, y + getIconHeight() - 6, color3);
				g2d.setPaint(gp);

				g.fillArc(x + 3, y + 3, getIconWidth() - 8, getIconHeight() - 8,
						0, 360);

				// Draw the circular outline of the movement
				gp = new GradientPaint(x + 1, y + 1, color2, x + getIconWidth()
						- 4, y + getIconHeight() - 4, color3);
				g2d.setPaint(gp);
				g.drawArc(x + 3, y + 3, getIconWidth() - 8, getIconHeight() - 8,
						0, 360);
			}
			// Restoring the paint also undoes the setColor calls above, since both set the same
			// paint state.
			g2d.setPaint(oldpaint);
			g2d.setComposite(oldcomposite);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Same design as the radio button icon in a 12-pixel box: an 8x8 disc at (x + 2, y + 2) and,
	 * when selected, a 5x5 filled dot at (x + 4, y + 4) with a 4x4 outline. The component must be
	 * an AbstractButton.
	 */
	private static class RadioButtonMenuItemIcon implements Icon, UIResource {

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			AbstractButton b = (AbstractButton) c;

			Graphics2D g2d = (Graphics2D) g;

			Composite oldcomposite = g2d.getComposite();

			// Alpha composting (transparence)
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					c.isEnabled() ? 1f : 0.5f));
			// Anti-aliasing
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			// Defining the colors
			Color color1 = UIManager.getColor("gradientTop");
			Color color2 = UIManager.getColor("gradientBottomTop");
			Color color3 = UIManager.getColor("border");
			Paint oldpaint = g2d.getPaint();

			// The outer gradient spans (x + 1, y + 1) to (x + 10, y + 10), from
			// "gradientBottomTop" to "gradientTop".
			GradientPaint gp = new GradientPaint(x + 1, y + 1, color2, x
					+ getIconWidth() - 2, y + getIconHeight() - 2, color1);
			g2d.setPaint(gp);

			// Drawing the external contours of the movement
			g.fillArc(x + 2, y + 2, getIconWidth() - 4, getIconHeight() - 4, 0,
					360);
			g.setColor(color2);
			g.drawArc(x + 2, y + 2, getIconWidth() - 4, getIconHeight() - 4, 0,
					360);

			if (b.isSelected()) {

				// Drawing the filled circle of the movement
				gp = new GradientPaint(x + 5, y + 5, color1, x + getIconWidth()
						- 3, y + getIconHeight() - 3, color3);
				// The inner gradient spans (x + 5, y + 5) to (x + 9, y + 9), from "gradientTop" to
				// "border".
				g2d.setPaint(gp);
				g.fillArc(x + 4, y + 4, getIconWidth() - 7, getIconHeight() - 7,
						0, 360);

				// Draw the circular outline of the movement
				g.setColor(color2);
				g.drawArc(x + 4, y + 4, getIconWidth() - 8, getIconHeight() - 8,
						0, 360);
			}
			g2d.setPaint(oldpaint);
			g2d.setComposite(oldcomposite);

			// Restoring the rendering hint
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

		@Override
		public int getIconWidth() {
			return 12;
		}

		@Override
		public int getIconHeight() {
			return 12;
		}

	}

	/**
	 * Draws four outward-pointing corner arrows on an 8-pixel square from (x + 4, y + 4) to (x +
	 * 12, y + 12): at each corner two 1-pixel edges form the arrowhead and a 2-pixel diagonal runs
	 * inward from it.
	 */
	static class TabMaximizeIcon implements Icon, UIResource {

		private TabMaximizeIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 4;
			int y1 = y + 4;
			int x2 = x1 + 8;
			int y2 = y1 + 8;
			// The enclosing A03TabbedPaneUI.TabComponent sets the color: plain "border" when its
			// isSelected() is true, otherwise a brighter variant. The icon must be painted inside
			// such a component, since getAncestorOfClass returns null otherwise and the isSelected
			// call then throws NullPointerException.
			A03TabbedPaneUI.TabComponent tabComponent = (A03TabbedPaneUI.TabComponent) SwingUtilities
					.getAncestorOfClass(A03TabbedPaneUI.TabComponent.class, c);
			g2d.setColor(tabComponent.isSelected() ? UIManager
					.getColor("border") : UIManager.getColor("border").brighter());
			// Top
			g2d.drawLine(x1, y1 + 1, x1, y1);
			g2d.drawLine(x1, y1, x1 + 1, y1);
			g2d.drawLine(x1, y1, x1 + 2, y1 + 2);
			g2d.drawLine(x2 - 1, y1, x2, y1);
			g2d.drawLine(x2, y1, x2, y1 + 1);
			g2d.drawLine(x2 - 2, y1 + 2, x2, y1);
			// Bottom
			g2d.drawLine(x1, y2 - 1, x1, y2);
			g2d.drawLine(x1, y2, x1 + 1, y2);
			g2d.drawLine(x1, y2, x1 + 2, y2 - 2);
			g2d.drawLine(x2 - 1, y2, x2, y2);
			g2d.drawLine(x2, y2, x2, y2 - 1);
			g2d.drawLine(x2 - 2, y2 - 2, x2, y2);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}
	}

	/**
	 * Draws an X as two diagonals across the 6-pixel square from (x + 5, y + 5) to (x + 11, y +
	 * 11); (x3, y3) to (x4, y4) is the bottom-left to top-right stroke.
	 */
	static class TabCloseIcon implements Icon, UIResource {

		private TabCloseIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 5;
			int y1 = y + 5;
			int x2 = x1 + 6;
			int y2 = y1 + 6;
			int x3 = x1;
			int y3 = y1 + 6;
			int x4 = x1 + 6;
			int y4 = y1;
			// Same ancestor rule as the tab maximize icon: it must be painted inside an
			// A03TabbedPaneUI.TabComponent.
			A03TabbedPaneUI.TabComponent tabComponent = (A03TabbedPaneUI.TabComponent) SwingUtilities
					.getAncestorOfClass(A03TabbedPaneUI.TabComponent.class, c);
			g2d.setColor(tabComponent.isSelected() ? UIManager
					.getColor("border") : UIManager.getColor("border").brighter());

			g2d.drawLine(x1, y1, x2, y2);

			g2d.drawLine(x3, y3, x4, y4);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Same four outward corner arrows as the tab maximize icon, colored instead by the selection
	 * state of the frame held by the enclosing A03InternalFrameTitlePane.
	 */
	private static class InternalFrameMaximizeIcon implements Icon, UIResource {

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 4;
			int y1 = y + 4;
			int x2 = x1 + 8;
			int y2 = y1 + 8;
			// The icon must be painted inside an A03InternalFrameTitlePane; otherwise
			// getAncestorOfClass returns null and the chained getFrame() call throws.
			A03InternalFrameTitlePane titlePane = (A03InternalFrameTitlePane) SwingUtilities
					.getAncestorOfClass(A03InternalFrameTitlePane.class, c);
			g2d.setColor(titlePane.getFrame().isSelected() ? UIManager
					.getColor("border") : UIManager.getColor("border").brighter());
			// Top
			g2d.drawLine(x1, y1 + 1, x1, y1);
			g2d.drawLine(x1, y1, x1 + 1, y1);
			g2d.drawLine(x1, y1, x1 + 2, y1 + 2);
			g2d.drawLine(x2 - 1, y1, x2, y1);
			g2d.drawLine(x2, y1, x2, y1 + 1);
			g2d.drawLine(x2 - 2, y1 + 2, x2, y1);
			// Bottom
			g2d.drawLine(x1, y2 - 1, x1, y2);
			g2d.drawLine(x1, y2, x1 + 1, y2);
			g2d.drawLine(x1, y2, x1 + 2, y2 - 2);
			g2d.drawLine(x2 - 1, y2, x2, y2);
			g2d.drawLine(x2, y2, x2, y2 - 1);
			g2d.drawLine(x2 - 2, y2 - 2, x2, y2);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Mirrors the maximize icon: each 2-pixel diagonal runs inward from a corner and the arrowhead
	 * edges sit at its inner end, such as (x1 + 2, y1 + 2) for the top-left, so all four arrows
	 * point toward the center.
	 */
	private static class InternalFrameMinimizeIcon implements Icon, UIResource {

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 4;
			int y1 = y + 4;
			int x2 = x1 + 8;
			int y2 = y1 + 8;
			A03InternalFrameTitlePane titlePane = (A03InternalFrameTitlePane) SwingUtilities
					.getAncestorOfClass(A03InternalFrameTitlePane.class, c);
			g2d.setColor(titlePane.getFrame().isSelected() ? UIManager
					.getColor("border") : UIManager.getColor("border").brighter());

			// Top
			g2d.drawLine(x1 + 1, y1 + 2, x1 + 2, y1 + 2);
			g2d.drawLine(x1 + 2, y1 + 2, x1 + 2, y1 + 1);
			g2d.drawLine(x1, y1, x1 + 2, y1 + 2);
			g2d.drawLine(x2 - 1, y1 + 2, x2 - 2, y1 + 2);
			g2d.drawLine(x2 - 2, y1 + 2, x2 - 2, y1 + 1);
			g2d.drawLine(x2 - 2, y1 + 2, x2, y1);
			// Bottom
			g2d.drawLine(x1 + 1, y2 - 2, x1 + 2, y2 - 2);
			g2d.drawLine(x1 + 2, y2 - 2, x1 + 2, y2 - 1);
			g2d.drawLine(x1, y2, x1 + 2, y2 - 2);
			g2d.drawLine(x2 - 2, y2 - 1, x2 - 2, y2 - 2);
			g2d.drawLine(x2 - 2, y2 - 2, x2 - 1, y2 - 2);
			g2d.drawLine(x2 - 2, y2 - 2, x2, y2);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Same X geometry as the tab close icon, colored by the enclosing title pane's frame
	 * selection.
	 */
	private static class InternalFrameCloseIcon implements Icon, UIResource {

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 5;
			int y1 = y + 5;
			int x2 = x1 + 6;
			int y2 = y1 + 6;
			int x3 = x1;
			int y3 = y1 + 6;
			int x4 = x1 + 6;
			int y4 = y1;
			A03InternalFrameTitlePane titlePane = (A03InternalFrameTitlePane) SwingUtilities
					.getAncestorOfClass(A03InternalFrameTitlePane.class, c);
			g2d.setColor(titlePane.getFrame().isSelected() ? UIManager
					.getColor("border") : UIManager.getColor("border").brighter());

			g2d.drawLine(x1, y1, x2, y2);

			g2d.drawLine(x3, y3, x4, y4);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Draws one 6-pixel horizontal line from (x + 4, y + 11) to (x + 10, y + 11), near the bottom
	 * of the 16-pixel box.
	 */
	private static class InternalFrameIconifyIcon implements Icon, UIResource {

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			int x1 = x + 4;
			int y1 = y + 11;
			int x2 = x1 + 6;
			int y2 = y1;

			A03InternalFrameTitlePane titlePane = (A03InternalFrameTitlePane) SwingUtilities
					.getAncestorOfClass(A03InternalFrameTitlePane.class, c);
			g2d.setColor(titlePane.getFrame().isSelected() ? UIManager
					.getColor("border") : UIManager.getColor("border").brighter());

			g2d.drawLine(x1, y2, x2, y2);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}
	}

	/**
	 * Draws a 13x14 expand handle: corner dots and a rounded 8x8 box at (x + 1, y + 3) over a 7x7
	 * gradient fill, with a plus sign in the middle.
	 */
	static class TreeCollapsedIcon implements Icon, UIResource {

		private TreeCollapsedIcon() {
		}

		@Override
		public int getIconHeight() {
			return 14;
		}

		@Override
		public int getIconWidth() {
			return 13;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			/*
			 * Paint corner dots
			 */
			g.setColor(UIManager.getColor("borderCorner"));
			A03GraphicsUtil.drawCornerDots(g, x + 1, y + 3, 8, 8);

			/*
			 * Inserting a square into a handle
			 */
			Graphics2D g2 = (Graphics2D) g;
			// The fill shades from "Tree.background" at (x + 2, y + 4) to a darker copy at (x + 9,
			// y + 11), the far corner of the 7x7 square.
			GradientPaint gp = new GradientPaint(x + 2, y + 4,
					UIManager.getColor("Tree.background"), x + 9, y + 11,
					UIManager.getColor("Tree.background").darker());
			g2.setPaint(gp);
			g.fillRect(x + 2, y + 4, 7, 7);

			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					0.75f));

			g.setColor(UIManager.getColor("border"));
			A03GraphicsUtil.drawRoundRectangle(g, x + 1, y + 3, 8, 8, 2);

			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					1f));

			// Add horizontal and vertical lines for a plus sign
			g.setColor(UIManager.getColor("controlDkShadow"));
			// The two strokes cross at (x + 5, y + 7), the middle of the 7x7 fill, each spanning 5
			// pixels.
			g.drawLine(x + 3, y + 7, x + 7, y + 7); // Horizontal line
			g.drawLine(x + 5, y + 5, x + 5, y + 9); // Vertical line
		}

	}

	/**
	 * Identical to the collapsed handle except that the vertical stroke is left out, turning the
	 * plus into a minus.
	 */
	static class TreeExpandedIcon implements Icon, UIResource {

		private TreeExpandedIcon() {
		}

		@Override
		public int getIconHeight() {
			return 14;
		}

		@Override
		public int getIconWidth() {
			return 13;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			/*
			 * Paint corner dots
			 */
			g.setColor(UIManager.getColor("borderCorner"));
			A03GraphicsUtil.drawCornerDots(g, x + 1, y + 3, 8, 8);

			/*
			 * Inserting a square into a handle
			 */
			Graphics2D g2d = (Graphics2D) g;
			GradientPaint gp = new GradientPaint(x + 2, y + 4,
					UIManager.getColor("Tree.background"), x + 9, y + 11,
					UIManager.getColor("Tree.background").darker());
			g2d.setPaint(gp);
			g.fillRect(x + 2, y + 4, 7, 7);

			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					0.75f));

			g.setColor(UIManager.getColor("border"));
			A03GraphicsUtil.drawRoundRectangle(g, x + 1, y + 3, 8, 8, 2);

			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					1f));

			// Add horizontal lines for a minus sign
			g.setColor(UIManager.getColor("controlDkShadow"));
			g.drawLine(x + 3, y + 7, x + 7, y + 7); // Horizontal line
		}
	}

	/**
	 * Paints a 9-pixel east-pointing triangle through A03GraphicsUtil.paintTriangle, inset 3
	 * pixels in the 13-pixel box, with a fixed dark-to-light gray gradient instead of UIManager
	 * colors.
	 */
	static class MenuArrowIcon implements Icon, UIResource {
		private MenuArrowIcon() {
		}

		@Override
		public int getIconHeight() {
			return 13;
		}

		@Override
		public int getIconWidth() {
			return 13;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;

			Paint oldpaint = g2d.getPaint();
			// x and y are local copies, so shifting them does not affect the caller.
			x += 3;
			y += 3;
			int size = 9;
			float x1 = x;
			float y1 = y;
			// Integer division gives size / 4 = 2 and size * 4 / 5 = 36 / 5 = 7, so the gradient
			// runs from (x, y) to (x + 2, y + 7) after the 3-pixel shift.
			float x2 = x + size / 4;
			float y2 = y + size * 4 / 5;
			GradientPaint gp = new GradientPaint(x1, y1,
					new Color(66, 66, 66), x2, y2, new Color(215, 215, 215));
			g2d.setPaint(gp);
			A03GraphicsUtil.paintTriangle(g, x, y, size, SwingConstants.EAST);
			g2d.setPaint(oldpaint);
		}

	}

	/**
	 * Draws four chevrons around the center (7, 7) of a 14-pixel area, pointing left, up, right
	 * and down; each moveTo starts a new subpath, so the chevrons are not joined to one another.
	 */
	public static class ScrollPaneBiduleIcon implements Icon, UIResource {
		private ScrollPaneBiduleIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			Path2D path = new Path2D.Double();

			path.moveTo(2, 9);
			path.lineTo(0, 7);
			path.lineTo(2, 5);

			path.moveTo(5, 2);
			path.lineTo(7, 0);
			path.lineTo(9, 2);

			path.moveTo(12, 5);
			path.lineTo(14, 7);
			path.lineTo(12, 9);

			path.moveTo(9, 12);
			path.lineTo(7, 14);
			path.lineTo(5, 12);

			g.translate(x, y);
			g.setColor(UIManager.getColor("border"));
			g2d.draw(path);
			g.translate(-x, -y);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Paints a 9-pixel north-pointing triangle at (x + 6, y + 6) shaded from "Arrow.gradientDk" to
	 * "Arrow.gradientHl".
	 */
	static class AscendingSortIcon implements Icon, UIResource {
		private AscendingSortIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;

			Paint oldpaint = g2d.getPaint();
			int size = 9;
			x += 6;
			y += 6;
			// In integer math size / 5 is 1 and size * 4 / 5 is 7, so the gradient runs from 1 to
			// 7 pixels right and down of the shifted origin.
			float x1 = x + size / 5;
			float y1 = y + size / 5;
			float x2 = x + size * 4 / 5;
			float y2 = y + size * 4 / 5;
			GradientPaint gp = new GradientPaint(x1, y1,
					UIManager.getColor("Arrow.gradientDk"), x2, y2,
					UIManager.getColor("Arrow.gradientHl"));
			g2d.setPaint(gp);
			A03GraphicsUtil.paintTriangle(g, x, y, size, SwingConstants.NORTH);
			g2d.setPaint(oldpaint);
		}

	}

	/**
	 * Same as the ascending icon but pointing south, with the gradient starting at the shifted
	 * origin itself.
	 */
	static class DescendingSortIcon implements Icon, UIResource {
		private DescendingSortIcon() {
		}

		@Override
		public int getIconHeight() {
			return 16;
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {

			Graphics2D g2d = (Graphics2D) g;

			Paint oldpaint = g2d.getPaint();
			int size = 9;
			x += 6;
			y += 6;
			float x1 = x;
			float y1 = y;
			// size * 3 / 4 is 27 / 4 = 6, so the gradient ends 6 pixels right and down of the
			// shifted origin.
			float x2 = x + size * 3 / 4;
			float y2 = y + size * 3 / 4;
			GradientPaint gp = new GradientPaint(x1, y1,
					UIManager.getColor("Arrow.gradientDk"), x2, y2,
					UIManager.getColor("Arrow.gradientHl"));
			g2d.setPaint(gp);
			A03GraphicsUtil.paintTriangle(g, x, y, size, SwingConstants.SOUTH);
			g2d.setPaint(oldpaint);

		}
	}

	/**
	 * Draws a funnel in the "border" color: two strokes slant in from (0, 0) and (9, 0) to x 3 and
	 * x 6 at y 3, then drop straight to y 8, all offset by (x + 2, y + 2).
	 */
	static class FilterIcon implements Icon, UIResource {
		private FilterIcon() {
		}

		@Override
		public int getIconHeight() {
			return 14;
		}

		@Override
		public int getIconWidth() {
			return 14;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D) g;

			// Anti-aliasing
			Object oldrenderinghint = g2d
					.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			g.translate(x + 2, y + 2);

			Path2D path = new Path2D.Double();
			path.moveTo(0, 0);
			path.lineTo(3, 3);
			path.lineTo(3, 8);
			path.moveTo(9, 0);
			path.lineTo(6, 3);
			path.lineTo(6, 8);

			g.setColor(UIManager.getColor("border"));
			g2d.draw(path);
			g.translate(-x - 2, -y - 2);

			// Restore g2d parameters
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					oldrenderinghint);
		}

	}

	/**
	 * Each icon is created once when the class loads and shared by every caller of its getter;
	 * none of the icon classes has instance fields, so one instance can serve any number of
	 * components.
	 */
	private static CheckBoxIcon checkBoxIcon = new CheckBoxIcon();
	private static CheckBoxMenuItemIcon checkBoxMenuItemIcon = new CheckBoxMenuItemIcon();
	private static RadioButtonIcon radioButtonIcon = new RadioButtonIcon();
	private static RadioButtonMenuItemIcon radioButtonMenuItemIcon = new RadioButtonMenuItemIcon();

	private static InternalFrameMaximizeIcon internalFrameMaximizeIcon = new InternalFrameMaximizeIcon();
	private static InternalFrameMinimizeIcon internalFrameMinimizeIcon = new InternalFrameMinimizeIcon();
	private static InternalFrameIconifyIcon internalFrameIconifyIcon = new InternalFrameIconifyIcon();
	private static InternalFrameCloseIcon internalFrameCloseIcon = new InternalFrameCloseIcon();
	private static TabMaximizeIcon tabMaximizeIcon = new TabMaximizeIcon();
	private static TabCloseIcon tabCloseIcon = new TabCloseIcon();

	private static TreeCollapsedIcon treeCollapsedIcon = new TreeCollapsedIcon();
	private static TreeExpandedIcon treeExpandedIcon = new TreeExpandedIcon();
	private static MenuArrowIcon menuArrowIcon = new MenuArrowIcon();

	private static ScrollPaneBiduleIcon scrollPaneBiduleIcon = new ScrollPaneBiduleIcon();
	private static AscendingSortIcon ascendingSortIcon = new AscendingSortIcon();
	private static DescendingSortIcon descendingSortIcon = new DescendingSortIcon();

	private static FilterIcon filterIcon = new FilterIcon();

	private static FileIcon fileIcon = new FileIcon();
	private static DirectoryIcon directoryIcon = new DirectoryIcon();

	/**
	 * Some getters declare plain Icon and others the nested class type; either way they return the
	 * one shared instance.
	 */
	public static Icon getCheckBoxIcon() {
		return checkBoxIcon;
	}

	/**
	 * CheckBoxIcon also paints this instance as its check mark, so changing it changes both icons.
	 */
	public static Icon getCheckBoxMenuItemIcon() {
		return checkBoxMenuItemIcon;
	}

	public static Icon getRadioButtonMenuItemIcon() {
		return radioButtonMenuItemIcon;
	}

	public static Icon getRadioButtonIcon() {
		return radioButtonIcon;
	}

	public static Icon getInternalFrameCloseIcon() {
		return internalFrameCloseIcon;
	}

	public static Icon getInternalFrameMaximizeIcon() {
		return internalFrameMaximizeIcon;
	}

	public static Icon getInternalFrameMinimizeIcon() {
		return internalFrameMinimizeIcon;
	}

	public static Icon getInternalFrameIconifyIcon() {
		return internalFrameIconifyIcon;
	}

	public static TreeCollapsedIcon getTreeCollapsedIcon() {
		return treeCollapsedIcon;
	}

	public static TreeExpandedIcon getTreeExpandedIcon() {
		return treeExpandedIcon;
	}

	public static MenuArrowIcon getMenuArrowIcon() {
		return menuArrowIcon;
	}

	public static ScrollPaneBiduleIcon getScrollPaneBiduleIcon() {
		return scrollPaneBiduleIcon;
	}

	public static AscendingSortIcon getAscendingSortIcon() {
		return ascendingSortIcon;
	}

	public static DescendingSortIcon getDescendingSortIcon() {
		return descendingSortIcon;
	}

	public static TabCloseIcon getTabCloseIcon() {
		return tabCloseIcon;
	}

	public static TabMaximizeIcon getTabMaximizeIcon() {
		return tabMaximizeIcon;
	}

	public static FilterIcon getFilterIcon() {

		return filterIcon;
	}

	public static FileIcon getFileIcon() {
		return fileIcon;
	}

	public static DirectoryIcon getDirectoryIcon() {
		return directoryIcon;
	}

}
