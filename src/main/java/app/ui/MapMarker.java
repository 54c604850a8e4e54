package app.ui;

/** The member-less marker under the name that the collection copies use. */
public interface MapMarker extends EmptyMarker {
}
