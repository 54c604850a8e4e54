/*
 * Receives the contents that sit before and after it in its layer.
 */
package app.ui;

import java.util.List;

/**
 * A piece of a shape layer's content; told which contents come before and after it.
 */
public interface ContentModel {
    void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter);
}
