package app.ui;

/** A custom attribute of a motion key (ConstraintLayout's CustomVariable). */
public class CustomVariable {
}
