package app.pkg;

public interface PackageLoader {
	void fetchPackage();
	void fetchPackage(String url);
	void sendFeedback(String content, FeedbackListener callback);
}
