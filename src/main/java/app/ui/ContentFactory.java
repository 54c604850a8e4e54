/*
 * Builds the content model for a drawable from a composition.
 */
package app.ui;

/**
 * Content interpretation factory.
 */
public interface ContentFactory {
	ContentModel createContent(
			AnimationDrawable2 animationDrawable, LottieComposition composition);
}
