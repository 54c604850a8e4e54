package app.ui;

/**
 * One item of a FeedSection.
 */
public class FeedItem {
}
