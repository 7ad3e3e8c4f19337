// Stand-in for the material-dialogs DialogAction enum (generated name d.a.a.b_2): which button was pressed.
package d.a.a;

public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
