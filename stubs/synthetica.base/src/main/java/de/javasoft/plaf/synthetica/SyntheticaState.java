/*
 * Stand-in for Synthetica's component state: the Synth state bits of one paint.
 */
package de.javasoft.plaf.synthetica;

import javax.swing.plaf.synth.SynthConstants;

public class SyntheticaState {
  public enum State {
    HOVER(SynthConstants.MOUSE_OVER),
    PRESSED(SynthConstants.PRESSED),
    SELECTED(SynthConstants.SELECTED),
    DISABLED(SynthConstants.DISABLED);

    private final int synthState;

    State(int synthState) {
      this.synthState = synthState;
    }
  }

  private final int synthState;

  public SyntheticaState(int synthState) {
    this.synthState = synthState;
  }

  public boolean isSet(State state) {
    return (synthState & state.synthState) != 0;
  }
}
