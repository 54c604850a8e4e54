package app.ui;

/**
 * Decides the direction of a text; see BidiUtil for the instances.
 */
public interface TextDirectionHeuristic {
}
