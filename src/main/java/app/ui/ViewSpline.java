package app.ui;

/** The curve of one attribute over a motion (ConstraintLayout's ViewSpline). */
public class ViewSpline {
}
