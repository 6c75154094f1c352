/*
 * Public face of package handling: fetch the package description and download a package by URL.
 */
package app.pkg;

public interface PackageSource {
	void fetchPackage();
	void downloadPackage(String url);
}
