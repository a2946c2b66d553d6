/*
 * Lets JIDE split pane dividers be painted by Synthetica. Each paint builds a Synth context for
 * the split pane divider region in the default state. It then hands the rectangle and the pane's
 * orientation to Synthetica's shared split pane painter as a foreground paint. The component must
 * be a JideSplitPaneDivider; objectIndex and state are ignored.
 */
package com.garvozo.plaf.painter;

import com.jidesoft.plaf.basic.Painter;
import com.jidesoft.swing.JideSplitPaneDivider;

import de.javasoft.plaf.synthetica.painter.SplitPanePainter;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;

/**
 * Paints the JIDE split pane divider gripper.
 */
public class JIDESplitGripperPainter implements Painter {
  public JIDESplitGripperPainter() {
  }

  public void paint(JComponent c, Graphics g, Rectangle r, int objectIndex, int state) {
    SynthStyle style = SynthLookAndFeel.getStyle(c, Region.SPLIT_PANE_DIVIDER);
    SynthContext context = new SynthContext(c, Region.SPLIT_PANE_DIVIDER, style, SynthConstants.DEFAULT);
    JideSplitPaneDivider divider = (JideSplitPaneDivider)c;

    SplitPanePainter painter = SplitPanePainter.getInstance();
    painter.paintSplitPaneDividerForeground(context, g, r.x, r.y, r.width, r.height, divider.getJideSplitPane().getOrientation());
  }
}
