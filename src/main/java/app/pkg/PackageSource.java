package app.pkg;

public interface PackageSource {
	void fetchPackage();
	void fetchPackage(String url);
}
