/*
 * Subscriber hook that maps one ShapeData outline to the one used afterwards.
 */
package app.ui;

/**
 * Content that changes a shape before it becomes a path (rounded corners and the like).
 */
public interface ShapeModifier extends Subscriber {
    ShapeData modifyShape(ShapeData shapeData);
}
