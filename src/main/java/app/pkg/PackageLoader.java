/*
 * Operations that PackageController offers: fetch package info, download a package file by URL and
 * send feedback.
 */
package app.pkg;

public interface PackageLoader {
	void fetchPackage();
	void downloadPackage(String url);
	void sendFeedback(String content, FeedbackListener callback);
}
