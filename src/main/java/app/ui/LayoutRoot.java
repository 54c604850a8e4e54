package app.ui;

/** The root widget that lays out the others (ConstraintLayout's ConstraintWidgetContainer). */
public class LayoutRoot extends LayoutChild {
}
