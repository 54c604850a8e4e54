/*
 * Named content that key-path resolution can find and filter by its name.
 */
package app.ui;

/**
 * Content that a key path can reach by its name.
 */
public interface PathContent2 extends QueryFilter, ContentModel {
    String getName();
}
