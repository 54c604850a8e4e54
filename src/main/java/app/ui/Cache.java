package app.ui;

/** What the solver's rows share (ConstraintLayout's solver Cache); the rows here keep their own terms. */
public class Cache {
}
