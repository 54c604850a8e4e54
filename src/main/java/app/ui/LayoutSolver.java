package app.ui;

/** The layout solver under the name that the widget copies use. */
public class LayoutSolver extends LinearSystem {
}
