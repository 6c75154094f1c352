package app.pkg;

public interface PackageLoader {
	void fetchPackage();
	void fetchPackage(String url);
	void fetchData(String content, ImageAdapter callback);
}
