package app.ui;

/** The null checks under the name that the event listener copy uses. */
public class ObjectUtil extends Preconditions {
}
