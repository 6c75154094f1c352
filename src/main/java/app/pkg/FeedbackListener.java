/*
 * A single-method callback interface with no arguments, told of a finished request.
 */
package app.pkg;

/**
 * Told when the request it was passed with has been answered.
 */
public interface FeedbackListener {
	void onFeedbackSent();
}
